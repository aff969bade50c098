/*
 * Shows February's calendar grid with certain day cells highlighted, and opens a detail dialog
 * when one of them is tapped. onCreateView inflates the month layout, gives each of eight cells a
 * coloured background and white text, and attaches a click listener to each. Each listener writes
 * a heading, title colours, titles and descriptions into shared fields, then calls
 * ActualizarFecha. ActualizarFecha builds a new dialog and copies those fields into its views, so
 * the fields must be set before it runs. onResume sets the activity title to the month name
 * whenever the fragment becomes active.
 */
package com.bravizo.koledarslovenski.festivos;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.koledarslovenski.R;

public class FebreroFestivos extends Fragment {
    //VARIABLES
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9;
    /**
     * State shared between the click listeners and ActualizarFecha: a listener writes these values
     * and the dialog reads them. TituloFecha3 and DescripcionFecha3 are never assigned in this
     * class, so they keep the Java default of null.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Colours are stored as resolved colour ints, not resource ids, because ActualizarFecha passes
     * them straight to setTextColor. colorFecha3 is never assigned here and stays 0.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * These point at the views of the most recently built dialog, because ActualizarFecha
     * reassigns all of them on each call.
     */
    private TextView fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Passing false leaves attaching to the fragment, which adds the returned view to the
        // container itself.
        View vista = inflater.inflate(R.layout.febrero_festivos, container, false);
        // Each field is bound to one cell of febrero_festivos by its textPos id, in ascending id
        // order. The day comments below follow these ids.
        fecha1 = vista.findViewById(R.id.textPos11);
        fecha2 = vista.findViewById(R.id.textPos13);
        fecha3 = vista.findViewById(R.id.textPos15);
        fecha4 = vista.findViewById(R.id.textPos16);
        fecha5 = vista.findViewById(R.id.textPos18);
        fecha6 = vista.findViewById(R.id.textPos19);
        fecha7 = vista.findViewById(R.id.textPos25);
        fecha8 = vista.findViewById(R.id.textPos26);
        //DÍAS ESPECIALES
        //Recoremos día por día
        //11
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // White text keeps the day number readable on the coloured drawable. The same pair of
        // calls repeats for every highlighted cell.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //13
        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
        // fecha2 is the only cell here with the fecha_festivo drawable. All the others use
        // fecha_especial.
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //15
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //16
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //18
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //19
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //25
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //26
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //CADA DÍA
        fecha1.setOnClickListener(new OnClickListener() { //DIA 6
            @Override
            public void onClick(View view) {
                DiaDelMes = "February 6, 2025 / 6. Februarja 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot 2 is reset to empty text on every tap. Without this, the second entry
                // written by the fecha5 listener would still appear after a later tap on any other
                // cell.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha2.setOnClickListener(new OnClickListener() { //DIA 8
            @Override
            public void onClick(View view) {
                DiaDelMes = "February 8, 2025 / 8. Februarja 2025";
                // The colorFestivo title colour matches the fecha_festivo background given to this
                // cell, while every other listener uses colorEspecial.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_febrero_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha3.setOnClickListener(new OnClickListener() { //DIA 10
            @Override
            public void onClick(View view) {
                DiaDelMes = "February 10, 2025 / 10. Februarja 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha4.setOnClickListener(new OnClickListener() { //DIA 11
            @Override
            public void onClick(View view) {
                DiaDelMes = "February 11, 2025 / 11. Februarja 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha5.setOnClickListener(new OnClickListener() { //DIA 13
            @Override
            public void onClick(View view) {
                DiaDelMes = "February 13, 2025 / 13. Februarja 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // This is the only listener in this month that fills slot 2, so this dialog shows
                // two entries.
                TituloFecha2 = getString(R.string.titulo_febrero_5_2);
                DescripcionFecha2 = getString(R.string.descripcion_febrero_5_2);
                ActualizarFecha(view);
            }
        });
        fecha6.setOnClickListener(new OnClickListener() { //DIA 14
            @Override
            public void onClick(View view) {
                DiaDelMes = "February 14, 2025 / 14. Februarja 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha7.setOnClickListener(new OnClickListener() { //DIA 20
            @Override
            public void onClick(View view) {
                DiaDelMes = "February 20, 2025 / 20. Februarja 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        fecha8.setOnClickListener(new OnClickListener() { //DIA 21
            @Override
            public void onClick(View view) {
                DiaDelMes = "February 21, 2025 / 21. Februarja 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        return vista;
    }

    /**
     * Creates a new Dialog on each call instead of reusing one. It inflates
     * detalle_fecha_seleccionada into the dialog and copies the current field values into its
     * views.
     */
    public void ActualizarFecha(View vista) {
        final Dialog dialogMensaje = new Dialog(getContext());
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        dialogMensaje.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMensaje.setContentView(R.layout.detalle_fecha_seleccionada);
        // These lookups only succeed after setContentView above has inflated the layout into the
        // dialog.
        fecha = dialogMensaje.findViewById(R.id.texto_fecha);
        titulo1 = dialogMensaje.findViewById(R.id.texto_titulo1);
        descripcion1 = dialogMensaje.findViewById(R.id.texto_descripcion1);
        titulo2 = dialogMensaje.findViewById(R.id.texto_titulo2);
        descripcion2 = dialogMensaje.findViewById(R.id.texto_descripcion2);
        titulo3 = dialogMensaje.findViewById(R.id.texto_titulo3);
        descripcion3 = dialogMensaje.findViewById(R.id.texto_descripcion3);
        //ESPECIFICAR LOS VALORES
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        // Slot 3 is never assigned in this class, so it receives colour 0 and null text, which
        // TextView shows as empty.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);
        // Replacing the window background with transparent removes the default dialog backdrop, so
        // only what the inflated layout draws is visible.
        dialogMensaje.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogMensaje.show();
    }

    //AL REANUDAR EL FRAGMENT
    @Override
    public void onResume() {
        // onResume runs every time the fragment returns to the foreground, so the title is set
        // again each time.
        super.onResume();
        //ESPECIFICAR TITULO DEL FRAGMENT
        getActivity().setTitle(R.string.mes_febrero);
    }
}
