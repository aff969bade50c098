/*
 * Shows the March moon-phase page and turns four day cells into buttons that open a phase-details
 * dialog. onCreateView inflates the layout, finds the cells and attaches one listener to each; a
 * listener stores a date label, a title and a description in instance fields and then calls
 * MostrarDetalles, which builds and shows a dialog from those fields. onResume sets the activity
 * title to March.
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

public class MarzoLunar extends Fragment {
    /**
     * Instance state shared by every listener and by MostrarDetalles; nothing resets it, so a
     * tapped cell's values stay until another cell is tapped.
     */
    private String textoFecha,textoTitulo,textoDescripcion;
    private TextView fecha1,fecha2,fecha3,fecha4;
    private TextView fecha,titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager places the returned view into the
        // container.
        View vista = inflater.inflate(R.layout.marzo_lunar, container, false);
        // Each cell id must be present in marzo_lunar, otherwise this returns null and the
        // setOnClickListener call that follows throws.
        fecha1 = vista.findViewById(R.id.textPos11);
        fecha2 = vista.findViewById(R.id.textPos19);
        fecha3 = vista.findViewById(R.id.textPos27);
        fecha4 = vista.findViewById(R.id.textPos34);
        // Listener fills the three texto fields first, then shows them; MostrarDetalles has no
        // other source for its text.
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha="March 6, 2025 / 6 marec 2025";
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha="March 14, 2025 / 14 marec 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha="March 22, 2025 / 22 marec 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha="March 29, 2025 / 29 marec 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });
        return vista;
    }
    /**
     * Creates a new Dialog on each call from the fragment's context, so the fragment must be
     * attached; the view parameter is ignored.
     */
    public void MostrarDetalles(View view){
        final Dialog mDialog = new Dialog(getContext());
        // The title bar is removed before setContentView, the only point where Android still
        // accepts this request.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.detalle_fechas);
        fecha=mDialog.findViewById(R.id.texto_fecha);
        titulo=mDialog.findViewById(R.id.texto_titulo);
        descripcion=mDialog.findViewById(R.id.texto_descripcion);
        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);
        // Clearing the window background to transparent leaves only the detalle_fechas layout
        // visible, without the default dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
    }
    /**
     * Runs on every return to this page, so the activity title shows March even after another page
     * changed it.
     */
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_marzo);
    }
}
