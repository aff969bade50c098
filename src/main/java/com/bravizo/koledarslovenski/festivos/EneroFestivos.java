/*
 * Shows the January page of a calendar, marks seven day cells as holidays or special dates, and
 * opens a detail popup when one of them is tapped. onCreateView inflates the month layout,
 * restyles the seven cells and gives each a click listener. Each listener writes a date label,
 * title, description and colours into shared fields, then calls ActualizarFecha. ActualizarFecha
 * builds a fresh dialog and copies those fields into it, so the fields must be set before it runs.
 * The third title and description slot reads fields that no listener here assigns, so the dialog
 * receives their Java defaults.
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

public class EneroFestivos extends Fragment {

    /**
     * fecha and the titulo and descripcion views point into the most recently built dialog, while
     * fecha1 to fecha7 point into the fragment's own layout.
     */
    private TextView fecha, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, titulo1, descripcion1;
    private TextView titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Shared state between the click listeners and ActualizarFecha: a listener writes it and the
     * dialog reads it immediately afterwards.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1;
    private String TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Resolved ARGB colour values, not resource IDs, because they go straight to setTextColor.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.enero_festivos, viewGroup, false);

        // Cell IDs are layout positions, not day numbers; for example textPos3 is the cell whose
        // listener labels January 1.
        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos4);
        fecha3 = view.findViewById(R.id.textPos6);
        fecha4 = view.findViewById(R.id.textPos8);
        fecha5 = view.findViewById(R.id.textPos18);
        fecha6 = view.findViewById(R.id.textPos26);
        fecha7 = view.findViewById(R.id.textPos31);


        // Two cells get the fecha_festivo background and the other five get fecha_especial, all
        // with white text.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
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


        // Every listener overwrites the date, the first slot and the second slot, so nothing from
        // an earlier tap carries over into those parts of the dialog.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "January 1, 2025 / 1. Januarja 2025";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                // Empty strings leave the second slot blank even though its colour is still set.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);


            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "January 2, 2025 / 2. Januarja 2025";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_2_1);


                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "January 4, 2025 / 4. Januarja 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);


            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "January 6, 2025 / 6. Januarja 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                TituloFecha1 = getString(R.string.titulo_enero_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);


            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "January 16, 2025 / 16. Januarja 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                TituloFecha1 = getString(R.string.titulo_enero_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);


            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "January 24, 2025 / 24. Januarja 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                // This cell reads the enero_7 string pair, and the seventh cell below reads the
                // enero_6 pair.
                TituloFecha1 = getString(R.string.titulo_enero_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);


            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "January 29, 2025 / 29. Januarja 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                TituloFecha1 = getString(R.string.titulo_enero_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_6_1);



                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);


            }
        });




        return view;
    }


    /**
     * Builds a new Dialog on each call from getContext(), so each tap creates its own popup, which
     * is not kept in any field.
     */
    public void ActualizarFecha(View v)
    {

        final Dialog detalle = new Dialog(getContext());
        // Android requires window features to be requested before setContentView; calling them in
        // the other order throws at runtime.
        detalle.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detalle.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups succeed only after setContentView has attached the detail layout to the
        // dialog.
        fecha = detalle.findViewById(R.id.texto_fecha);

        titulo1 = detalle.findViewById(R.id.texto_titulo1);
        descripcion1 = detalle.findViewById(R.id.texto_descripcion1);

        titulo2 = detalle.findViewById(R.id.texto_titulo2);
        descripcion2 = detalle.findViewById(R.id.texto_descripcion2);

        titulo3 = detalle.findViewById(R.id.texto_titulo3);
        descripcion3 = detalle.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        // This slot receives values that stay at their defaults here: null text, which a TextView
        // shows as empty, and colour 0.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background replaces the default dialog frame, so only the layout's
        // own drawables appear.
        detalle.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        detalle.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the activity title shows this month again whenever the user
        // returns to this fragment.
        getActivity().setTitle(R.string.mes_enero);

    }

}
