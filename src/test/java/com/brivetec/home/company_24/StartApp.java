/*
 * Runs the home screen outside a device. main sets Robolectric's system properties before
 * JUnitCore starts the single test, because Robolectric reads them when it sets up. The test
 * starts MainActivity, runs its pending layout, and prints the visible texts depth first. Only on
 * x86 does it also draw the window into a bitmap and save it. The exit status is 0 when the run
 * passes and 1 otherwise, and each failure's trace is printed.
 */
package com.brivetec.home.company_24;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app with Robolectric as its host (see README.md): prints every visible text of the
 * home screen and, where Robolectric's native graphics runs (x86), saves it as target/home.png.
 * Not a test: surefire skips it by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * String.matches must match the whole value, so only exactly "amd64" or "x86_64" turns native
     * graphics on.
     */
    private static final boolean NATIVE_GRAPHICS = System.getProperty("os.arch").matches("amd64|x86_64");

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (NATIVE_GRAPHICS) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code reports the result to the shell that ran main.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        // visible() attaches the window so that the decor view gets a real size. A width or height
        // of 0 would make createBitmap throw.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Runs layout and binding of the cards before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        if (NATIVE_GRAPHICS) {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory. The write fails with an IOException
            // if target does not exist.
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/home.png");
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped along with everything under it, so only texts on screen
        // are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with no text are skipped. Buttons extend TextView, so their labels are printed
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
