/*
 * Builds a tabbed, swipeable screen of twenty nested page fragments. onCreateView only inflates
 * the container layout; onViewCreated then finds its ViewPager and TabLayout, links them, fills an
 * AdaptadorViewPager with one Ciudad1 to Ciudad20 page each labelled by its number, and attaches
 * the adapter last. FragmentImagenes uses the same layout and the same flow with a different set
 * of page classes.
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

import com.bravizo.koledarslovenski.ciudades.Ciudad1;
import com.bravizo.koledarslovenski.ciudades.Ciudad10;
import com.bravizo.koledarslovenski.ciudades.Ciudad11;
import com.bravizo.koledarslovenski.ciudades.Ciudad12;
import com.bravizo.koledarslovenski.ciudades.Ciudad13;
import com.bravizo.koledarslovenski.ciudades.Ciudad14;
import com.bravizo.koledarslovenski.ciudades.Ciudad15;
import com.bravizo.koledarslovenski.ciudades.Ciudad16;
import com.bravizo.koledarslovenski.ciudades.Ciudad17;
import com.bravizo.koledarslovenski.ciudades.Ciudad18;
import com.bravizo.koledarslovenski.ciudades.Ciudad19;
import com.bravizo.koledarslovenski.ciudades.Ciudad2;
import com.bravizo.koledarslovenski.ciudades.Ciudad20;
import com.bravizo.koledarslovenski.ciudades.Ciudad3;
import com.bravizo.koledarslovenski.ciudades.Ciudad4;
import com.bravizo.koledarslovenski.ciudades.Ciudad5;
import com.bravizo.koledarslovenski.ciudades.Ciudad6;
import com.bravizo.koledarslovenski.ciudades.Ciudad7;
import com.bravizo.koledarslovenski.ciudades.Ciudad8;
import com.bravizo.koledarslovenski.ciudades.Ciudad9;
import com.google.android.material.tabs.TabLayout;

public class FragmentCiudades extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; with true, inflate would return the container instead of the new view.
        return inflater.inflate(R.layout.contenedor_imagenes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewpager = view.findViewById(R.id.contenedor_sitios);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // The tabs are linked while the pager still has no adapter; setupWithViewPager also
        // listens for adapter changes on the pager, so the tab strip is filled once setAdapter
        // runs at the end.
        tabLayout.setupWithViewPager(viewpager);
        // The child fragment manager makes the pages nested fragments of this one, so they are
        // created and torn down with this fragment instead of with the activity.
        AdaptadorViewPager adap = new AdaptadorViewPager(getChildFragmentManager());
        // Each call passes a new page instance together with the tab label, the numbers "1" to
        // "20" as strings.
        adap.addFrag(new Ciudad1(),"1");
        adap.addFrag(new Ciudad2(),"2");
        adap.addFrag(new Ciudad3(),"3");
        adap.addFrag(new Ciudad4(),"4");
        adap.addFrag(new Ciudad5(),"5");
        adap.addFrag(new Ciudad6(),"6");
        adap.addFrag(new Ciudad7(),"7");
        adap.addFrag(new Ciudad8(),"8");
        adap.addFrag(new Ciudad9(),"9");
        adap.addFrag(new Ciudad10(),"10");
        adap.addFrag(new Ciudad11(),"11");
        adap.addFrag(new Ciudad12(),"12");
        adap.addFrag(new Ciudad13(),"13");
        adap.addFrag(new Ciudad14(),"14");
        adap.addFrag(new Ciudad15(),"15");
        adap.addFrag(new Ciudad16(),"16");
        adap.addFrag(new Ciudad17(),"17");
        adap.addFrag(new Ciudad18(),"18");
        adap.addFrag(new Ciudad19(),"19");
        adap.addFrag(new Ciudad20(),"20");
        viewpager.setAdapter(adap);
    }
}
