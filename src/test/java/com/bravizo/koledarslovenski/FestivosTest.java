/*
 * Checks the June holiday page through its day cells and the dialog that a tap opens. Each test
 * runs on a full app that the Aplicacion helper starts before it and ends after it. Colors are
 * read from resources, so the assertions follow R.color rather than fixed values.
 */
package com.bravizo.koledarslovenski;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FestivosTest {

    private ActivityController<MainActivity> controlador;
    private Fragment junio;
    private int colorFestivo;
    private int colorEspecial;

    @Before
    public void abrirJunio() {
        controlador = Aplicacion.iniciar();
        // Position 5 is the June page in MainActivity's order; the colors are read after the
        // activity exists because getColor needs its context.
        junio = Aplicacion.mostrar(controlador.get(), Aplicacion.JUNIO_FESTIVOS);
        colorFestivo = controlador.get().getColor(R.color.colorFestivo);
        colorEspecial = controlador.get().getColor(R.color.colorEspecial);
    }

    @After
    public void cerrar() {
        Aplicacion.cerrar(controlador);
    }

    @Test
    public void unDiaFestivoYUnDiaDobleMuestranSusEntradas() {
        // Cell 31 shows day 25, and cell 14 below is tapped for day 8, so this grid places each
        // day six cells after its number.
        TextView celda = junio.requireView().findViewById(R.id.textPos31);
        assertEquals("25", celda.getText().toString());

        Aplicacion.tocar(junio, R.id.textPos31);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        // The date line joins two forms of the same date with a slash.
        assertEquals("June 25, 2025 / 25. Junij 2025", texto(dialogo, R.id.texto_fecha));
        assertEquals("Statehood Day", texto(dialogo, R.id.texto_titulo1));
        assertEquals(colorFestivo, color(dialogo, R.id.texto_titulo1));
        assertEquals(junio.getString(R.string.descripcion_junio_9_1), texto(dialogo, R.id.texto_descripcion1));

        // A day with three entries: the first is colored as a holiday and the other two with
        // colorEspecial.
        Aplicacion.tocar(junio, R.id.textPos14);
        dialogo = ShadowDialog.getLatestDialog();
        assertEquals("June 8, 2025 / 8. Junij 2025", texto(dialogo, R.id.texto_fecha));
        assertEquals("Pentecost Sunday", texto(dialogo, R.id.texto_titulo1));
        assertEquals(colorFestivo, color(dialogo, R.id.texto_titulo1));
        assertEquals("Primož Trubar Day", texto(dialogo, R.id.texto_titulo2));
        assertEquals(colorEspecial, color(dialogo, R.id.texto_titulo2));
        assertEquals(junio.getString(R.string.descripcion_junio_5_2), texto(dialogo, R.id.texto_descripcion2));
        assertEquals("World Oceans Day", texto(dialogo, R.id.texto_titulo3));
        assertEquals(colorEspecial, color(dialogo, R.id.texto_titulo3));
        assertEquals(junio.getString(R.string.descripcion_junio_5_1), texto(dialogo, R.id.texto_descripcion3));
    }

    @Test
    public void lasEntradasDeUnToqueAnteriorNoQuedanEnElSiguiente() {
        // Tapping a three-entry day and then a one-entry day must leave slots two and three empty,
        // so each tap has to clear what the previous one filled.
        Aplicacion.tocar(junio, R.id.textPos14);
        Aplicacion.tocar(junio, R.id.textPos25);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertEquals("Corpus Christi", texto(dialogo, R.id.texto_titulo1));
        assertEquals("", texto(dialogo, R.id.texto_titulo2));
        assertEquals("", texto(dialogo, R.id.texto_descripcion2));
        assertEquals("", texto(dialogo, R.id.texto_titulo3));
        assertEquals("", texto(dialogo, R.id.texto_descripcion3));
    }

    private static String texto(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getText().toString();
    }

    private static int color(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getCurrentTextColor();
    }
}
