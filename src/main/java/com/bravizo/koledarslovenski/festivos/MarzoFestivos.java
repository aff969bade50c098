/*
 * Shows the March page of a calendar. It inflates a month grid, marks nine day cells with a
 * highlighted background and white text, and gives each cell a click handler. Each handler writes
 * the chosen day's label, colour, title and description into shared fields, then calls
 * ActualizarFecha, which copies those fields into a new untitled dialog and shows it. Because the
 * fields are shared, the dialog shows what the latest handler wrote, plus any values left from
 * earlier clicks in slots that handler does not set. onResume sets the host activity's title to
 * the month name.
 */
package com.bravizo.koledarslovenski.festivos;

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

public class MarzoFestivos extends Fragment {
    /**
     * Day cells of the grid. The textPos number in each id differs from the day it opens: fecha1
     * is textPos8 yet opens March 3.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10;
    /**
     * Views of the most recently built dialog. They are reassigned on every ActualizarFecha call,
     * so after a new dialog opens they no longer refer to an earlier one.
     */
    private TextView titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3, fecha;
    /**
     * Pending dialog content in three slots of colour, title and description, written by a click
     * handler and read by ActualizarFecha. The handlers for fecha1 to fecha8 set only slot 1.
     * Slots 2 and 3 therefore keep Java defaults (colour 0, null text) until fecha9 sets them, and
     * keep fecha9's empty strings after that.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View vista = inflater.inflate(R.layout.marzo_festivos, container, false);

        // Nine cells are looked up. Each id must exist in marzo_festivos, otherwise the
        // setBackgroundResource calls below throw NullPointerException.
        fecha1 = vista.findViewById(R.id.textPos8);
        fecha2 = vista.findViewById(R.id.textPos10);
        fecha3 = vista.findViewById(R.id.textPos13);
        fecha4 = vista.findViewById(R.id.textPos25);
        fecha5 = vista.findViewById(R.id.textPos27);
        fecha6 = vista.findViewById(R.id.textPos28);
        fecha7 = vista.findViewById(R.id.textPos29);
        fecha8 = vista.findViewById(R.id.textPos30);
        fecha9 = vista.findViewById(R.id.textPos36);

        // Only these nine cells get the special-date drawable and white text; the rest of the grid
        // keeps its layout styling.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Each handler fills the fields first and then calls ActualizarFecha, because the dialog
        // reads the fields while it is being built. In the other order it would show the previous
        // click's values.
        fecha1.setOnClickListener(new View.OnClickListener() /*March 3, 2025*/ {
            public void onClick(View view) {
                DiaDelMes = "March 3, 2025 / 3. Marec 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_marzo_1_1);

                ActualizarFecha(view);
            } // onClick
        }); // fecha1

        fecha2.setOnClickListener(new View.OnClickListener() /*March 5, 2025*/ {
            public void onClick(View view) {
                DiaDelMes = "March 5, 2025 / 5. Marec 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_9_1);

                ActualizarFecha(view);
            } // onClick
        }); // fecha2

        fecha3.setOnClickListener(new View.OnClickListener() /*March 8, 2025*/ {
            public void onClick(View view) {
                DiaDelMes = "March 8, 2025 / 8. Marec 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_marzo_2_1);

                ActualizarFecha(view);
            } // onClick
        }); // fecha3

        fecha4.setOnClickListener(new View.OnClickListener() /*March 20, 2025*/ {
            public void onClick(View view) {
                DiaDelMes = "March 20, 2025 / 20. Marec 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_marzo_3_1);

                ActualizarFecha(view);
            } // onClick
        }); // fecha4

        fecha5.setOnClickListener(new View.OnClickListener() /*March 22, 2025*/ {
            public void onClick(View view) {
                DiaDelMes = "March 22, 2025 / 22. Marec 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_marzo_4_1);

                ActualizarFecha(view);
            } // onClick
        }); // fecha5

        fecha6.setOnClickListener(new View.OnClickListener() /*March 23 , 2025*/ {
            public void onClick(View view) {
                DiaDelMes = "March 23, 2025 / 23. Marec 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_marzo_5_1);

                ActualizarFecha(view);
            } // onClick
        }); // fecha6

        fecha7.setOnClickListener(new View.OnClickListener() /*March 24, 2025*/ {
            public void onClick(View view) {
                DiaDelMes = "March 24, 2025 / 24. Marec 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_marzo_6_1);

                ActualizarFecha(view);
            } // onClick
        }); // fecha7

        fecha8.setOnClickListener(new View.OnClickListener() /*March 25, 2025*/ {
            public void onClick(View view) {
                DiaDelMes = "March 25, 2025 / 25. Marec 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_marzo_7_1);

                ActualizarFecha(view);
            } // onClick
        }); // fecha8

        fecha9.setOnClickListener(new View.OnClickListener() /*March 31, 2025*/ {
            public void onClick(View view) {
                DiaDelMes = "March 31, 2025 / 31. Marec 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_marzo_8_1);
                // This is the only handler that assigns slots 2 and 3. It gives them the highlight
                // colour with empty title and description, so the dialog shows a single entry.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            } // onClick
        }); // fecha9

        return vista;
    }

    /**
     * Builds a new Dialog on every call rather than reusing one. The fragment must be attached,
     * since getContext() supplies the dialog's context.
     */
    public void ActualizarFecha(View view) {
        Dialog dialogo = new Dialog(getContext());
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once the content is set.
        dialogo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogo.setContentView(R.layout.detalle_fecha_seleccionada);

        // The lookups run after setContentView so that the ids resolve inside the dialog's layout.
        // Null text from unset slots displays as empty.
        fecha = dialogo.findViewById(R.id.texto_fecha);
        titulo1 = dialogo.findViewById(R.id.texto_titulo1);
        descripcion1 = dialogo.findViewById(R.id.texto_descripcion1);
        titulo2 = dialogo.findViewById(R.id.texto_titulo2);
        descripcion2 = dialogo.findViewById(R.id.texto_descripcion2);
        titulo3 = dialogo.findViewById(R.id.texto_titulo3);
        descripcion3 = dialogo.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        // Each title takes its slot's colour. For slots 2 and 3, before fecha9 is ever tapped,
        // that colour is 0, the int field default, which is fully transparent in ARGB.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Making the window background transparent leaves only the layout's own drawing visible
        // around the content.
        dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogo.show();
    } // ActualizarFecha

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page restores the March title even if another
        // page changed it.
        getActivity().setTitle(R.string.mes_marzo);
    } // onResume
}
