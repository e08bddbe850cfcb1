/*
 * Exercises EditProfileActivity opened from the drawer: it loads the stored profile, edits the
 * name, the address, the birthday through DatePickerDialog and the avatar through an
 * ACTION_GET_CONTENT result, then saves. The first test follows the saved values through the
 * drawer, a logout, a new sign-in and PrefManager. It also fetches the avatar back from
 * Statics.ROOT_URL_FOR_IMAGE and compares it byte for byte. The second test saves a blank name and
 * checks the server's error toast, the re-enabled save button, the still-open screen and the
 * unchanged stored name.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.interfaces.Statics;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;

import javax.imageio.ImageIO;

/** The profile screen from the drawer's Edit profile and My profile. */
public class ProfileTest extends AppTestBase {

    @Test
    public void aSaveChangesWhatTheDrawerAndTheNextSignInShow() throws Exception {
        MainActivity main = signIn(STUDENT);
        clickText(openDrawer(main), "Edit profile");
        // Pausing main here and resuming it after the save mirrors main being covered by the
        // profile screen and uncovered again, when its drawer shows the new name.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        EditProfileActivity profile = started(main, EditProfileActivity.class);
        View screen = profile.getWindow().getDecorView();
        assertEquals("Edit profile", headerTitle(screen));
        EditText name = screen.findViewById(R.id.edName);
        waitFor(() -> name.getText().toString().equals("Nguyễn Văn An"));
        // The birthday shows as day/month/year.
        assertEquals("14/05/2001", text(screen, R.id.tvBirthday));
        name.setText("Nguyễn Văn Bảo");
        ((EditText) screen.findViewById(R.id.edAddress)).setText("1 Nguyễn Huệ, Quận 1");

        screen.findViewById(R.id.btnBirthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2001, picker.getDatePicker().getYear());
        // Calendar months start at zero (JANUARY is 0), so 2 January 2000 shows as 02/01/2000 and
        // is later stored as "2000-01-02T00:00:00".
        picker.updateDate(2000, Calendar.JANUARY, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        assertEquals("02/01/2000", text(screen, R.id.tvBirthday));

        // The test plays the image picker's part with a file it wrote.
        File picked = new File(profile.getCacheDir(), "picked.png");
        // Writes an 8×8 RGB PNG; its width of 8 later tells the picked avatar apart from any
        // earlier one.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked);
        screen.findViewById(R.id.changeAvatarLayout).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers RESULT_OK with the file's Uri to the profile screen as the result of the pick
        // intent it started.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ImageView avatar = screen.findViewById(R.id.iv);
        // Waits until the avatar is a bitmap exactly 8 pixels wide, which only the picked file
        // gives.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 8);

        screen.findViewById(R.id.btnSave).performClick();
        // The profile screen finishing marks a successful save.
        waitFor(profile::isFinishing);
        assertEquals("Cập nhật thông tin thành công", ShadowToast.getTextOfLatestToast());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        View drawer = main.findViewById(R.id.leftMenu);
        waitForText(drawer, "Nguyễn Văn Bảo");

        clickText(drawer, "Logout");
        // Logout starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MainActivity again = signIn(STUDENT);
        waitForText(openDrawer(again), "Nguyễn Văn Bảo");
        PrefManager prefManager = new PrefManager(again);
        assertEquals("1 Nguyễn Huệ, Quận 1", prefManager.getAddress());
        assertEquals("2000-01-02T00:00:00", prefManager.getBirthday());
        // The stored avatar is a path relative to the server; the image root prepended below makes
        // it a full URL.
        assertTrue(prefManager.getAvatar().startsWith("/Upload/Avatar/"));
        try (InputStream served = new URL(Statics.ROOT_URL_FOR_IMAGE + prefManager.getAvatar()).openStream()) {
            // The served bytes equal the picked file's bytes, so the upload kept the image
            // unchanged.
            assertArrayEquals(Files.readAllBytes(picked.toPath()), served.readAllBytes());
        }
    }

    @Test
    public void anEmptyNameShowsTheServersMessageAndStoresNothing() {
        MainActivity main = signIn(STUDENT);
        clickText(openDrawer(main), "My profile");
        EditProfileActivity profile = started(main, EditProfileActivity.class);
        EditText name = profile.findViewById(R.id.edName);
        waitFor(() -> name.getText().toString().equals("Nguyễn Văn An"));
        // A single space is sent as the name, and the server rejects it with its empty-name
        // message.
        name.setText(" ");
        profile.findViewById(R.id.btnSave).performClick();
        // The save button is disabled while the request is pending and enabled again once the
        // error arrives.
        assertFalse(profile.findViewById(R.id.btnSave).isEnabled());
        waitFor(() -> "Họ tên không được để trống".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profile.findViewById(R.id.btnSave).isEnabled());
        assertFalse(profile.isFinishing());
        assertEquals(" ", name.getText().toString());
        // The rejected save stored nothing, so PrefManager still holds the old name.
        assertEquals("Nguyễn Văn An", new PrefManager(profile).getFullName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
