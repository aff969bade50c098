/*
 * Shows April's lunar phases as a Fragment and opens a detail dialog when one of four marked days
 * is tapped. onCreateView inflates the month layout, binds four TextViews by id and gives each a
 * click listener. Each listener writes a fixed bilingual date and two phase strings from resources
 * into shared fields, then calls MostrarDetalles. MostrarDetalles reads those fields to fill the
 * dialog, so they must be set before each call. onResume puts the month name in the host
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

public class AbrilLunar extends Fragment {
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    /**
     * Rebound to the views of the newest dialog on each MostrarDetalles call, so they always point
     * at the last dialog built.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    /**
     * Set by a click listener just before MostrarDetalles reads them; each tap overwrites all
     * three.
     */
    private String textoFecha;
    private String textoTitulo;
    private String textoDescripcion;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.abril_lunar, container, false);

        // If an id is missing from abril_lunar, findViewById returns null and the matching
        // setOnClickListener call below throws.
        fecha1 = view.findViewById(R.id.textPos6);
        fecha2 = view.findViewById(R.id.textPos14);
        fecha3 = view.findViewById(R.id.textPos22);
        fecha4 = view.findViewById(R.id.textPos28);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the textPos6 view sets the April 5 date with the first-quarter
                // title and text, and the dialog then shows exactly those three values.
                textoFecha = "April 5, 2025 / 5 april 2025";
                // getString resolves the resource when the tap happens, so title and text follow
                // the app's current language while the date string stays fixed.
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "April 13, 2025 / 13 april 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "April 21, 2025 / 21 april 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "April 27, 2025 / 27 april 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    /**
     * Builds a new dialog on every click; the view argument is not used, and content comes only
     * from the three texto fields.
     */
    public void MostrarDetalles(View v) {
        Dialog myDialog = new Dialog(getContext());
        // Must run before setContentView, because Android refuses window features requested after
        // content is set.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.detalle_fechas);

        fecha = myDialog.findViewById(R.id.texto_fecha);
        titulo = myDialog.findViewById(R.id.texto_titulo);
        descripcion = myDialog.findViewById(R.id.texto_descripcion);

        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);

        // Replaces the window's default background so only what detalle_fechas draws is visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the title returns to April whenever this fragment comes back to
        // the front.
        getActivity().setTitle(R.string.mes_abril);
    }
}
