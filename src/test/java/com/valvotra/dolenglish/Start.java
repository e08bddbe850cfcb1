package com.valvotra.dolenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valvotra.dolenglish.common.interfaces.Statics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.SchoolServer;

/**
 * The start: runs the server stand-in and the launcher under Robolectric, saves the login screen as
 * a PNG under target/start and prints its path and texts, then signs in (a student of the stand-in,
 * or -Dstart.user and -Dstart.password) and does the same for the main screen. Not part of the
 * default test run: mvn -o test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /**
     * The order matters: the server must be listening before LoginActivity is built and before
     * btnLogin sends its request.
     */
    @Test
    public void start() throws Exception {
        SchoolServer.start();
        System.out.println("School stand-in at " + Statics.ROOT_URL);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle(1000);
        show(login, "login");

        ((EditText) login.findViewById(R.id.edUsername)).setText(System.getProperty("start.user", "hocvien"));
        ((EditText) login.findViewById(R.id.edPassword)).setText(System.getProperty("start.password", "123456"));
        login.findViewById(R.id.btnLogin).performClick();
        Intent next = null;
        // Polls up to 100 times at 100 ms each, so login gets about ten seconds to start the next
        // activity; a null after that is taken as a failed sign-in.
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(login).getNextStartedActivity();
        }
        if (next == null) {
            show(login, "login-failed");
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        } else {
            // Builds MainActivity from the captured intent, so it gets whatever extras
            // LoginActivity put in it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            idle(3000);
            show(main, "main");
        }
        SchoolServer.stop();
    }

    /** Runs the main looper for about ms milliseconds, so server replies get delivered. */
    private static void idle(long ms) throws InterruptedException {
        // Real sleeps run alongside the looper steps so replies from server threads have time to
        // arrive and be posted.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Needs a laid-out decor view, because createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory.
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        texts(decor, texts);
        System.out.println("Screen " + name + ": " + file.getAbsolutePath());
        System.out.println("Texts: " + texts);
    }

    /** Collects the texts of the text views on screen; an empty field shows its hint in brackets. */
    private static void texts(View view, List<String> texts) {
        // A hidden view, or one wholly off screen, is skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                texts.add(tv.getText().toString());
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                texts.add("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
