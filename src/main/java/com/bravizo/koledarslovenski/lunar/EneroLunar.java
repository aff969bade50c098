/*
 * Shows January's lunar phases as a Fragment and opens a detail dialog when one of four marked
 * days is tapped. onCreateView inflates the month layout, binds four TextViews and gives each a
 * click listener. A listener stores a fixed bilingual date and a phase title and description from
 * resources in shared fields, then calls MostrarDetalles, which copies them into a new dialog.
 * onResume sets the host activity's title to January.
 */
package com.bravizo.koledarslovenski.lunar;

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

public class EneroLunar extends Fragment {
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    /**
     * Replaced with the new dialog's views on every MostrarDetalles call.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    /**
     * Shared hand-off from a listener to MostrarDetalles; each tap sets all three before the call.
     */
    private String textoFecha;
    private String textoTitulo;
    private String textoDescripcion;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.enero_lunar, container, false);

        // If enero_lunar lacks one of these ids, the lookup returns null and the listener setup
        // below throws.
        fecha1 = view.findViewById(R.id.textPos9);
        fecha2 = view.findViewById(R.id.textPos15);
        fecha3 = view.findViewById(R.id.textPos23);
        fecha4 = view.findViewById(R.id.textPos31);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "January 7, 2025 / 7 januar 2025";
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the textPos15 view fills the dialog with January 13 and the
                // full-moon title and text.
                textoFecha = "January 13, 2025 / 13 januar 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "January 21, 2025 / 21 januar 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "January 29, 2025 / 29 januar 2025";
                // getString resolves at tap time through the fragment, so the title follows the
                // app's current language.
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View v) {
        Dialog myDialog = new Dialog(getContext());
        // Must run before setContentView, since Android rejects window features requested after
        // content is set.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.detalle_fechas);

        fecha = myDialog.findViewById(R.id.texto_fecha);
        titulo = myDialog.findViewById(R.id.texto_titulo);
        descripcion = myDialog.findViewById(R.id.texto_descripcion);

        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);

        // Transparent window background so only the detalle_fechas layout is drawn.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so returning here always restores the January title.
        getActivity().setTitle(R.string.mes_enero);
    }
}
