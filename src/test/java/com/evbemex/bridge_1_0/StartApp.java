/*
 * Launches the app the way Android would and dumps the first screen the user sees. start() builds
 * MainActivity, drains the main looper, and if MainActivity asked for another activity, builds
 * that one from the same intent so it becomes the screen. Draw lays a view out 1080 px wide and
 * paints it onto one shared canvas. PrintTexts walks the same view tree and prints its visible
 * texts. A dialog that is showing is painted over a dimmed screen before the bitmap is saved as a
 * PNG.
 */
package com.evbemex.bridge_1_0;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The README's start command: starts the app as Android would, follows the activity that
 * MainActivity starts to the first screen the user sees, writes it to target/screen.png and prints
 * its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before anything reads them.
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work posted to the main looper, such as a deferred startActivity, before the
        // next started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow returns and consumes the intent that was recorded; null means MainActivity
        // stays the screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            // The class is loaded from the intent's component name, so the started activity can be
            // built with that same intent and its extras.
            Class<Activity> started = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(started, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = screen.getWindow().getDecorView();
        // The bitmap is 1080 wide by 1920 high, and Draw uses the same width with this height as
        // its limit.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The decor view is drawn rather than the content view, so window decoration is included
        // in the picture.
        Draw(root, canvas, 1920);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        PrintTexts(root);
        // A dialog that the screen opens shows over it
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A black wash with alpha 0x99 dims the screen below. The dialog then starts 400 px
            // down with at most 1520 px of height, so 400 + 1520 = 1920 keeps it inside the
            // bitmap.
            canvas.drawColor(0x99000000);
            canvas.translate(0, 400);
            Draw(dialog.getWindow().getDecorView(), canvas, 1520);
            System.out.println("Dialog:");
            PrintTexts(dialog.getWindow().getDecorView());
        }
        // The target directory must already exist; otherwise FileOutputStream throws and the run
        // fails. try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Measures at exactly 1080 wide and at most the given height, lays the view out from the
     * canvas origin at its measured height, then draws. Any translation the caller applied to the
     * canvas decides where the view lands.
     */
    private static void Draw(View view, Canvas canvas, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        view.draw(canvas);
    }

    /**
     * Walks the tree depth first in child order. A view that is not visible returns before its
     * text or children are looked at, so texts inside hidden or gone groups are skipped.
     */
    private static void PrintTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                PrintTexts(((ViewGroup) view).getChildAt(i));
    }
}
