/*
 * Opens the January moon-phase page and taps two day cells. It checks that each tap opens a dialog
 * showing the date in English and Slovenian, the phase name, and the matching description string.
 */
package com.bravizo.koledarslovenski;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LunarTest {

    private ActivityController<MainActivity> controlador;

    @After
    public void cerrar() {
        Aplicacion.cerrar(controlador);
    }

    @Test
    public void cadaDiaDeFaseMuestraSuFase() {
        controlador = Aplicacion.iniciar();
        Fragment enero = Aplicacion.mostrar(controlador.get(), Aplicacion.ENERO_LUNAR);
        assertEquals("January", controlador.get().getSupportActionBar().getTitle().toString());

        // In this grid, cell positions run two ahead of the day number: cell 9 is the 7th and cell
        // 15 is the 13th.
        Aplicacion.tocar(enero, R.id.textPos9);
        // Returns the most recently shown dialog, so after the second tap it is the new one.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertEquals("January 7, 2025 / 7 januar 2025", texto(dialogo, R.id.texto_fecha));
        assertEquals("First Quarter", texto(dialogo, R.id.texto_titulo));
        assertEquals(enero.getString(R.string.texto_luna_creciente_first), texto(dialogo, R.id.texto_descripcion));

        Aplicacion.tocar(enero, R.id.textPos15);
        dialogo = ShadowDialog.getLatestDialog();
        assertEquals("January 13, 2025 / 13 januar 2025", texto(dialogo, R.id.texto_fecha));
        assertEquals("Full Moon", texto(dialogo, R.id.texto_titulo));
        assertEquals(enero.getString(R.string.texto_luna_llena), texto(dialogo, R.id.texto_descripcion));
    }

    private static String texto(Dialog dialogo, int id) {
        // The cast throws if the id is not found in the dialog.
        return ((TextView) dialogo.findViewById(id)).getText().toString();
    }
}
