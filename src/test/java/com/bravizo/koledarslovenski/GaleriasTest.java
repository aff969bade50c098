/*
 * Checks both gallery pages of the main pager: the SITIOS_TURISTICOS gallery loads each picture
 * through Glide from URLs under the app's storage bucket, and the CIUDADES gallery shows local
 * drawables. Glide is a process-wide singleton, so the first test swaps in a loader that serves a
 * small PNG made in memory. Teardown then resets Glide so the swap cannot leak into later tests.
 */
package com.bravizo.koledarslovenski;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GaleriasTest {

    /**
     * Only URLs that start with this prefix go to the test loader; any other URL falls through to
     * Glide's default loaders.
     */
    private static final String BUCKET = "https://storage.googleapis.com/calendarioeslovenia/";

    private ActivityController<MainActivity> controlador;

    @After
    public void cerrar() {
        Aplicacion.cerrar(controlador);
        // Resets the singleton and its registry, so the next test builds Glide again without
        // BucketDePrueba.
        Glide.tearDown();
    }

    @Test
    public void losSitiosCarganSuFotoDelBucketDeLaApp() throws Exception {
        controlador = Aplicacion.iniciar();
        // No network here: the test answers in the bucket's place with image bytes it made.
        Glide.get(controlador.get()).getRegistry()
                .prepend(String.class, InputStream.class, new BucketDePrueba(imagenPng()));
        // The loader is registered before the page is shown, so the page's first request already
        // goes through it.
        Fragment sitios = Aplicacion.mostrar(controlador.get(), Aplicacion.SITIOS_TURISTICOS);

        TabLayout pestanas = sitios.requireView().findViewById(R.id.tabLayout);
        assertEquals(20, pestanas.getTabCount());
        for (int i = 0; i < 20; i++) {
            assertEquals(String.valueOf(i + 1), pestanas.getTabAt(i).getText().toString());
        }
        // Page 0 is in view at the start and page 7 needs a page change, so both the first load
        // and a later one are checked.
        assertNotNull(imagenCargada(sitios, 0));
        assertNotNull(imagenCargada(sitios, 7));
    }

    @Test
    public void cadaCiudadMuestraSuFoto() {
        controlador = Aplicacion.iniciar();
        // No Glide setup is needed here, because the Ciudad pages set their drawable directly in
        // onCreateView, so it is present as soon as the view exists.
        Fragment ciudades = Aplicacion.mostrar(controlador.get(), Aplicacion.CIUDADES);

        TabLayout pestanas = ciudades.requireView().findViewById(R.id.tabLayout);
        assertEquals(20, pestanas.getTabCount());
        ViewPager paginas = ciudades.requireView().findViewById(R.id.contenedor_sitios);
        Fragment ciudad = ((AdaptadorViewPager) paginas.getAdapter()).getItem(0);
        ImageView imagen = ciudad.requireView().findViewById(R.id.imagen_ciudad);
        assertNotNull(imagen.getDrawable());
    }

    /** Shows the gallery page at that position and waits for Glide to fill its picture. */
    private static Object imagenCargada(Fragment galeria, int posicion) throws InterruptedException {
        ViewPager paginas = galeria.requireView().findViewById(R.id.contenedor_sitios);
        paginas.setCurrentItem(posicion, false);
        shadowOf(getMainLooper()).idle();
        Fragment pagina = ((AdaptadorViewPager) paginas.getAdapter()).getItem(posicion);
        ImageView imagen = pagina.requireView().findViewById(R.id.imagen_sitio);
        // Glide decodes off the main thread and posts the result back to it, so the loop idles the
        // main looper between 50 ms sleeps. It stops after 100 rounds, about five seconds, and
        // returns null if nothing arrives.
        for (int i = 0; i < 100 && imagen.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return imagen.getDrawable();
    }

    private static byte[] imagenPng() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Any valid PNG will do; an 8 by 6 RGB image keeps the bytes few while giving Glide's
        // decoder real image data.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    /** Answers the requests for the app's bucket with the given image bytes. */
    private static final class BucketDePrueba
            implements ModelLoader<String, InputStream>, ModelLoaderFactory<String, InputStream> {

        private final byte[] imagen;

        BucketDePrueba(byte[] imagen) {
            this.imagen = imagen;
        }

        @Override
        public boolean handles(@NonNull String url) {
            return url.startsWith(BUCKET);
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull String url, int width, int height, @NonNull Options options) {
            // The URL is the cache key, so each picture is cached under its own address.
            return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                @Override
                public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                    // Each load gets a new stream over the same bytes, so repeated requests each
                    // read from the start.
                    callback.onDataReady(new ByteArrayInputStream(imagen));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @NonNull
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @NonNull
                @Override
                public DataSource getDataSource() {
                    // Reported as remote, as a network fetch would be.
                    return DataSource.REMOTE;
                }
            });
        }

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // One instance serves as both factory and loader, since it holds no per-request state.
            return this;
        }

        @Override
        public void teardown() {
        }
    }
}
