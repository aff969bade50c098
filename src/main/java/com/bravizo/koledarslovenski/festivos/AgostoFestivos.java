/*
 * Shows one month's grid of day cells, marks nine cells as special or holiday dates, and opens a
 * popup with that date's details when one of them is tapped. onCreateView looks up the cells,
 * styles them and attaches a click listener to each. Each listener first writes the shared
 * instance fields (date text, title colors, titles, descriptions) and only then calls
 * ActualizarFecha, which builds a Dialog and copies those fields into it. The popup therefore
 * shows whatever was assigned last, so every listener must set each value it relies on before that
 * call. onResume sets the activity title whenever the fragment comes back into view.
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

public class AgostoFestivos extends Fragment {

    /**
     * Views inside the popup, not the month grid; ActualizarFecha looks them up again on every
     * call, so after a tap they point at the newest dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    /**
     * Shared hand-off between the click listeners and ActualizarFecha: each listener writes these
     * and the popup reads them, and the values persist between taps until they are overwritten.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;

    /**
     * Resolved ARGB color ints applied to the popup titles, so a listener must look them up from
     * resources rather than store resource ids.
     */
    private int colorFecha1, colorFecha2, colorFecha3;


    /**
     * Nine highlighted grid cells; the numeral in each name is only an order, while the grid
     * position comes from the id, e.g. the cell with id textPos9 is the one whose popup reads
     * August 5.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the fragment framework, which adds
        // it to the container itself.
        View myView = inflater.inflate(R.layout.agosto_festivos, container, false);

        // Especial
        fecha1 = myView.findViewById(R.id.textPos9);
        fecha2 = myView.findViewById(R.id.textPos12);
        fecha3 = myView.findViewById(R.id.textPos13);
        fecha4 = myView.findViewById(R.id.textPos16);
        // Festivo
        fecha5 = myView.findViewById(R.id.textPos19);
        // Especial
        fecha6 = myView.findViewById(R.id.textPos21);
        fecha7 = myView.findViewById(R.id.textPos23);
        fecha8 = myView.findViewById(R.id.textPos26);
        fecha9 = myView.findViewById(R.id.textPos33);
        // Each highlighted cell gets a background drawable plus white text for contrast; only
        // fecha5 uses the holiday drawable, and all the others use the special-date drawable.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // All nine listeners share one shape: fill the fields for this date, then open the popup;
        // the tapped view is passed on but does not pick the content, which is fixed in each
        // listener.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date line is a literal two-language string rather than something computed
                // from a calendar, so a different year means editing every listener.
                DiaDelMes = "August 5, 2025 / 5. Avgust 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Emptying the second title and description stops text from a previously tapped
                // date from reappearing in this popup.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "August 8, 2025 / 8. Avgust 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "August 9, 2025 / 9. Avgust 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "August 12, 2025 / 12. Avgust 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "August 15, 2025 / 15. Avgust 2025";
                // This is the only listener that colors the first title with the holiday color,
                // matching the holiday background given to fecha5 above.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_agosto_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "August 17, 2025 / 17. Avgust 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "August 19, 2025 / 19. Avgust 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "August 22, 2025 / 22. Avgust 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "August 29, 2025 / 29. Avgust 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        return myView;
    }

    /**
     * Builds and shows a fresh Dialog on each call from the fields set by the calling listener;
     * getContext() needs the fragment to be attached, which holds while its views receive clicks.
     */
    public void ActualizarFecha(View view){
        //Creamos una instancia de nuestro PopUp
        Dialog popup = new Dialog(getContext());
        // Android requires window features to be requested before content is set, so this call has
        // to stay ahead of setContentView.
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.detalle_fecha_seleccionada);

        // Lookups go through the dialog because these ids live in the popup layout, not in the
        // fragment's view.
        fecha = popup.findViewById(R.id.texto_fecha);
        titulo1 = popup.findViewById(R.id.texto_titulo1);
        descripcion1 = popup.findViewById(R.id.texto_descripcion1);
        titulo2 = popup.findViewById(R.id.texto_titulo2);
        descripcion2 = popup.findViewById(R.id.texto_descripcion2);
        titulo3 = popup.findViewById(R.id.texto_titulo3);
        descripcion3 = popup.findViewById(R.id.texto_descripcion3);

        // Titles get their color before their text, and each slot takes its title color, title and
        // description from the fields the listener filled.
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

        // A transparent window background removes the default dialog frame so that only the popup
        // layout's own background is visible.
        popup.getWindow().setBackgroundDrawable(new ColorDrawable (Color.TRANSPARENT));
        popup.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title here rather than in onCreateView restores it each time the fragment
        // resumes, such as after another screen has changed the activity title.
        getActivity().setTitle(R.string.mes_agosto);
    }

}
