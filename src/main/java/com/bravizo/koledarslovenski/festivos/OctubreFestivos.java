/*
 * Builds a fixed October 2025 calendar page: it marks ten day cells in the inflated grid and, when
 * one is tapped, pops up a dialog describing that day's observances. Each click handler writes the
 * date line and up to three title/description/colour triples into shared fields, then calls
 * ActualizarFecha, which reads those fields into a fresh dialog. The handlers must set every field
 * before that call, because the dialog only shows whatever the fields hold at that moment.
 * onResume sets the host activity's title to the month name each time the page becomes visible.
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

/**
 * Fragment for one month's page; all state lives in fields that the click handlers fill and the
 * dialog builder reads.
 */
public class OctubreFestivos extends Fragment {
    /**
     * The ten marked day cells, looked up once in onCreateView and kept so that their listeners
     * can be attached.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10;
    /**
     * Views inside the detail dialog; they are looked up again for every new dialog, so they only
     * point at the most recent one.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Text staged by the last click handler for the dialog: the date line plus up to three
     * title/description pairs. An empty string leaves that block of the dialog blank.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3,DescripcionFecha3;
    /**
     * Title colours for the three dialog blocks, resolved from colour resources in each click
     * handler.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after
     * configuration changes or process death.
     */
    public OctubreFestivos() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.octubre_festivos, container, false);

        // Cell ids are grid positions, not day numbers; the handlers below place each day two
        // positions later, e.g. textPos4 shows October 2 and textPos33 shows October 31.
        fecha1 = view.findViewById(R.id.textPos4);
        fecha2 = view.findViewById(R.id.textPos7);
        fecha3 = view.findViewById(R.id.textPos11);
        fecha4 = view.findViewById(R.id.textPos12);
        fecha5 = view.findViewById(R.id.textPos13);
        fecha6 = view.findViewById(R.id.textPos15);
        fecha7 = view.findViewById(R.id.textPos17);
        fecha8 = view.findViewById(R.id.textPos27);
        fecha9 = view.findViewById(R.id.textPos29);
        fecha10 = view.findViewById(R.id.textPos33);

        // Nine cells get the fecha_especial background while fecha10 gets fecha_doble; all ten use
        // white text so it stays readable on the coloured backgrounds.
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
        fecha10.setBackgroundResource(R.drawable.fecha_doble);
        fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Every handler rewrites all ten staged fields, including the unused blocks, so nothing
        // from a previously tapped day carries over into this dialog.
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The date line is a literal holding an English and a Slovenian form, not a string
                // resource, so it is identical in every locale.
                DiaDelMes = "October 2, 2025 / 2. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_octubre_1_2);
                DescripcionFecha2 = getString(R.string.descripcion_octubre_1_2);
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        // Single-entry day: only the first block gets text, and blocks two and three are cleared
        // to empty strings.
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "October 5, 2025 / 5. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "October 9, 2025 / 9. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "October 10, 2025 / 10. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "October 11, 2025 / 11. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "October 13, 2025 / 13. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "October 15, 2025 / 15. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        fecha8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "October 25, 2025 / 25. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        fecha9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "October 27, 2025 / 27. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        // October 31 has two entries in different colours: the first uses colorFestivo and the
        // second colorEspecial, which lines up with this cell's fecha_doble background.
        fecha10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "October 31, 2025 / 31. Oktober 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_10_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_10_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_octubre_10_2);
                DescripcionFecha2 = getString(R.string.descripcion_octubre_10_2);
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });
        return view;
    }

    /**
     * Builds and shows a new Dialog on every call from the staged fields; it needs an attached
     * fragment because getContext() supplies the dialog's context.
     */
    public void ActualizarFecha(View v){
        final Dialog dialogoFecha = new Dialog(getContext());
        // The title bar must be removed before setContentView, since window features cannot be
        // requested once content has been set.
        dialogoFecha.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogoFecha.setContentView(R.layout.detalle_fecha_seleccionada);

        // Definición de TextViews para la fecha, título y descripción
        fecha = dialogoFecha.findViewById(R.id.texto_fecha);
        // These lookups are done on the dialog, not the fragment view, because the ids belong to
        // detalle_fecha_seleccionada.
        titulo1 = dialogoFecha.findViewById(R.id.texto_titulo1);
        descripcion1 = dialogoFecha.findViewById(R.id.texto_descripcion1);
        titulo2 = dialogoFecha.findViewById(R.id.texto_titulo2);
        descripcion2 = dialogoFecha.findViewById(R.id.texto_descripcion2);
        titulo3 = dialogoFecha.findViewById(R.id.texto_titulo3);
        descripcion3 = dialogoFecha.findViewById(R.id.texto_descripcion3);

        // Primer bloque de texto de la fecha
        fecha.setText(DiaDelMes);
        // Colour and text are applied even to blocks whose strings are empty; an empty title still
        // takes the colour but shows nothing.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        // Segundo bloque de texto de la fecha
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        // Tercer bloque de texto de la fecha
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background lets the dialog layout's own background define its look
        // instead of the default dialog frame; it is set before show() so the window appears that
        // way from the start.
        dialogoFecha.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogoFecha.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reset on every resume because sibling month pages set their own titles, and
        // returning to this one must restore "October".
        getActivity().setTitle(R.string.mes_octubre);
    }
}
