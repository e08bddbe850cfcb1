/*
 * Checks MainActivity's five tabs, indexed 0 to 4 with titles in TITLES, along with their header
 * back arrows, their child screens, the back key, the left drawer and logout. Back pops only the
 * visible tab's child. At a root, the first press shows a quit toast, and only a second press
 * within two seconds finishes. With the drawer open, back closes it first. Another test counts
 * live Volley NetworkDispatcher threads before and after a course screen loads, to show requests
 * reuse one queue. pressBack sends a back-key down and up pair through dispatchKeyEvent, then
 * idles.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.NetworkDispatcher;
import com.valvotra.dolenglish.common.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The five tabs, their headers, child screens and back; the left drawer. */
public class ShellTest extends AppTestBase {
    /**
     * The order matches the indices passed to tab.
     */
    private static final String[] TITLES = {"Courses", "Calendar", "Homework", "Notifications", "Inbox"};

    @Test
    public void requestsShareOneQueueSoNoThreadsPileUp() {
        MainActivity main = signIn(STUDENT);
        // Counted after sign-in, so an equal count afterwards means loading the Intro screen
        // started no new dispatcher threads.
        long dispatchers = dispatchers();
        clickMenu(openCourse(main, "IELTS Foundation"), "Intro");
        waitForText(tabOne(main), "Trần Văn Nam");
        assertEquals(dispatchers, dispatchers());
    }

    /** The live network threads of Volley's queues. */
    private static long dispatchers() {
        // Thread.getAllStackTraces covers every live thread; NetworkDispatcher is Volley's network
        // thread class.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    @Test
    public void eachTabShowsItsRootAndBackLeavesAChildForTheRoot() {
        MainActivity main = signIn(STUDENT);
        for (int i = 0; i < TITLES.length; i++) {
            View host = tab(main, i);
            assertEquals(TITLES[i], headerTitle(host));
            // A tab root shows no back arrow.
            assertFalse(backArrow(host).isShown());
        }
        View courses = tab(main, 0);
        openCourse(courses, "IELTS Foundation");
        assertEquals("Course", headerTitle(courses));
        assertTrue(backArrow(courses).isShown());
        View inbox = tab(main, 4);
        clickText(inbox, "Trần Văn Nam");
        waitFor(() -> backArrow(inbox).isShown());

        // The back key pops the visible tab's child only; tab 1 keeps its course.
        pressBack(main);
        assertEquals("Inbox", headerTitle(inbox));
        assertFalse(backArrow(inbox).isShown());
        waitForText(inbox, "Trần Văn Nam");
        tab(main, 0);
        // Tab 0 kept its Course child through the back press on tab 4.
        assertEquals("Course", headerTitle(courses));

        // The header's back arrow does the same.
        backArrow(courses).performClick();
        idle(100);
        assertEquals("Courses", headerTitle(courses));
        assertFalse(backArrow(courses).isShown());
        waitForText(courses, "IELTS Foundation");
        assertFalse(main.isFinishing());
    }

    @Test
    public void backAtARootQuitsOnlyOnASecondPressWithinTwoSeconds() {
        MainActivity main = signIn(STUDENT);
        pressBack(main);
        assertEquals("Press back again to quit", ShadowToast.getTextOfLatestToast());
        // Idling 2100 ms outlasts the two-second window, so the next press counts as a first press
        // again and shows a second toast (count 2); the third press, inside the window, finishes.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(2100));
        pressBack(main);
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerShowsTheUserAndOpensLearningProcessAndTestScores() {
        MainActivity main = signIn(STUDENT);
        View drawer = openDrawer(main);
        waitForText(drawer, "Nguyễn Văn An");
        ImageView avatar = drawer.findViewById(R.id.iv);
        // A BitmapDrawable marks the avatar as loaded.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);

        clickText(drawer, "Learning process");
        AchieveActivity achieve = started(main, AchieveActivity.class);
        View screen = achieve.getWindow().getDecorView();
        waitForText(screen, "Đi học đầy đủ 10 buổi");
        assertEquals("Achieve", headerTitle(screen));

        clickText(drawer, "Test score");
        CourseByStudentIDActivity scores = started(main, CourseByStudentIDActivity.class);
        screen = scores.getWindow().getDecorView();
        waitForText(screen, "IELTS Foundation");
        assertEquals("Test score", headerTitle(screen));
    }

    @Test
    public void logoutClearsTheUserButKeepsRememberMe() {
        // Signs in through LoginActivity directly so that Remember me can be checked.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.edUsername)).setText(STUDENT);
        ((EditText) login.findViewById(R.id.edPassword)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cbRemember)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        MainActivity main = started(login, MainActivity.class);
        controller.pause().stop().destroy();
        clickText(openDrawer(main), "Logout");
        assertTrue(main.isFinishing());
        // A user id of 0 marks the signed-out state.
        assertEquals(0, new PrefManager(main).getUserId());
        LoginActivity next = started(main, LoginActivity.class);
        // Remember me refills both the username and the password on the next login screen.
        assertEquals(STUDENT, ((EditText) next.findViewById(R.id.edUsername)).getText().toString());
        assertEquals("123456", ((EditText) next.findViewById(R.id.edPassword)).getText().toString());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity main = signIn(STUDENT);
        DrawerLayout drawerLayout = main.findViewById(R.id.drawerLayout);
        openDrawer(main);
        pressBack(main);
        slide(drawerLayout, false);
        // No toast means back closed the drawer instead of starting the quit prompt.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
    }

    private static View backArrow(View host) {
        // Searching inside layoutHeader finds the header's arrow and not another ivBack in the
        // tab.
        return host.findViewById(R.id.layoutHeader).findViewById(R.id.ivBack);
    }

    /** Presses and releases the device's back key. */
    private static void pressBack(MainActivity main) {
        // Both events are sent because Android's Activity acts on the back key when the key is
        // released after a tracked press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(100);
    }
}
