/*
 * Shows one month's calendar grid with eleven marked days, and when a marked day is tapped it
 * opens a popup dialog with up to three events for that day. onCreateView inflates the grid, gives
 * each marked cell a highlight background and white text, and attaches one click listener per
 * cell. Each listener writes the day label and three sets of title color, title and description
 * into shared fields, then calls ActualizarFecha. ActualizarFecha builds a fresh dialog and copies
 * those fields into it. The fields are the only link between the two, so a listener must fill all
 * of them before calling ActualizarFecha. onResume sets the host activity's title for the month.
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

public class AbrilFestivos extends Fragment {

    /**
     * Handles to the eleven highlighted day cells, filled in onCreateView. The fecha1..fecha11
     * numbering only follows the order in which the cells are wired; it is not a day number.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6;
    private TextView fecha7, fecha8, fecha9, fecha10, fecha11;
    /**
     * Views inside the most recent popup. ActualizarFecha reassigns them to the new dialog's views
     * on every call, so after a popup opens they refer to that dialog and not to an earlier one.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Hand-off state shared by every listener and ActualizarFecha: a listener writes all nine
     * strings and the three colors below, and ActualizarFecha reads them. Slots 2 and 3 are
     * optional, and an empty string leaves that title or description blank in the popup.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Resolved color ints, not resource ids, because they go straight into setTextColor.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    /**
     * The framework re-creates fragments through this no-argument constructor, so setup belongs in
     * the lifecycle methods below, not here.
     */
    public AbrilFestivos() {
        // Constructor vacío requerido
    }

    /**
     * Builds the grid each time the view is created. Inflating with attachToRoot false lets the
     * fragment manager add the returned view to container itself. Each findViewById result is used
     * right away, so an id missing from abril_festivos would throw a NullPointerException here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.abril_festivos, container, false);

        // Asignar fechas a las variables
        fecha1 = view.findViewById(R.id.textPos3);
        // Cell ids are grid positions, not day numbers. In every pairing here, the id number is
        // one above the day named in that cell's listener label: textPos3 opens the label for day
        // 2 and textPos31 the label for day 30. Moving a marked day means changing both the id and
        // the label.
        fecha2 = view.findViewById(R.id.textPos8);
        fecha3 = view.findViewById(R.id.textPos19);
        fecha4 = view.findViewById(R.id.textPos20);
        fecha5 = view.findViewById(R.id.textPos21);
        fecha6 = view.findViewById(R.id.textPos22);
        fecha7 = view.findViewById(R.id.textPos23);
        fecha8 = view.findViewById(R.id.textPos24);
        fecha9 = view.findViewById(R.id.textPos26);
        fecha10 = view.findViewById(R.id.textPos28);
        fecha11 = view.findViewById(R.id.textPos31);

        // Cambiar el fondo y el color de texto de las fechas marcadas
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // The background drawable marks the kind of day. All eleven cells get the same white text
        // so it reads on either background.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // fecha5, fecha6 and fecha10 are the only cells using fecha_festivo. Their listeners are
        // also the only ones that give the first title colorFestivo, so a cell's background and
        // its popup title color must be changed together.
        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha10.setBackgroundResource(R.drawable.fecha_festivo);
        fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha11.setBackgroundResource(R.drawable.fecha_especial);
        fecha11.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Crear un evento al hacer clic a cada fecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            // Here the view parameter is the tapped cell, which shadows the inflated root of the
            // same name; it is only passed on to ActualizarFecha.
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 2, 2025 / 2. Aprila 2025"; // Fecha en Inglés y Esloveno
                // Colors and strings are looked up at tap time rather than during onCreateView, so
                // each tap re-reads the resources while the fragment is attached.
                colorFecha1 =           getResources().getColor(R.color.colorEspecial); // Color de letra del primer evento de la fecha seleccionada
                TituloFecha1 =          getString(R.string.titulo_abril_1_1); // Titulo del primer evento de la fecha seleccionada
                DescripcionFecha1 =     getString(R.string.descripcion_abril_1_1); // Descripción del primer evento de la fecha seleccionada
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                // Slots 2 and 3 are reset on every click even when unused, because the fields
                // outlive each click. Without this, tapping fecha8 (which fills slot 2) and then
                // another day would show fecha8's second event in the new popup.
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 7, 2025 / 7. Aprila 2025";
                colorFecha1 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha1 =          getString(R.string.titulo_abril_2_1);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_2_1);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 18, 2025 / 18. Aprila 2025";
                colorFecha1 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha1 =          getString(R.string.titulo_abril_2_2);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_2_2);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 19, 2025 / 19. Aprila 2025";
                colorFecha1 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha1 =          getString(R.string.titulo_abril_3_1);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_3_1);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 20, 2025 / 20. Aprila 2025";
                // First listener that colors the first title with colorFestivo, matching this
                // cell's fecha_festivo background.
                colorFecha1 =           getResources().getColor(R.color.colorFestivo);
                TituloFecha1 =          getString(R.string.titulo_abril_4_1);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_4_1);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 21, 2025 / 21. Aprila 2025";
                colorFecha1 =           getResources().getColor(R.color.colorFestivo);
                TituloFecha1 =          getString(R.string.titulo_abril_5_1);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_5_1);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 22, 2025 / 22. Aprila 2025";
                colorFecha1 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha1 =          getString(R.string.titulo_abril_6_1);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_6_1);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        // The only listener that fills a second event. Every listener here leaves slot 3 empty, so
        // the third title and description always show blank text.
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 23, 2025 / 23. Aprila 2025";
                colorFecha1 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha1 =          getString(R.string.titulo_abril_7_1);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_7_1);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          getString(R.string.titulo_abril_7_2);
                DescripcionFecha2 =     getString(R.string.descripcion_abril_7_2);
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 25, 2025 / 25. Aprila 2025";
                colorFecha1 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha1 =          getString(R.string.titulo_abril_8_1);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_8_1);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        fecha10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 27, 2025 / 27. Aprila 2025";
                colorFecha1 =           getResources().getColor(R.color.colorFestivo);
                TituloFecha1 =          getString(R.string.titulo_abril_9_1);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_9_1);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        // Last marked cell. Other days in the grid get no listener or highlight from this fragment
        // and keep the layout's own look.
        fecha11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actualizar variables
                DiaDelMes =             "April 30, 2025 / 30. Aprila 2025";
                colorFecha1 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha1 =          getString(R.string.titulo_abril_10_1);
                DescripcionFecha1 =     getString(R.string.descripcion_abril_10_1);
                colorFecha2 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha2 =          "";
                DescripcionFecha2 =     "";
                colorFecha3 =           getResources().getColor(R.color.colorEspecial);
                TituloFecha3 =          "";
                DescripcionFecha3 =     "";

                // Llamar al método para llenar información
                ActualizarFecha(view);
            }
        });

        // Returned uninitialised to the fragment manager, which attaches it to container; the
        // listeners above stay on the cells for as long as this view lives.
        return view;
    }

    /**
     * Creates and shows a new Dialog on every call instead of reusing one. Nothing from an earlier
     * popup carries over except what is still in the shared fields.
     */
    public void ActualizarFecha(View view) {

        Dialog dialog = new Dialog(getContext());
        // requestWindowFeature must come before setContentView, because Android rejects window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // ventana sin barra de título
        dialog.setContentView(R.layout.detalle_fecha_seleccionada); // se asocia el archivo .xml

        // Asocial variables con la vista
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Llenar la información de titulos y eventos con las variables declaradas
        fecha.setText(DiaDelMes);
        // Only the titles get a per-event color; the descriptions keep whatever color the layout
        // gives them.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Esto es para tener el fondo transparente
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //Mostrar ventana emergente
        dialog.show();
    }

    // Cambiar el título al mostrar el fragmento
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so the activity title
        // follows whichever month fragment is in front.
        getActivity().setTitle(R.string.mes_abril);
    }
}
