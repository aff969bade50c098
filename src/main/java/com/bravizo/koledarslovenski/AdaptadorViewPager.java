package com.bravizo.koledarslovenski;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager with their tab titles, in the order they were added. Only the page in
 * view is resumed, so each month page sets the action bar title when it comes into view.
 */
public class AdaptadorViewPager extends FragmentPagerAdapter {

    private final List<Fragment> paginas = new ArrayList<>();
    private final List<String> titulos = new ArrayList<>();

    public AdaptadorViewPager(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Titles and pages sit in two parallel lists filled together, so position n always pairs the
     * nth page added with the nth title. Positions follow call order; there is no removal.
     */
    public void addFrag(Fragment fragment, String titulo) {
        paginas.add(fragment);
        titulos.add(titulo);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return paginas.get(position);
    }

    @Override
    public int getCount() {
        return paginas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titulos.get(position);
    }
}
