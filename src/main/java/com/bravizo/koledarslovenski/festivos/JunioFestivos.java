/*
 * Shows one month of a calendar in which nine day cells get a highlight background and white text,
 * and tapping any of them opens a popup with that day's details. Each click listener fills a set
 * of shared fields (a date line plus up to three colored title and description pairs) and then
 * calls ActualizarFecha, which builds a new Dialog and copies those fields into it. The fields
 * must be written before ActualizarFecha runs, because the dialog shows whatever values were last
 * assigned. onResume sets the host activity's title to the month name.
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

public class JunioFestivos extends Fragment
{
    /**
     * Highlighted day cells of the inflated layout; each one gets its own click listener in
     * onCreateView.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5;
    private TextView fecha6, fecha7, fecha8, fecha9;
    /**
     * Views inside the detail dialog. They are looked up again on every ActualizarFecha call
     * because each call inflates a new dialog layout, so they always point at the most recently
     * built dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Shared state that a click listener writes and ActualizarFecha reads. A slot set to an empty
     * string leaves that title and description empty in the dialog.
     */
    private String DiaDelMes, TituloFecha1, TituloFecha2, TituloFecha3, DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    /**
     * Title colors for the three detail slots, resolved from color resources in each listener.
     * Unused slots still receive a color even though their text is empty.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The false argument inflates without attaching, because the Fragment framework adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.junio_festivos, container, false);

        // The layout IDs do not match day numbers: textPos9 is tied to June 3. Only the date
        // string its listener writes fixes which day a cell stands for.
        fecha1 = view.findViewById(R.id.textPos9);
        fecha2 = view.findViewById(R.id.textPos10);
        fecha3 = view.findViewById(R.id.textPos11);
        fecha4 = view.findViewById(R.id.textPos13);
        fecha5 = view.findViewById(R.id.textPos14);
        fecha6 = view.findViewById(R.id.textPos25);
        fecha7 = view.findViewById(R.id.textPos26);
        fecha8 = view.findViewById(R.id.textPos27);
        fecha9 = view.findViewById(R.id.textPos31);

        // Each cell's background drawable sets its marking. Most cells use fecha_especial, fecha5
        // uses fecha_doble, and fecha9 uses fecha_festivo.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // fecha5 is the only cell drawn with fecha_doble, and its listener is the only one that
        // fills all three detail slots.
        fecha5.setBackgroundResource(R.drawable.fecha_doble);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // fecha9 is the only cell drawn with fecha_festivo. Its listener also colors the first
        // title with colorFestivo.
        fecha9.setBackgroundResource(R.drawable.fecha_festivo);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Every listener assigns all ten shared fields, including setting unused slots to
                // empty strings. This keeps text from a previously tapped day out of this dialog.
                DiaDelMes = "June 3, 2025 / 3. Junij 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // This is called last so the dialog reads the values assigned just above. The
                // clicked view is passed along, but ActualizarFecha does not read it.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 4, 2025 / 4. Junij 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 5, 2025 / 5. Junij 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 7, 2025 / 7. Junij 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 8, 2025 / 8. Junij 2025";

                // This day has three entries. Only the first title uses colorFestivo, so it stands
                // out from the two colorEspecial headings below it.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_junio_5_2);
                DescripcionFecha2 = getString(R.string.descripcion_junio_5_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = getString(R.string.titulo_junio_5_1);
                DescripcionFecha3 = getString(R.string.descripcion_junio_5_1);

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 19, 2025 / 19. Junij 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 20, 2025 / 20. Junij 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 21, 2025 / 21. Junij 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // This day has two entries. The _8_2 strings go in the first slot and the _8_1
                // strings in the second, so the dialog lists them in that order.
                TituloFecha1 = getString(R.string.titulo_junio_8_2);
                DescripcionFecha1 = getString(R.string.descripcion_junio_8_2);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_junio_8_1);
                DescripcionFecha2 = getString(R.string.descripcion_junio_8_1);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 25, 2025 / 25. Junij 2025";

                // As with fecha5, the first heading here uses colorFestivo, which matches the
                // fecha_festivo background given to this cell.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_junio_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_9_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // The returned view is attached by the fragment host. The listeners set above do nothing
        // until a cell is tapped.
        return view;
    }

    public void ActualizarFecha(View view)
    {
        // A new Dialog is created on every tap. getContext() returns a value while the fragment is
        // attached, which holds whenever one of its own views is clicked.
        final Dialog dialog = new Dialog(getContext());
        // The no-title feature must be requested before setContentView, because the platform
        // rejects window feature requests after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // The dialog's child views exist only after setContentView, so these lookups have to come
        // after it.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Each title gets its slot's color before its text is set. The descriptions keep whatever
        // color the dialog layout defines.
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background removes the default dialog background, so only the
        // layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // No reference to the dialog is kept after show, so later taps build separate dialogs and
        // never reuse this one.
        dialog.show();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The title is set here rather than in onCreateView so it is applied again each time this
        // page resumes, for example after returning from another screen.
        getActivity().setTitle(R.string.mes_junio);
    }
}
