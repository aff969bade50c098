/*
 * Shows the May moon-phase page, where four day cells open a dialog with the phase that falls on
 * that day. Tapping a cell makes its listener fill three shared text fields with a date label and
 * phase strings, and MostrarDetalles then builds a dialog from those fields. onResume sets the
 * activity title to the month name whenever the page comes back into view.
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

public class MayoLunar extends Fragment {
    /**
     * Set by whichever listener ran last and read by MostrarDetalles; they stay null until the
     * first tap.
     */
    private String textoFecha,textoTitulo,textoDescripcion;
    private TextView fecha1,fecha2,fecha3,fecha4,fecha5;
    private TextView fecha,titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.mayo_lunar, container, false);
        // The four ids belong to mayo_lunar; if one is absent the lookup returns null and setting
        // its listener throws a NullPointerException.
        fecha1 = vista.findViewById(R.id.textPos7);
        fecha2 = vista.findViewById(R.id.textPos15);
        fecha3 = vista.findViewById(R.id.textPos23);
        fecha4 = vista.findViewById(R.id.textPos30);
        // Cells map in order to first quarter, full moon, last quarter and new moon; the fields
        // must be filled before MostrarDetalles runs, because it reads nothing else.
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha="May 4, 2025 / 4 maj 2025";
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha="May 12, 2025 / 12 maj 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha="May 20, 2025 / 20 maj 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha="May 27, 2025 / 27 maj 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });
        return vista;
    }
    /**
     * The dialog takes its context from getContext(), so this works only while the fragment is
     * attached; the view argument is not read.
     */
    public void MostrarDetalles(View view){
        final Dialog mDialog = new Dialog(getContext());
        // Window features must be requested before content is set, so this line stays above
        // setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.detalle_fechas);
        fecha=mDialog.findViewById(R.id.texto_fecha);
        titulo=mDialog.findViewById(R.id.texto_titulo);
        descripcion=mDialog.findViewById(R.id.texto_descripcion);
        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);
        // The transparent background removes the default dialog frame, so the look comes entirely
        // from detalle_fechas.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
    }
    /**
     * Re-applies the May title each time the fragment resumes, undoing any title another page set.
     */
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_mayo);
    }
}
