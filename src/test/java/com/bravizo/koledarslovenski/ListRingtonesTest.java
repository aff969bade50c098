/*
 * Drives the ringtone list page inside MainActivity. Each test gets a fresh activity in @Before,
 * after the static tap counter is reset, and closes it in @After. One test checks the rows against
 * the titulosRingtones array and that a tap opens the matching link. The other counts log messages
 * to check how often the interstitial is due.
 */
package com.bravizo.koledarslovenski;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ListRingtonesTest {

    private ActivityController<MainActivity> controlador;
    private ListView lista;

    @Before
    public void abrirLista() throws Exception {
        // The tap counter is static: start each test from its first value.
        Field contador = ListRingtones.class.getDeclaredField("contador");
        contador.setAccessible(true);
        // The receiver is null because the field is static; setInt throws if the field is not an
        // int.
        contador.setInt(null, 1);
        controlador = Aplicacion.iniciar();
        Fragment ringtones = Aplicacion.mostrar(controlador.get(), Aplicacion.RINGTONES);
        lista = ringtones.requireView().findViewById(R.id.ListaFrases);
    }

    @After
    public void cerrar() {
        Aplicacion.cerrar(controlador);
    }

    @Test
    public void laListaMuestraLosTitulosYUnToqueAbreSuEnlace() {
        String[] titulos = controlador.get().getResources().getStringArray(R.array.titulosRingtones);
        String[] links = controlador.get().getResources().getStringArray(R.array.linksRingtones);
        // The row count must equal the title count, so the adapter adds no header or extra rows.
        assertEquals(titulos.length, lista.getAdapter().getCount());
        for (int i = 0; i < titulos.length; i++) {
            // A null convertView makes the adapter build a new row for each position.
            TextView titulo = lista.getAdapter().getView(i, null, lista).findViewById(R.id.titulo_item);
            assertEquals(titulos[i], titulo.getText().toString());
        }

        // Position 2 is checked against links[2], so list positions map straight to array indices;
        // the arrays need at least three entries.
        lista.performItemClick(null, 2, 2);
        // Takes the next intent started by the activity; if a tap started nothing it is null and
        // the assertion throws.
        Intent abierto = shadowOf(controlador.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, abierto.getAction());
        assertEquals(links[2], abierto.getDataString());
    }

    @Test
    public void elIntersticialTocaAlTercerToqueYLaCuentaVuelveACero() {
        // Cleared first so only this test's messages are counted. No interstitial ever loads here,
        // so each message marks a tap on which the ad was due: with the counter at 1, taps 1–2 log
        // nothing and tap 3 logs.
        ShadowLog.clear();
        tocar(2);
        assertEquals(0, avisosSinAnuncio());
        tocar(1);
        assertEquals(1, avisosSinAnuncio());
        // Counted again from 0: the next one is due four taps later.
        tocar(3);
        assertEquals(1, avisosSinAnuncio());
        tocar(1);
        assertEquals(2, avisosSinAnuncio());
    }

    private void tocar(int veces) {
        for (int i = 0; i < veces; i++) {
            lista.performItemClick(null, 0, 0);
        }
    }

    /**
     * Only exact matches under the tag "TAG" count; other messages under that tag are ignored.
     */
    private static long avisosSinAnuncio() {
        return ShadowLog.getLogsForTag("TAG").stream()
                .filter(l -> l.msg.equals("The interstitial ad wasn't ready yet.")).count();
    }
}
