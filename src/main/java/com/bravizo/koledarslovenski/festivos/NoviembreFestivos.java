/*
 * Shows November's notable days in a calendar grid and opens a floating detail popup when one of
 * them is tapped. onCreateView inflates the month layout, picks out eight day cells, and gives
 * them a highlighted background with white text. Each cell gets a click listener that writes its
 * date label, title colours, titles and descriptions into shared fields, then calls
 * ActualizarFecha. ActualizarFecha builds a new dialog and copies those fields into it, so the
 * fields must be filled before it runs. onResume sets the activity title to the month name.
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
 * Fragment for the November page of holidays and special days; all of its display state lives in
 * instance fields shared between the click listeners and the dialog builder.
 */
public class NoviembreFestivos extends Fragment {
    /**
     * The eight tappable day cells in the month grid, found by id in onCreateView.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8;
    /**
     * Views inside the popup; they are looked up again on every ActualizarFecha call because each
     * call inflates a new dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Values the last tapped cell staged for the popup; they keep their previous contents until
     * another click overwrites them.
     */
    private String DiaDelMes,TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Text colours for the popup's titles, resolved from colour resources by the click listeners.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    /**
     * Inflates the grid, styles the highlighted days and wires their listeners; the returned view
     * becomes the fragment's UI.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.noviembre_festivos, container, false);

        //Declaramos los días que nos interesen
        fecha1 = view.findViewById(R.id.textPos6);
        fecha2 = view.findViewById(R.id.textPos7);
        fecha3 = view.findViewById(R.id.textPos15);
        fecha4 = view.findViewById(R.id.textPos18);
        fecha5 = view.findViewById(R.id.textPos19);
        fecha6 = view.findViewById(R.id.textPos21);
        fecha7 = view.findViewById(R.id.textPos26);
        fecha8 = view.findViewById(R.id.textPos28);

        //Cambiamos el fondo y el color del texto de aquellos días que sean importantes
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        // The first cell uses the fecha_festivo background and the other seven use fecha_especial;
        // every highlighted cell gets white text so it stays readable on either background.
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

        //Definimos los eventos que nos interessen
        fecha1.setOnClickListener(new View.OnClickListener() {
            // All eight listeners follow the same steps: set the date label, set the colours and
            // the first entry, set or clear the second entry, then open the popup.
            @Override
            public void onClick(View v) {
                // The date label is a fixed bilingual literal, not derived from the cell, so it
                // must be edited by hand for a new year.
                DiaDelMes = "November 1, 2025 / 1. Novembra 2025";
                // colorFestivo is used only for this first cell, matching its fecha_festivo
                // background; the other days use colorEspecial.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_noviembre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // The second slot is reset to empty strings because the fields persist between
                // taps; without this, a tap after the sixteenth's cell would still show that day's
                // second entry.
                TituloFecha2 = "";
                DescripcionFecha2 ="";
                // Called last so the popup reads the values just assigned above.
                ActualizarFecha(v);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 2, 2025 / 2. Novembra 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 ="";
                ActualizarFecha(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 10, 2025 / 10. Novembra 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 ="";
                ActualizarFecha(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 13, 2025 / 13. Novembra 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 ="";
                ActualizarFecha(v);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 14, 2025 / 14. Novembra 2025" ;
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 ="";
                ActualizarFecha(v);
            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 16, 2025 / 16. Novembra 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // This is the only day in the month with a second entry, so it is the only
                // listener that fills slot two with string resources.
                TituloFecha2 = getString(R.string.titulo_noviembre_6_2);
                DescripcionFecha2 = getString(R.string.descripcion_noviembre_6_2);
                ActualizarFecha(v);
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 21, 2025 / 21. Novembra 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 ="";
                ActualizarFecha(v);
            }
        });
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 23, 2025 / 23. Novembra 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 ="";
                ActualizarFecha(v);
            }
        });
        return view;
    }

    /**
     * Builds and shows a new popup from the staged fields; repeated taps create separate dialogs
     * rather than reusing one.
     */
    public void ActualizarFecha(View v){
        //Mostramos la venta de diálogo flotante para el día
        Dialog dialog = new Dialog(getContext());
        // The title bar must be removed before setContentView, because Android rejects window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        //Le pasamos los parametros
        fecha.setText(DiaDelMes);
        // Each title's colour is set alongside its text so the entry colour follows the kind of
        // day chosen by the listener.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background means only the layout's own background is visible, not
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing the dialog is the final step, after every view has been filled.
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title in onResume restores the month name each time this page becomes
        // visible again, for example after returning from another month's fragment.
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
