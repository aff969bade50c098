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

public class JunioLunar extends Fragment {
    /**
     * Written only by the click listeners and read only by MostrarDetalles, so their values are
     * whatever the last tapped cell set.
     */
    private String textoFecha,textoTitulo,textoDescripcion;
    private TextView fecha1,fecha2,fecha3,fecha4;
    private TextView fecha,titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.junio_lunar, container, false);
        // The four cell ids are specific to junio_lunar; a missing id leaves a null here and the
        // listener setup fails with a NullPointerException.
        fecha1 = vista.findViewById(R.id.textPos9);
        fecha2 = vista.findViewById(R.id.textPos17);
        fecha3 = vista.findViewById(R.id.textPos24);
        fecha4 = vista.findViewById(R.id.textPos31);
        // Phases run first quarter, full moon, last quarter, new moon across the four cells, and
        // each listener must set all three fields before the dialog reads them.
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "June 3, 2025 / 3 junij 2025";
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "June 11, 2025 / 11 junij 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "June 18, 2025 / 18 junij 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textoFecha = "June 25, 2025 / 25 junij 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });
        return vista;
    }
    /**
     * Relies on getContext(), so it works only while the fragment is attached; the view argument
     * is not used.
     */
    public void MostrarDetalles(View view){
        final Dialog mDialog = new Dialog(getContext());
        // Feature requests are accepted only before setContentView, which is why this comes first.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.detalle_fechas);
        fecha=mDialog.findViewById(R.id.texto_fecha);
        titulo=mDialog.findViewById(R.id.texto_titulo);
        descripcion=mDialog.findViewById(R.id.texto_descripcion);
        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);
        // A transparent ColorDrawable replaces the default dialog frame, so only what
        // detalle_fechas draws is visible.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
    }
    /**
     * Runs each time the page becomes visible again, so returning to June restores its title after
     * another page changed it.
     */
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_junio);
    }
}
