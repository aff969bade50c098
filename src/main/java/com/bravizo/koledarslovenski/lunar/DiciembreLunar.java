/*
 * Shows December's lunar phases as a Fragment with a detail dialog for each of four marked days.
 * onCreateView inflates the month layout, binds four TextViews by id and hangs a click listener on
 * each. A listener fills three shared string fields with a fixed bilingual date and a phase title
 * and description from resources, then calls MostrarDetalles, which builds and shows a dialog from
 * them. onResume names the month in the host activity's title.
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

public class DiciembreLunar extends Fragment {
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    /**
     * Point at the views of the most recently built dialog; each MostrarDetalles call replaces
     * them.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    /**
     * Written by a listener immediately before MostrarDetalles reads them.
     */
    private String textoFecha;
    private String textoTitulo;
    private String textoDescripcion;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diciembre_lunar, container, false);

        // Any id absent from diciembre_lunar makes findViewById return null and the
        // setOnClickListener call after it throw.
        fecha1 = view.findViewById(R.id.textPos5);
        fecha2 = view.findViewById(R.id.textPos11);
        fecha3 = view.findViewById(R.id.textPos20);
        fecha4 = view.findViewById(R.id.textPos27);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the month opens with a full moon, so the first listener uses the full-moon
                // resources rather than first quarter.
                textoFecha = "December 5, 2025 / 5 december 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "December 11, 2025 / 11 december 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "December 20, 2025 / 20 december 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the textPos27 view shows December 27 with the first-quarter
                // title and text.
                textoFecha = "December 27, 2025 / 27 december 2025";
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View v) {
        // A new dialog each click; content depends only on the three texto fields.
        Dialog myDialog = new Dialog(getContext());
        // Required before setContentView; Android refuses a window feature request after content
        // is set.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.detalle_fechas);

        // Looked up in the dialog's own layout, not in the fragment's view.
        fecha = myDialog.findViewById(R.id.texto_fecha);
        titulo = myDialog.findViewById(R.id.texto_titulo);
        descripcion = myDialog.findViewById(R.id.texto_descripcion);

        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);

        // A transparent window background leaves only the layout's own drawing visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on each resume so the December title returns when this fragment is shown
        // again.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
