/*
 * Launches the app under Robolectric against a local content server, lets the screens' background
 * loads settle, then prints the visible texts of the main window and of any open dialog, and saves
 * a rendering of the window as a PNG. The recursive texts helper walks the view tree depth first,
 * so the printed order follows child order within each layout.
 */
package com.obvetix.radiolikemee;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The start command: the launcher opens MainActivity; prints the screen's texts and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the activity is built so that the screens' first requests find a server
        // on port 8089.
        ContentServer.start(8089);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The screens load from the server off the main thread and post their results.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of a 100 ms sleep followed by draining the main looper give the
            // background loads about two seconds to post. Idling alone would not wait for threads
            // that have not posted yet.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + texts(root));
        // Only the most recently created dialog is checked, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create it.
        // The quality of 100 has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    /** The texts of the shown text views under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view contributes nothing and its subtree is skipped, since isShown is false
        // under a hidden ancestor.
        if (!view.isShown()) {
            return texts;
        }
        // Empty texts are skipped so that blank labels do not pad the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order and their lists appended, which gives a depth-first,
        // pre-order list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
