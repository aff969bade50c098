package com.bravizo.koledarslovenski;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app in Robolectric as Android would: the lifecycle provider of the manifest (which
 * Robolectric does not start by itself), then MainActivity on the app's MyApplication.
 */
final class Aplicacion {

    /**
     * These are positions in MainActivity's pager, set by its addFrag order. June is holiday month
     * index 5, and the moon months start at 12, after the twelve holiday months.
     */
    static final int JUNIO_FESTIVOS = 5;
    static final int ENERO_LUNAR = 12;
    static final int SITIOS_TURISTICOS = 24;
    static final int CIUDADES = 25;
    static final int RINGTONES = 26;

    private Aplicacion() {
    }

    static ActivityController<MainActivity> iniciar() {
        // This must run before the activity starts. Otherwise ProcessLifecycleOwner never sees
        // activity events and MyApplication never gets ON_START.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Ends the app as its process would end: ProcessLifecycleOwner is one for the whole test run,
     * so it sends its delayed stop and forgets this test's MyApplication.
     */
    static void cerrar(ActivityController<MainActivity> controlador) {
        controlador.pause().stop().destroy();
        // ProcessLifecycleOwner sends ON_STOP only after a short delay once the last activity
        // stops; idling for a second lets that run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProcessLifecycleOwner.get().getLifecycle()
                .removeObserver((MyApplication) controlador.get().getApplication());
    }

    /** Shows the main pager's page at that position and returns its fragment. */
    static Fragment mostrar(MainActivity actividad, int posicion) {
        ViewPager paginas = actividad.findViewById(R.id.paginas);
        paginas.setCurrentItem(posicion, false);
        // Idling runs the pending fragment transactions, so the page's view exists before the page
        // is returned.
        shadowOf(getMainLooper()).idle();
        return ((AdaptadorViewPager) paginas.getAdapter()).getItem(posicion);
    }

    static void tocar(Fragment pagina, int idCelda) {
        View celda = pagina.requireView().findViewById(idCelda);
        // The looper is idled afterwards so whatever the click posted has run before the test
        // checks.
        celda.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
