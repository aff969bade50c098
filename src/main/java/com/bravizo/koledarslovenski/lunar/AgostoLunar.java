/*
 * Shows August's lunar phases as a Fragment and opens a detail dialog for any of five marked days.
 * onCreateView inflates the month layout, binds five TextViews by id and attaches a click listener
 * to each. A listener stores a bilingual date plus a phase title and description from resources in
 * shared fields, then calls MostrarDetalles, which copies those fields into a fresh dialog. The
 * fields must be set before the call, since the dialog reads them at that moment. onResume sets
 * the host activity's title to the month.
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

public class AgostoLunar extends Fragment {
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    /**
     * Reassigned on every MostrarDetalles call to the views of the dialog just built.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    /**
     * Carry one tap's content to MostrarDetalles; the latest tap overwrites all three.
     */
    private String textoFecha;
    private String textoTitulo;
    private String textoDescripcion;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.agosto_lunar, container, false);

        // A missing id in agosto_lunar gives null here, and the setOnClickListener call on that
        // view then throws.
        fecha1 = view.findViewById(R.id.textPos5);
        fecha2 = view.findViewById(R.id.textPos13);
        fecha3 = view.findViewById(R.id.textPos20);
        fecha4 = view.findViewById(R.id.textPos27);
        fecha5 = view.findViewById(R.id.textPos35);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "August 1, 2025 / 1 avgust 2025";
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "August 9, 2025 / 9 avgust 2025";
                textoTitulo = getString(R.string.luna_llena);
                textoDescripcion = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the textPos20 view yields the August 16 date with the
                // last-quarter title and text.
                textoFecha = "August 16, 2025 / 16 avgust 2025";
                textoTitulo = getString(R.string.luna_menguante_last_quarter);
                textoDescripcion = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "August 23, 2025 / 23 avgust 2025";
                textoTitulo = getString(R.string.luna_nueva);
                textoDescripcion = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        // August has two first-quarter entries, so this fifth listener reuses the first one's
        // title and text resources and differs only in its date, August 31.
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textoFecha = "August 31, 2025 / 31 avgust 2025";
                textoTitulo = getString(R.string.luna_creciente_first_quarter);
                textoDescripcion = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View v) {
        // Uses the fragment's context, so it must be called while the fragment is attached, as it
        // is during a click on its own views.
        Dialog myDialog = new Dialog(getContext());
        // Has to precede setContentView; Android rejects window features requested once content
        // exists.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.detalle_fechas);

        fecha = myDialog.findViewById(R.id.texto_fecha);
        titulo = myDialog.findViewById(R.id.texto_titulo);
        descripcion = myDialog.findViewById(R.id.texto_descripcion);

        // Strings are immutable, so a later tap that changes the fields does not alter text
        // already shown in an open dialog.
        fecha.setText(textoFecha);
        titulo.setText(textoTitulo);
        descripcion.setText(textoDescripcion);

        // Swaps the default window background for a transparent one so only the detalle_fechas
        // layout shows.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on each resume, so coming back to this fragment restores the August title.
        getActivity().setTitle(R.string.mes_agosto);
    }
}
