/*
 * Inflates a tourist-site layout and loads a remote picture into its image view, returning the
 * inflated view for the host to show.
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

public class SitioTuristico9 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attachment to the fragment manager, which would otherwise add the
        // view a second time.
        View v = inflater.inflate(R.layout.sitio_turistico9, container, false);
        ImageView imageView = v.findViewById(R.id.imagen_sitio);
        // Scoping Glide to this fragment pauses and cancels the download with the fragment's
        // lifecycle, and the image appears once it arrives.
        Glide.with(this).load("https://storage.googleapis.com/calendarioeslovenia/9.jpg").into(imageView);
        return v;
    }
}
