/*
 * Shows drawable ciudad18 alone in the shared layout ciudad; no arguments or state are read, so
 * each instance looks the same.
 */
package com.bravizo.koledarslovenski.ciudades;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bravizo.koledarslovenski.R;

public class Ciudad18 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With false the fragment manager, not the inflater, attaches this view.
        View v = inflater.inflate(R.layout.ciudad, container, false);
        ImageView imagen = v.findViewById(R.id.imagen_ciudad);
        imagen.setImageResource(R.drawable.ciudad18);
        return v;
    }
}
