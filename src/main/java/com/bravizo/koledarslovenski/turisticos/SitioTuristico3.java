/*
 * Inflates one sight page and hands its picture view to an asynchronous image load.
 */
package com.bravizo.koledarslovenski.turisticos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bravizo.koledarslovenski.R;
import com.bumptech.glide.Glide;

public class SitioTuristico3 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View sitio_panel3= inflater.inflate(R.layout.sitio_turistico3, container, false);

        ImageView contenedor = sitio_panel3.findViewById(R.id.imagen_sitio);
        // The loader owns this request through the fragment and clears it when the fragment is
        // destroyed.
        Glide.with(this).load("https://storage.googleapis.com/calendarioeslovenia/3.jpg").into(contenedor);

        return sitio_panel3;
    }
}
