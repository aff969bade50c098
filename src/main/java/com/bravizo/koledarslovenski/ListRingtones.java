/*
 * Shows a list of ringtones built from four parallel resource arrays and reports each tap to the
 * host activity, which must implement IRingtoneSeleccionado. onAttach captures that host,
 * onCreateView starts the Mobile Ads SDK, requests an interstitial ad, fills the ListView through
 * ListAdapter and wires the click listener. On each tap, MostrarIntersticialContador may show the
 * loaded ad before the host is told which position was picked; onResume sets the activity title.
 */
package com.bravizo.koledarslovenski;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bravizo.koledarslovenski.adapter.ListAdapter;
import com.bravizo.koledarslovenski.modelo.ListItems;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Objects;

public class ListRingtones extends Fragment {

    private ArrayList<ListItems> listItems;
    private ListView lista;
    private IRingtoneSeleccionado implementacion;
    /**
     * Stays null until the load callback below delivers an ad, and is set back to null if loading
     * fails.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Static, so the count is shared by all instances and survives the fragment being recreated
     * while the process lives.
     */
    private static int contador = 1;

    public interface IRingtoneSeleccionado{
        void ringtoneSeleccionado (int posicion);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host context must implement the interface; otherwise the cast fails and is
            // rethrown with a message naming the context.
            implementacion = (IRingtoneSeleccionado) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "debe implementar IRingtoneSeleccionado.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container,
                false);
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously; a tap that comes before onAdLoaded only logs that the ad
        // was not ready.
        InterstitialAd.load(getContext(),getString(R.string.codigo_intersticial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        String [] titulos = getResources().getStringArray(R.array.titulosRingtones);
        String [] subtitulos = getResources().getStringArray(R.array.subtitulosRingtones);
        String [] links = getResources().getStringArray(R.array.linksRingtones);
        TypedArray imagenes = getResources().obtainTypedArray(R.array.imagenesRingtones);
        listItems = new ArrayList<>();
        // The loop runs over titulos, so subtitulos, links and imagenesRingtones need at least as
        // many entries, or the indexing throws.
        for (int i = 0; i < titulos.length; i++) {
            // getResourceId returns 0 for an entry that is not a resource reference.
            listItems.add(new ListItems(titulos[i], subtitulos[i],links[i],imagenes.getResourceId(i,0)));
        }
        // The TypedArray is released after the loop because every image id has already been copied
        // into a ListItems.
        imagenes.recycle();
        ListAdapter adapter = new ListAdapter(getContext(), listItems);
        lista = rootView.findViewById(R.id.ListaFrases);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ad check runs before the host is notified, so a shown interstitial opens
                // while the selection is passed on.
                MostrarIntersticialContador();
                implementacion.ringtoneSeleccionado(position);
            }
        });
        return rootView;
    }

    public void MostrarIntersticialContador(){
        // Starting at 1, the first taps count to 2, 3 and then 4, so the ad first appears on the
        // third tap; after the reset to 0 it appears on every fourth tap.
        contador++;
        if (contador == 4){
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
            // The counter resets even when no ad was ready, so a missed chance waits for the next
            // cycle.
            contador = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull throws if the fragment has no activity at this point.
        Objects.requireNonNull(getActivity()).setTitle(R.string.titulo_encabezado_ringtones);
    }
}
