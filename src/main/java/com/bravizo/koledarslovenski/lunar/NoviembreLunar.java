/*
 * Shows the November moon-phase page and opens a details dialog for each of four marked day cells.
 * Each listener writes a date label, a phase title and a description into shared fields, then
 * calls MostrarDetalles, which creates a dialog and copies those fields into it. Unlike the other
 * months here, the cells start with the full moon. onResume sets the activity title to November.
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

public class NoviembreLunar extends Fragment {
    /**
     * Shared between the listeners and MostrarDetalles; each tap replaces all three, so only the
     * most recent tap's values reach the dialog.
     */
    private String textoFecha,textoTitulo,textoDescripcion;
    private TextView fecha1,fecha2,fecha3,fecha4,fecha5;
    private TextView fecha,titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is not attached here; the fragment manager adds it to the container.
        View vista = inflater.inflate(R.layout.noviembre_lunar, container, false);
        fecha1 = vista.findViewById(R.id.textPos10);
        fecha2 = vista.findViewById(R.id.textPos17);
        fecha3 = vista.findViewById(R.id.textPos25);
        fecha4 = vista.findViewById(R.id.textPos33);
        // Here the order is full moon, last quarter, new moon, then first quarter, so each cell's
        // title and description must stay paired with its date label.
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "November 5, 2025 / 5 november 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "November 12, 2025 / 12 november 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "November 20, 2025 / 20 november 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "November 28, 2025 / 28 november 2025";
                // Resource strings follow the device language; the date label is fixed text in two
                // languages.
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });
        return vista;
    }
    /**
     * A new Dialog is built per call from getContext(), which needs the fragment to be attached;
     * the view argument is not used.
     */
    public void MostrarDetalles(View view){
        final Dialog mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.detalle_fechas);
        fecha=mDialog.findViewById(R.id.texto_fecha);
        titulo=mDialog.findViewById(R.id.texto_titulo);
        descripcion=mDialog.findViewById(R.id.texto_descripcion);
        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);
        // With a transparent window background only the layout's own drawing shows, not the
        // default dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
    }
    /**
     * Restores the November title each time the page becomes visible again.
     */
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
