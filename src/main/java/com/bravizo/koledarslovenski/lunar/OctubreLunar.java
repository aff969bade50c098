/*
 * Shows a month's moon-phase page and makes four of its date cells tappable. Each tap handler
 * writes a date, a title and a description into shared fields, then calls MostrarDetalles, which
 * copies those fields into a fresh pop-up. The fields must be set before that call. onResume sets
 * the host activity's title whenever the page comes back into view.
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

/**
 * Fragment showing the lunar phases of October; tapping a phase date opens its details
 */

public class OctubreLunar extends Fragment {

    /**
     * The four tappable date cells in the month layout, one for each listed phase.
     */
    private TextView fecha1, fecha2, fecha3, fecha4;
    /**
     * Point at the views of the most recently opened dialog; every MostrarDetalles call overwrites
     * them.
     */
    private TextView fecha, titulo, descripcion;
    /**
     * Carry text from a tap handler to MostrarDetalles; they stay null until the first tap.
     */
    private String textoFecha, textoTitulo, textoDescripcion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View lunar_panel= inflater.inflate(R.layout.octubre_lunar, container, false);

        //define variable
        fecha1 = lunar_panel.findViewById(R.id.textPos9);
        fecha2 = lunar_panel.findViewById(R.id.textPos15);
        fecha3 = lunar_panel.findViewById(R.id.textPos23);
        fecha4 = lunar_panel.findViewById(R.id.textPos31);

        // Each handler sets all three texto fields before showing the dialog. The date is a fixed
        // literal, while the title and description come from string resources and follow the
        // device language.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textoFecha = "October 7, 2025 / 7 oktober 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                // Called last so the dialog reads the values just set, not those left by an
                // earlier tap.
                MostrarDetalles(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textoFecha = "October 13, 2025 / 13 oktober 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textoFecha = "October 21, 2025 / 21 oktober 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textoFecha = "October 29, 2025 / 29 oktober 2025";
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });


        return lunar_panel;
    }

    /**
     * Builds a new dialog on every tap, so two quick taps can open two dialogs. Its text comes
     * from the texto fields as they are when it is called.
     */
    public void MostrarDetalles(final View view) {
        final Dialog dialog = new Dialog(getContext());
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);

        // Clears the window's default backdrop so only the detail layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title comes back after another page has changed it.
        getActivity().setTitle(R.string.mes_octubre);
    }
}
