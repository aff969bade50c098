/*
 * Builds the single screen by filling one AdaptadorViewPager with 27 fragments and linking a
 * TabLayout to it, then opens ringtone links when ListRingtones reports a tap through its callback
 * interface. The order of the addFrag calls fixes each page's position and tab, and the tests
 * reach pages by those positions. No fields are kept; once set, the adapter is held by the
 * ViewPager.
 */
package com.bravizo.koledarslovenski;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bravizo.koledarslovenski.festivos.AbrilFestivos;
import com.bravizo.koledarslovenski.festivos.AgostoFestivos;
import com.bravizo.koledarslovenski.festivos.DiciembreFestivos;
import com.bravizo.koledarslovenski.festivos.EneroFestivos;
import com.bravizo.koledarslovenski.festivos.FebreroFestivos;
import com.bravizo.koledarslovenski.festivos.JulioFestivos;
import com.bravizo.koledarslovenski.festivos.JunioFestivos;
import com.bravizo.koledarslovenski.festivos.MarzoFestivos;
import com.bravizo.koledarslovenski.festivos.MayoFestivos;
import com.bravizo.koledarslovenski.festivos.NoviembreFestivos;
import com.bravizo.koledarslovenski.festivos.OctubreFestivos;
import com.bravizo.koledarslovenski.festivos.SeptiembreFestivos;
import com.bravizo.koledarslovenski.lunar.AbrilLunar;
import com.bravizo.koledarslovenski.lunar.AgostoLunar;
import com.bravizo.koledarslovenski.lunar.DiciembreLunar;
import com.bravizo.koledarslovenski.lunar.EneroLunar;
import com.bravizo.koledarslovenski.lunar.FebreroLunar;
import com.bravizo.koledarslovenski.lunar.JulioLunar;
import com.bravizo.koledarslovenski.lunar.JunioLunar;
import com.bravizo.koledarslovenski.lunar.MarzoLunar;
import com.bravizo.koledarslovenski.lunar.MayoLunar;
import com.bravizo.koledarslovenski.lunar.NoviembreLunar;
import com.bravizo.koledarslovenski.lunar.OctubreLunar;
import com.bravizo.koledarslovenski.lunar.SeptiembreLunar;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's one screen: tabs over the holiday months, the moon months, the two galleries and the
 * ringtone list.
 */
public class MainActivity extends AppCompatActivity implements ListRingtones.IRingtoneSeleccionado {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main);

        ViewPager viewpager = findViewById(R.id.paginas);
        TabLayout tabLayout = findViewById(R.id.pestanas);
        // The activity's own fragment manager owns every page, and adapter positions follow the
        // order of the addFrag calls below.
        AdaptadorViewPager adap = new AdaptadorViewPager(getSupportFragmentManager());
        // Positions 0 to 11 are the holiday months starting from January, so the test helper's
        // JUNIO_FESTIVOS is 5 because June is added sixth.
        adap.addFrag(new EneroFestivos(), getString(R.string.mes_enero));
        adap.addFrag(new FebreroFestivos(), getString(R.string.mes_febrero));
        adap.addFrag(new MarzoFestivos(), getString(R.string.mes_marzo));
        adap.addFrag(new AbrilFestivos(), getString(R.string.mes_abril));
        adap.addFrag(new MayoFestivos(), getString(R.string.mes_mayo));
        adap.addFrag(new JunioFestivos(), getString(R.string.mes_junio));
        adap.addFrag(new JulioFestivos(), getString(R.string.mes_julio));
        adap.addFrag(new AgostoFestivos(), getString(R.string.mes_agosto));
        adap.addFrag(new SeptiembreFestivos(), getString(R.string.mes_septiembre));
        adap.addFrag(new OctubreFestivos(), getString(R.string.mes_octubre));
        adap.addFrag(new NoviembreFestivos(), getString(R.string.mes_noviembre));
        adap.addFrag(new DiciembreFestivos(), getString(R.string.mes_diciembre));
        // Positions 12 to 23 repeat the months for the moon pages, so ENERO_LUNAR is 12; each
        // title is the titulo_lunar format string filled with the month name.
        adap.addFrag(new EneroLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_enero)));
        adap.addFrag(new FebreroLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_febrero)));
        adap.addFrag(new MarzoLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_marzo)));
        adap.addFrag(new AbrilLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_abril)));
        adap.addFrag(new MayoLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_mayo)));
        adap.addFrag(new JunioLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_junio)));
        adap.addFrag(new JulioLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_julio)));
        adap.addFrag(new AgostoLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_agosto)));
        adap.addFrag(new SeptiembreLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_septiembre)));
        adap.addFrag(new OctubreLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_octubre)));
        adap.addFrag(new NoviembreLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_noviembre)));
        adap.addFrag(new DiciembreLunar(), getString(R.string.titulo_lunar, getString(R.string.mes_diciembre)));
        // The last three pages take positions 24, 25 and 26, which match SITIOS_TURISTICOS,
        // CIUDADES and RINGTONES in the test helper; inserting a page above them shifts those
        // numbers.
        adap.addFrag(new FragmentImagenes(), getString(R.string.titulo_sitios_turisticos));
        adap.addFrag(new FragmentCiudades(), getString(R.string.titulo_ciudades));
        adap.addFrag(new ListRingtones(), getString(R.string.titulo_encabezado_ringtones));
        viewpager.setAdapter(adap);
        // Called after setAdapter so the TabLayout builds one tab per page, 27 in all, labelled
        // from getPageTitle, and stays in step with swipes.
        tabLayout.setupWithViewPager(viewpager);
    }

    /**
     * Opens the tapped ringtone's link.
     */
    @Override
    public void ringtoneSeleccionado(int posicion) {
        // posicion is used directly as an index into linksRingtones, so the ringtone list's rows
        // must follow that array's order; a position past its end throws
        // ArrayIndexOutOfBoundsException.
        String[] links = getResources().getStringArray(R.array.linksRingtones);
        // ACTION_VIEW leaves the choice of app to the system; the link string is parsed exactly as
        // stored.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[posicion])));
    }
}
