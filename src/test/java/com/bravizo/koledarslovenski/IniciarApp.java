/*
 * Resolves the launcher activity from the package manager instead of naming a class, so the run
 * follows whatever the manifest declares. The activity is brought to the resumed state and the
 * main looper's pending work is drained. Its decor view is then drawn into a bitmap, which is
 * saved as a PNG.
 */
package com.bravizo.koledarslovenski;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as Android would (the manifest's lifecycle provider, the
 * manifest's application, then its launcher activity) and writes a screenshot of the first screen
 * to target/. Not part of the plain test run: mvn test -Dtest=IniciarApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IniciarApp {

    @Test
    public void iniciar() throws Exception {
        // The lifecycle provider is set up by hand before the activity, so the process lifecycle
        // owner exists when the activity's start and resume events arrive.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Application app = RuntimeEnvironment.getApplication();
        // This is the MAIN/LAUNCHER intent; it is null if the package declares no launcher
        // activity, and the next line would then throw.
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> clase =
                Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class);
        Activity actividad = Robolectric.buildActivity(clase, lanzador).setup().get();
        // Drains posted main-thread work so layout and any posted UI changes are done before
        // drawing.
        shadowOf(getMainLooper()).idle();

        View pantalla = actividad.getWindow().getDecorView();
        // The size comes from the configured qualifiers, 360×640 dp at xhdpi's 2 px per dp
        // (720×1280 px if the decor fills the screen); a zero width or height makes createBitmap
        // throw.
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        // The relative path resolves against the working directory, and the target directory must
        // already exist or the stream fails to open.
        File archivo = new File("target/primera-pantalla.png");
        try (FileOutputStream salida = new FileOutputStream(archivo)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("Application: " + app.getClass().getName() + ", activity: " + clase.getName());
        System.out.println("Screenshot of the first screen: " + archivo.getAbsolutePath());
    }
}
