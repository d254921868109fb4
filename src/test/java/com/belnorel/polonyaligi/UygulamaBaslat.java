/*
 * Runs the launch flow on a 360x640 dp xhdpi screen with native drawing. It resolves the launcher
 * activity from the package manager and builds it from that intent. It then steps the main looper
 * until that screen starts another, builds the second screen the same way, and checks that it is
 * MainActivity. goster draws each screen's root view into a bitmap, writes it as a PNG, and prints
 * its visible texts through the recursive yaz.
 */
package com.belnorel.polonyaligi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part: starts the app as a launcher does (the manifest's launcher activity, the main
 * looper run until it starts the next screen, that screen created from the started intent), saves
 * a PNG of each screen shown in target/screens/ and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UygulamaBaslat {

    @Test
    public void baslat() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity ekran = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        goster(ekran);
        Intent sonraki;
        // The loop has no upper bound, so if the first screen never starts another activity it
        // does not end.
        while ((sonraki = shadowOf(ekran).getNextStartedActivity()) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ekran = Robolectric.buildActivity(Class.forName(sonraki.getComponent().getClassName()).asSubclass(Activity.class), sonraki).setup().get();
        goster(ekran);
        assertEquals(MainActivity.class, ekran.getClass());
    }

    private void goster(Activity ekran) throws Exception {
        // Idling first runs posted layout work so the root view has a size; a zero width or height
        // would make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View kok = ekran.getWindow().getDecorView().getRootView();
        Bitmap resim = Bitmap.createBitmap(kok.getWidth(), kok.getHeight(), Bitmap.Config.ARGB_8888);
        kok.draw(new Canvas(resim));
        File dosya = new File("target/screens/" + ekran.getClass().getSimpleName() + ".png");
        // Creates target/screens if it is missing. The path is relative to the directory the tests
        // run in.
        dosya.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(dosya)) {
            resim.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + ekran.getClass().getSimpleName() + " (" + dosya + ")");
        yaz(kok);
    }

    private void yaz(View view) {
        // Only views that are shown and not empty are printed, in depth-first order of the view
        // tree.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                yaz(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
