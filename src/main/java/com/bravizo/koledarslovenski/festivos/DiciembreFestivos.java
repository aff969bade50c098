/*
 * Shows a month grid in which nine day cells are marked and open a detail popup when tapped. When
 * the view is created, each marked cell gets a highlight background, white text and its own click
 * listener. A listener writes the day label and three colour, title and description slots into
 * shared fields and then calls ActualizarFecha. ActualizarFecha builds a fresh dialog, copies
 * those fields into it and shows it, so it must run only after a listener has filled the fields.
 * onResume sets the host activity's title each time the fragment comes back into view.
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
 * Holds all state as instance fields that a click handler fills and the dialog builder reads, so
 * the two share data without passing arguments.
 */
public class DiciembreFestivos extends Fragment {

    /**
     * Grid cells for the marked days; they stay bound to the inflated layout for the life of this
     * view.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;
    private TextView fecha7;
    private TextView fecha8;
    private TextView fecha9;


    /**
     * Views inside the most recent popup; ActualizarFecha reassigns all seven on every call, so
     * they never point at an older dialog.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * Content for the next popup, written by a click listener just before ActualizarFecha reads
     * it; each listener assigns every one of these ten fields, so no value carries over from a day
     * tapped earlier.
     */
    private String DiaDelMes;
    /**
     * Resolved colour integers, not resource ids, because they go straight to setTextColor.
     */
    private int colorFecha1;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private int colorFecha2;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private int colorFecha3;
    private String TituloFecha3;
    private String DescripcionFecha3;

    /**
     * Kept public and without arguments because the framework re-creates fragments through this
     * constructor, for example after a configuration change.
     */
    public DiciembreFestivos() {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself.
        View v = inflater.inflate(R.layout.diciembre_festivos, container, false);

        // The field numbers do not match the ids: fecha4 to fecha9 are bound to textPos7,
        // textPos11, textPos20, textPos21, textPos25 and textPos26, so adding a day means pairing
        // a new field with the right position id.
        fecha1 = v.findViewById(R.id.textPos1);
        fecha2 = v.findViewById(R.id.textPos2);
        fecha3 = v.findViewById(R.id.textPos3);
        fecha4 = v.findViewById(R.id.textPos7);
        fecha5 = v.findViewById(R.id.textPos11);
        fecha6 = v.findViewById(R.id.textPos20);
        fecha7 = v.findViewById(R.id.textPos21);
        fecha8 = v.findViewById(R.id.textPos25);
        fecha9 = v.findViewById(R.id.textPos26);

        // The first seven cells use the fecha_especial background; every marked cell gets white
        // text so it reads against the filled background.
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

        // The last two cells use fecha_festivo instead, matching the colorFestivo title colour
        // their listeners choose.
        fecha8.setBackgroundResource(R.drawable.fecha_festivo);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha9.setBackgroundResource(R.drawable.fecha_festivo);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));


        // Each listener follows one pattern: set the day label, fill slot 1 from day-specific
        // string resources, blank slots 2 and 3, then open the popup.
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The label is a literal text, not a resource, so it is not translated with the
                // other strings.
                DiaDelMes = "December 1, 2025 / 1. Decembra 2025";

                // Colour resources are looked up on each click, which needs the fragment attached
                // to a context; slot 1 uses colorEspecial for these seven days.
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slots 2 and 3 get empty strings rather than null, so the popup shows blank title
                // and description rows for them.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Called last, because ActualizarFecha reads the fields assigned above.
                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes = "December 2, 2025 / 2. Decembra 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes = "December 3, 2025 / 3. Decembra 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes = "December 7, 2025 / 7. Decembra 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // The string resource index counts cells in order, so this cell uses set 4 even
                // though it sits at grid position 7.
                TituloFecha1 = getString(R.string.titulo_diciembre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes = "December 11, 2025 / 11. Decembra 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes = "December 20, 2025 / 20. Decembra 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes = "December 21, 2025 / 21. Decembra 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes = "December 25, 2025 / 25. Decembra 2025";

                // Slot 1 takes colorFestivo here and in the next listener, the only two days whose
                // title colour differs from the others.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiaDelMes = "December 26, 2025 / 26. Decembra 2025";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_9_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(view);
            }
        });

        return v;
    }

    /**
     * Runs after a click listener, and each call builds and shows a new Dialog; it does not
     * dismiss a dialog opened earlier, which stays up until the user closes it.
     */
    public void ActualizarFecha(View view) {

        // Uses getContext(), so it only works while the fragment is attached.
        final Dialog dialog = new Dialog (getContext());
        // The window feature must be requested before setContentView, otherwise the framework
        // throws an AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // Lookups go through the dialog because these ids belong to its content layout, not to the
        // fragment's view.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Writes whatever label the last listener stored; before any click this field is still
        // null.
        fecha.setText(DiaDelMes);

        // Each slot takes its colour first and then its text; with the empty strings from the
        // listeners, slots 2 and 3 show nothing.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background lets the shape of the dialog layout show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Shown only after all text is set, so the popup never appears half-filled.
        dialog.show();

    }

    @Override
    public void onResume() {
        // The super call must stay first, as the Fragment lifecycle requires.
        super.onResume();
        // Set on every resume, not once, so the title returns to this month after another screen
        // has changed it.
        getActivity().setTitle(R.string.mes_diciembre);
    }

}
