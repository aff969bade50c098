/*
 * Shows July's calendar grid with seven highlighted day cells, and opens a detail dialog when one
 * is tapped. onCreateView inflates the month layout, styles each cell and attaches a listener. The
 * listener stores a heading, a title colour, a title and a description in shared fields before
 * calling ActualizarFecha. ActualizarFecha builds a new dialog from those fields. Only the first
 * of the dialog's three entries is ever filled in this class. onResume sets the activity title to
 * the month name whenever the fragment becomes active.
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

public class JulioFestivos extends Fragment {
    //VARIABLES
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7;
    /**
     * Only DiaDelMes, TituloFecha1 and DescripcionFecha1 are assigned in this class. The slot 2
     * and slot 3 strings keep the Java default of null.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Only colorFecha1 is assigned here. colorFecha2 and colorFecha3 stay 0 and are passed to
     * setTextColor unchanged.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * ActualizarFecha overwrites these on each call, so they always refer to the last dialog
     * built.
     */
    private TextView fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // With attachToRoot false, the fragment adds the returned view to its container.
        View vista = inflater.inflate(R.layout.julio_festivos, container, false);
        // The textPos ids select cells of julio_festivos. Each of the seven fields maps to one
        // cell, and the day comments below follow these ids.
        fecha1 = vista.findViewById(R.id.textPos2);
        fecha2 = vista.findViewById(R.id.textPos3);
        fecha3 = vista.findViewById(R.id.textPos7);
        fecha4 = vista.findViewById(R.id.textPos12);
        fecha5 = vista.findViewById(R.id.textPos16);
        fecha6 = vista.findViewById(R.id.textPos19);
        fecha7 = vista.findViewById(R.id.textPos31);
        //DÍAS ESPECIALES
        //Recoremos día por día
        //2
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // Every cell in this month gets the fecha_especial drawable with white text, so all seven
        // look alike.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //3
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //7
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //12
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //16
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //19
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //31
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //CADA DÍA
        fecha1.setOnClickListener(new OnClickListener() { //DIA 1
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 1, 2025 / 1. Julij 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_1_1);
                ActualizarFecha(view);
            }
        });
        fecha2.setOnClickListener(new OnClickListener() { //DIA 2
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 2, 2025 / 2. Julij 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_2_1);
                ActualizarFecha(view);
            }
        });
        fecha3.setOnClickListener(new OnClickListener() { //DIA 6
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 6, 2025 / 6. Julij 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_3_1);
                ActualizarFecha(view);
            }
        });
        fecha4.setOnClickListener(new OnClickListener() { //DIA 11
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 11, 2025 / 11. Julij 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_4_1);
                ActualizarFecha(view);
            }
        });
        fecha5.setOnClickListener(new OnClickListener() { //DIA 15
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 15, 2025 / 15. Julij 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_5_1);
                ActualizarFecha(view);
            }
        });
        fecha6.setOnClickListener(new OnClickListener() { //DIA 18
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 18, 2025 / 18. Julij 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_6_1);
                ActualizarFecha(view);
            }
        });
        fecha7.setOnClickListener(new OnClickListener() { //DIA 30
            @Override
            public void onClick(View view) {
                DiaDelMes = "July 30, 2025 / 30. Julij 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_7_1);
                ActualizarFecha(view);
            }
        });
        return vista;
    }

    /**
     * A new Dialog is created for every tap. It is filled entirely from the shared fields, so it
     * always shows whatever the last listener stored.
     */
    public void ActualizarFecha(View vista) {
        final Dialog dialogMensaje = new Dialog(getContext());
        // Window features must be requested before setContentView. Requesting them after content
        // is added fails at run time.
        dialogMensaje.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMensaje.setContentView(R.layout.detalle_fecha_seleccionada);
        // The lookups depend on setContentView having inflated the layout first.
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
        // In this class, slots 2 and 3 always get colour 0 and null text, which TextView renders
        // as empty.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);
        // A transparent window background hides the default dialog backdrop, so only the inflated
        // layout is visible.
        dialogMensaje.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogMensaje.show();
    }

    //AL REANUDAR EL FRAGMENT
    @Override
    public void onResume() {
        // This runs on every resume, so returning to the fragment sets the activity title back to
        // July.
        super.onResume();
        //ESPECIFICAR TITULO DEL FRAGMENT
        getActivity().setTitle(R.string.mes_julio);
    }
}
