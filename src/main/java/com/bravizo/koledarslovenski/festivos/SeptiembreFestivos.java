/*
 * Shows the September page of a calendar and marks eight days as special. Each marked day opens a
 * dialog with that day's details. onCreateView inflates the month layout, styles the eight day
 * cells and gives each one a click handler. A handler first writes the chosen day's text and
 * colours into shared fields, then calls ActualizarFecha, which builds the dialog from whatever
 * those fields hold at that moment. The third detail slot is never written in this code, so it
 * keeps its Java defaults.
 */
package com.bravizo.koledarslovenski.festivos;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.koledarslovenski.R;

public class SeptiembreFestivos extends Fragment{

    /**
     * One cell per marked day, in date order; the number in each view id matches the day of the
     * month that its click handler shows.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8;

    //Dialog - Se utilizan para pasar parametros al cuadro de dialogo de la fecha seleccionada
    private String DiaDelMes,TituloFecha1,DescripcionFecha1,TituloFecha2,
            DescripcionFecha2,TituloFecha3,DescripcionFecha3;
    /**
     * colorFecha3 is never assigned, so it stays 0, which as an ARGB colour is fully transparent.
     */
    private int colorFecha1,colorFecha2,colorFecha3;


    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned view itself. Every cell must exist in the layout, or the calls on the fecha fields
     * below would throw a NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.septiembre_festivos, container, false);

        // Looks up the cells by id, so a layout whose ids follow other day numbers would need
        // these lookups and the date strings in the handlers changed together.
        fecha1 = view.findViewById(R.id.textPos5);
        fecha2 = view.findViewById(R.id.textPos8);
        fecha3 = view.findViewById(R.id.textPos10);
        fecha4 = view.findViewById(R.id.textPos14);
        fecha5 = view.findViewById(R.id.textPos15);
        fecha6 = view.findViewById(R.id.textPos21);
        fecha7 = view.findViewById(R.id.textPos22);
        fecha8 = view.findViewById(R.id.textPos23);
        // Every marked cell gets the same special background with white text; the other cells keep
        // the look set in the layout.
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


        /*--------------------------------------------
            BUSCA LA FECHA SELECCIONADA Y SI ES UN DIA ESPECIAL
            MUESTRA LA VENTANA DE INFORMACION DEL DIA SELECCIONADO
        --------------------------------------------*/
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler follows the same pattern. It sets a hard-coded bilingual date label
                // and fills the first slot from string resources. It then blanks the second slot
                // with empty strings, because the fields are shared and a title left by an earlier
                // click would otherwise appear again. ActualizarFecha must be called last, after
                // all fields are set.
                DiaDelMes="September 5, 2025 / 5. Septembra 2025";
                colorFecha1=getResources().getColor(R.color.colorEspecial);
                TituloFecha1=getString(R.string.titulo_septiembre_1_1);
                DescripcionFecha1=getString(R.string.descripcion_septiembre_1_1);
                colorFecha2=getResources().getColor(R.color.colorEspecial);
                TituloFecha2="";
                DescripcionFecha2="";
                ActualizarFecha(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="September 8, 2025 / 8. Septembra 2025";
                colorFecha1=getResources().getColor(R.color.colorEspecial);
                TituloFecha1=getString(R.string.titulo_septiembre_2_1);
                DescripcionFecha1=getString(R.string.descripcion_septiembre_2_1);
                colorFecha2=getResources().getColor(R.color.colorEspecial);
                TituloFecha2="";
                DescripcionFecha2="";
                ActualizarFecha(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="September 10, 2025 / 10. Septembra 2025";
                colorFecha1=getResources().getColor(R.color.colorEspecial);
                TituloFecha1=getString(R.string.titulo_septiembre_3_1);
                DescripcionFecha1=getString(R.string.descripcion_septiembre_3_1);
                colorFecha2=getResources().getColor(R.color.colorEspecial);
                TituloFecha2="";
                DescripcionFecha2="";
                ActualizarFecha(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="September 14, 2025 / 14. Septembra 2025";
                colorFecha1=getResources().getColor(R.color.colorEspecial);
                TituloFecha1=getString(R.string.titulo_septiembre_4_1);
                DescripcionFecha1=getString(R.string.descripcion_septiembre_4_1);
                colorFecha2=getResources().getColor(R.color.colorEspecial);
                TituloFecha2="";
                DescripcionFecha2="";
                ActualizarFecha(view);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="September 15, 2025 / 15. Septembra 2025";
                colorFecha1=getResources().getColor(R.color.colorEspecial);
                TituloFecha1=getString(R.string.titulo_septiembre_5_1);
                DescripcionFecha1=getString(R.string.descripcion_septiembre_5_1);
                colorFecha2=getResources().getColor(R.color.colorEspecial);
                TituloFecha2="";
                DescripcionFecha2="";
                ActualizarFecha(view);
            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="September 21, 2025 / 21. Septembra 2025";
                colorFecha1=getResources().getColor(R.color.colorEspecial);
                TituloFecha1=getString(R.string.titulo_septiembre_6_1);
                DescripcionFecha1=getString(R.string.descripcion_septiembre_6_1);
                colorFecha2=getResources().getColor(R.color.colorEspecial);
                TituloFecha2="";
                DescripcionFecha2="";
                ActualizarFecha(view);
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="September 22, 2025 / 22. Septembra 2025";
                colorFecha1=getResources().getColor(R.color.colorEspecial);
                // September 22 takes the _7_2 resources while September 23 below takes _7_1, so
                // the resource suffix does not follow cell order here.
                TituloFecha1=getString(R.string.titulo_septiembre_7_2);
                DescripcionFecha1=getString(R.string.descripcion_septiembre_7_2);
                colorFecha2=getResources().getColor(R.color.colorEspecial);
                TituloFecha2="";
                DescripcionFecha2="";
                ActualizarFecha(view);
            }
        });
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes="September 23, 2025 / 23. Septembra 2025";
                colorFecha1=getResources().getColor(R.color.colorEspecial);
                TituloFecha1=getString(R.string.titulo_septiembre_7_1);
                DescripcionFecha1=getString(R.string.descripcion_septiembre_7_1);
                colorFecha2=getResources().getColor(R.color.colorEspecial);
                TituloFecha2="";
                DescripcionFecha2="";
                ActualizarFecha(view);
            }
        });

        // The listeners hold the fragment through their getResources and getString calls, so they
        // must fire only while the fragment is attached.
        return view;
    }

    /*--------------------------------------------
          CUADRO DE DIALOGO DE LA FECHA SELECCIONADA
        --------------------------------------------*/
    private TextView fecha,
            titulo1, descripcion1,
            titulo2, descripcion2,
            titulo3, descripcion3;

    /**
     * Builds a new Dialog on every call, so two quick taps can open two stacked dialogs. For
     * example, tapping September 8 shows that date label, then the titulo_septiembre_2_1 title in
     * colorEspecial with its description, then an empty second slot.
     */
    public void ActualizarFecha(View view) {

        final Dialog dialog=new Dialog(getContext());
        // Window features must be requested before setContentView; requesting one afterwards
        // throws an AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups run against the dialog's own content, so they are valid only after
        // setContentView above. The fields are rebound to the newest dialog on every call.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        // The third slot gets the default colour 0 and null text, because no handler in this class
        // assigns them.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Replaces the default window background with a transparent one, so only what the detail
        // layout draws itself is visible around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Runs on every resume, not only on first creation, so the activity title returns to the
     * September name whenever this page comes back to the front.
     */
    @Override
    public void onResume(){
        super.onResume();
        getActivity().setTitle(R.string.mes_septiembre);
    }

}
