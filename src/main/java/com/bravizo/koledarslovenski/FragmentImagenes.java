/*
 * Shows twenty SitioTuristico pages in a ViewPager whose tabs are driven by a TabLayout. The view
 * comes from the shared contenedor_imagenes layout in onCreateView; onViewCreated, which runs
 * after that view exists, looks up the pager and the tab strip inside it, binds them, builds the
 * adapter page by page and hands it to the pager. Apart from the page classes, the code matches
 * FragmentCiudades, so a change to the layout ids affects both screens.
 */
package com.bravizo.koledarslovenski;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravizo.koledarslovenski.turisticos.SitioTuristico1;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico10;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico11;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico12;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico13;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico14;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico15;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico16;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico17;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico18;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico19;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico2;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico20;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico3;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico4;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico5;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico6;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico7;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico8;
import com.bravizo.koledarslovenski.turisticos.SitioTuristico9;
import com.google.android.material.tabs.TabLayout;

public class FragmentImagenes extends Fragment {
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false flag leaves attaching to the fragment manager; this returns the inflated root,
        // which onViewCreated receives as its view.
        return inflater.inflate(R.layout.contenedor_imagenes, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lookups rely on contenedor_imagenes holding views with these ids; if either is
        // missing, findViewById returns null and the next line throws.
        ViewPager viewpager = view.findViewById(R.id.contenedor_sitios);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // Binding happens before any adapter is set; TabLayout picks up the adapter when it is set
        // on the pager later, and then builds one tab per page from the adapter's titles.
        tabLayout.setupWithViewPager(viewpager);
        // getChildFragmentManager ties the twenty pages to this fragment's own lifecycle, since
        // they live inside its view.
        AdaptadorViewPager adap = new AdaptadorViewPager(getChildFragmentManager());
        // A fresh SitioTuristico instance is created on every onViewCreated, with its number as
        // the tab label.
        adap.addFrag(new SitioTuristico1(),"1");
        adap.addFrag(new SitioTuristico2(),"2");
        adap.addFrag(new SitioTuristico3(),"3");
        adap.addFrag(new SitioTuristico4(),"4");
        adap.addFrag(new SitioTuristico5(),"5");
        adap.addFrag(new SitioTuristico6(),"6");
        adap.addFrag(new SitioTuristico7(),"7");
        adap.addFrag(new SitioTuristico8(),"8");
        adap.addFrag(new SitioTuristico9(),"9");
        adap.addFrag(new SitioTuristico10(),"10");
        adap.addFrag(new SitioTuristico11(),"11");
        adap.addFrag(new SitioTuristico12(),"12");
        adap.addFrag(new SitioTuristico13(),"13");
        adap.addFrag(new SitioTuristico14(),"14");
        adap.addFrag(new SitioTuristico15(),"15");
        adap.addFrag(new SitioTuristico16(),"16");
        adap.addFrag(new SitioTuristico17(),"17");
        adap.addFrag(new SitioTuristico18(),"18");
        adap.addFrag(new SitioTuristico19(),"19");
        adap.addFrag(new SitioTuristico20(),"20");
        // The adapter is attached only after all twenty pages are added, so the pager and tabs see
        // the full set at once.
        viewpager.setAdapter(adap);
    }
}
