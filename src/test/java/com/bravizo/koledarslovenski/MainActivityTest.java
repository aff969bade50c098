/*
 * Checks MainActivity's tab strip and that its action-bar title follows the selected page. It also
 * checks that an app-open ad is requested at launch and again on each return to the foreground.
 * Page indices come from Aplicacion constants, so both tests depend on the tab order.
 */
package com.bravizo.koledarslovenski;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bravizo.koledarslovenski.festivos.EneroFestivos;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controlador;

    @After
    public void cerrar() {
        Aplicacion.cerrar(controlador);
    }

    @Test
    public void abreEnEneroYElTituloSigueAlMesElegido() {
        controlador = Aplicacion.iniciar();
        MainActivity actividad = controlador.get();
        TabLayout pestanas = actividad.findViewById(R.id.pestanas);

        // Adding or removing a page changes this count and the index constants.
        assertEquals(27, pestanas.getTabCount());
        assertEquals("January", pestanas.getTabAt(0).getText().toString());
        assertEquals("January · Moon phases", pestanas.getTabAt(Aplicacion.ENERO_LUNAR).getText().toString());
        assertEquals("Ringtones", pestanas.getTabAt(Aplicacion.RINGTONES).getText().toString());
        // Index 0 must be the January holidays page, and the title is taken from the shown page.
        assertTrue(Aplicacion.mostrar(actividad, 0) instanceof EneroFestivos);
        assertEquals("January", actividad.getSupportActionBar().getTitle().toString());

        Aplicacion.mostrar(actividad, Aplicacion.JUNIO_FESTIVOS);
        assertEquals("June", actividad.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void cadaVueltaAlFrentePideUnAnuncioDeAperturaYLaAppSigue() {
        // Cleared before launch so the launch-time request is counted too.
        ShadowLog.clear();
        controlador = Aplicacion.iniciar();
        assertEquals(1, pedidosDeAnuncio().size());
        // The logged text carries the load error, whose message reads "No ad served for …: there
        // is no ad server here."
        assertTrue(pedidosDeAnuncio().get(0).msg.contains("no ad server"));

        // To the background and back to the foreground.
        controlador.pause().stop();
        // Lets delayed main-looper work up to one second run, so the app can register as
        // backgrounded before it returns to the foreground.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        controlador.start().resume();
        assertEquals(2, pedidosDeAnuncio().size());
        // A failed ad load must leave the activity running.
        assertFalse(controlador.get().isFinishing());
    }

    private static List<ShadowLog.LogItem> pedidosDeAnuncio() {
        // Returns every log entry under this tag in order, one per ad request made since the log
        // was cleared.
        return ShadowLog.getLogsForTag("MyApplication");
    }
}
