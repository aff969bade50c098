/*
 * Builds the view for one tourist-site screen by inflating its layout and filling its image view
 * with a remote photo, then handing the view back to the hosting activity.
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

public class SitioTuristico8  extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False keeps the inflater from attaching the view, because the fragment framework adds
        // the returned view to the container itself.
        View v = inflater.inflate(R.layout.sitio_turistico8, container, false);
        ImageView imageView = v.findViewById(R.id.imagen_sitio);
        // Glide fetches the image off the main thread and binds the request to this fragment's
        // lifecycle, so it is cleared once the fragment is destroyed.
        Glide.with(this).load("https://storage.googleapis.com/calendarioeslovenia/8.jpg").into(imageView);
        return v;
    }
}
