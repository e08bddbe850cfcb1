/*
 * Covers LoginActivity. A successful sign-in stores the user id and role in PrefManager, and
 * Remember me carries the typed fields into a new login screen. A wrong or blank password keeps
 * the user on the login screen, and each refusal checks that no activity was started.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.interfaces.Statics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sign in, remember me, and the refusals. */
public class LoginTest extends AppTestBase {

    @Test
    public void signInOpensMainAndSavesTheUser() {
        MainActivity main = signIn(STUDENT);
        PrefManager prefManager = new PrefManager(main);
        // 57 and HV are the id and role the server returns for STUDENT.
        assertEquals(57, prefManager.getUserId());
        assertEquals(Statics.HV, prefManager.getUserRoleID());
        waitForText(main.getWindow().getDecorView(), "IELTS Foundation");
    }

    @Test
    public void rememberMeFillsTheNextLogin() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.edUsername)).setText(STUDENT);
        ((EditText) login.findViewById(R.id.edPassword)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cbRemember)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        // Finishing marks a successful login. The first activity is then torn down, so the second
        // one reads only what was saved.
        waitFor(() -> login.isFinishing());
        controller.pause().stop().destroy();
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(STUDENT, ((EditText) next.findViewById(R.id.edUsername)).getText().toString());
        assertEquals("123456", ((EditText) next.findViewById(R.id.edPassword)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = typeLogin(STUDENT, "wrong");
        login.findViewById(R.id.btnLogin).performClick();
        // Waits for any toast, which carries the server's message; its text is not compared.
        waitFor(() -> ShadowToast.getLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void emptyFieldIsRefusedWithoutAsking() {
        // A blank password is refused by a toast at once, before any request, and nothing starts
        // even after waiting.
        LoginActivity login = typeLogin(STUDENT, "  ");
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("password"));
        idle(300);
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
