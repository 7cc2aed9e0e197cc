/*
 * Builds MainActivity through Robolectric's full setup with native graphics, runs the main
 * looper's pending tasks, and then reads the screen it reached. It reads the screen twice: a
 * depth-first walk prints every shown non-empty text, and the decor view is drawn into a bitmap
 * that is written out as a PNG.
 */
package com.torrebex.brain.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;
import com.torrebex.brain.statussaver.presentation.activities.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches MainActivity under MyApplication on Robolectric, prints
 * the visible texts of the screen it reaches and writes a PNG of it (-Dstart.png, default
 * target/start.png). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Stand-ins of Android system parts Robolectric lacks (README, Stand-ins).
        StandIns.registerStorage(ExternalStorageProvider.root);
        // Both roots are registered before the activity is built, so the activity sees them from
        // its first lifecycle call.
        StandIns.registerMediaStore(MediaProvider.root);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tasks posted to the main looper during setup run here, so the texts and the picture
        // reflect them rather than a half-built screen.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, so the decor view must have a non-zero
        // width and height here, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
    }

    /**
     * A view that is not shown ends the walk for its whole subtree, because isShown also checks
     * every ancestor's visibility. Within shown views, TextViews with empty text print nothing,
     * and ViewGroups recurse into their children in index order.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
