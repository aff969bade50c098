/*
 * Shows February's lunar phases as a Fragment and opens a detail dialog for each of four marked
 * days. onCreateView inflates the month layout, binds four TextViews by id and attaches a click
 * listener to each. Each listener writes a fixed bilingual date and a phase title and description
 * from resources into shared fields, then calls MostrarDetalles. MostrarDetalles fills a new
 * dialog from those fields, so they must be set first. onResume names the month in the host
 * activity's title.
 */
package com.bravizo.koledarslovenski.lunar;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.koledarslovenski.R;

public class FebreroLunar extends Fragment {
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    /**
     * Bound to the latest dialog's views; each MostrarDetalles call rebinds them.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    /**
     * Set by a listener right before MostrarDetalles reads them; each new tap overwrites them.
     */
    private String textoFecha;
    private String textoTitulo;
    private String textoDescripcion;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.febrero_lunar, container, false);

        // A missing id in febrero_lunar yields null here, and the following setOnClickListener
        // call throws.
        fecha1 = view.findViewById(R.id.textPos10);
        fecha2 = view.findViewById(R.id.textPos17);
        fecha3 = view.findViewById(R.id.textPos25);
        fecha4 = view.findViewById(R.id.textPos33);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "February 5, 2025 / 5 februar 2025";
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "February 12, 2025 / 12 februar 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "February 20, 2025 / 20 februar 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the textPos33 view shows February 28 with the new-moon title
                // and text.
                textoFecha = "February 28, 2025 / 28 februar 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View v) {
        // A fresh dialog per click; only the three texto fields decide its content.
        Dialog myDialog = new Dialog(getContext());
        // Has to precede setContentView; Android refuses window features once content exists.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.detalle_fechas);

        fecha = myDialog.findViewById(R.id.texto_fecha);
        titulo = myDialog.findViewById(R.id.texto_titulo);
        descripcion = myDialog.findViewById(R.id.texto_descripcion);

        // Strings are immutable, so a dialog already open keeps its text even after another tap
        // changes the fields.
        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);

        // Drops the default window background so only the layout's own drawing is visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume, so the February title returns whenever this fragment is shown
        // again.
        getActivity().setTitle(R.string.mes_febrero);
    }
}
