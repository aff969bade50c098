/*
 * Shows the July moon-phase page and opens a details dialog when one of four marked day cells is
 * tapped. onCreateView inflates the month layout, finds the four cells and gives each a listener
 * that stores a date label, a phase title and a phase description in shared fields, then calls
 * MostrarDetalles to show them in a new dialog. onResume puts the month name in the activity title
 * each time the page returns to view.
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

public class JulioLunar extends Fragment {
    /**
     * All four listeners share these fields, and each tap overwrites all three, so the dialog
     * shows whatever the latest tap stored.
     */
    private String textoFecha,textoTitulo,textoDescripcion;
    private TextView fecha1,fecha2,fecha3,fecha4;
    private TextView fecha,titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container is still passed so the root's layout parameters resolve.
        View vista = inflater.inflate(R.layout.julio_lunar, container, false);
        // Each id must exist in julio_lunar, otherwise the lookup gives null and the
        // setOnClickListener call below throws a NullPointerException.
        fecha1 = vista.findViewById(R.id.textPos3);
        fecha2 = vista.findViewById(R.id.textPos11);
        fecha3 = vista.findViewById(R.id.textPos19);
        fecha4 = vista.findViewById(R.id.textPos25);
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "July 2, 2025 / 2 julij 2025";
                // Title and description come from string resources, so they follow the device
                // language, while the date label stays fixed bilingual text.
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "July 10, 2025 / 10 julij 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "July 18, 2025 / 18 julij 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "July 24, 2025 / 24 julij 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });
        return vista;
    }
    /**
     * Builds a fresh dialog on every tap from whatever the three texto fields hold at that moment;
     * the view argument is not read.
     */
    public void MostrarDetalles(View view){
        final Dialog mDialog = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features once content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.detalle_fechas);
        // These fields are reassigned on each call, so they refer only to the views of the newest
        // dialog.
        fecha=mDialog.findViewById(R.id.texto_fecha);
        titulo=mDialog.findViewById(R.id.texto_titulo);
        descripcion=mDialog.findViewById(R.id.texto_descripcion);
        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
    }
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_julio);
    }
}
