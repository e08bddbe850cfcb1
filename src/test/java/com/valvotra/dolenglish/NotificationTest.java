/*
 * Checks the new-dot on notification rows in tab index 3 and on a course's Notification screen,
 * where tapping a row marks it read. A read is confirmed only through a fresh load, by a new
 * sign-in or by re-entering the screen, so the dot reflects the next server reply.
 * SchoolServer.stop and start cut and restore the network: a failed list load offers Reload, and a
 * failed read leaves the dot visible. dot waits for the titled row and reads tvDot from that
 * title's parent.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.SchoolServer;

/** System notifications in tab 4 and a course's from its menu; a tapped one is read. */
public class NotificationTest extends AppTestBase {

    @Test
    public void tappedSystemNotificationIsReadInTheNextReply() {
        // Tabs are indexed from zero, so 3 is the fourth tab.
        View list = tab(signIn(STUDENT), 3);
        // A gone dot marks a notification that is already read when the list loads.
        assertEquals(View.GONE, dot(list, "Ứng dụng có phiên bản mới"));
        assertEquals(View.VISIBLE, dot(list, "Lịch nghỉ Tết"));
        clickText(list, "Lịch nghỉ Tết");
        waitFor(() -> dot(list, "Lịch nghỉ Tết") == View.GONE);
        assertEquals("Đã đọc thông báo", ShadowToast.getTextOfLatestToast());

        // A new sign-in reloads the list, so a gone dot here shows the read was kept by the
        // server.
        View again = tab(signIn(STUDENT), 3);
        assertEquals(View.GONE, dot(again, "Lịch nghỉ Tết"));
    }

    @Test
    public void courseNotificationsOpenFromTheMenuAndATappedOneIsRead() {
        View courses = tab(signIn(STUDENT), 0);
        openCourse(courses, "IELTS Foundation");
        clickText(courses, "Notification");
        assertEquals("Notification", headerTitle(courses));
        assertEquals(View.VISIBLE, dot(courses, "Đổi phòng học"));
        // The course screen lists only that course's notifications; the system one from tab 3 is
        // absent.
        assertNull(findText(courses, "Lịch nghỉ Tết"));
        clickText(courses, "Bài tập tuần 1");
        waitFor(() -> dot(courses, "Bài tập tuần 1") == View.GONE);

        // Back to the course menu and in again: the next NotificationCourse reply has it read.
        courses.findViewById(R.id.ivBack).performClick();
        clickText(courses, "Notification");
        assertEquals(View.GONE, dot(courses, "Bài tập tuần 1"));
        assertEquals(View.VISIBLE, dot(courses, "Đổi phòng học"));
    }

    @Test
    public void courseWithoutNotificationsShowsNoData() {
        // The teacher's TOEIC 650+ course has no notifications, so the empty state "No data"
        // appears.
        View courses = tab(signIn(TEACHER), 0);
        openCourse(courses, "TOEIC 650+");
        clickText(courses, "Notification");
        waitForText(courses, "No data");
    }

    @Test
    public void networkErrorsOfferReloadAndKeepTheRowNew() throws Exception {
        View courses = tab(signIn(STUDENT), 0);
        openCourse(courses, "IELTS Foundation");
        SchoolServer.stop();
        clickText(courses, "Notification");
        View reload = waitForText(courses, "Reload");
        // On a network error, the Reload view shows instead of the empty-state text.
        assertNull(findText(courses, "No data"));
        SchoolServer.start();
        reload.performClick();
        assertEquals(View.VISIBLE, dot(courses, "Đổi phòng học"));
        // A successful reload hides the Reload view.
        assertFalse(reload.isShown());

        // A read that cannot reach the server leaves the row new.
        SchoolServer.stop();
        clickText(courses, "Đổi phòng học");
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("Error"));
        // The pause lets any late reply land before the check that the dot is still visible.
        idle(300);
        assertEquals(View.VISIBLE, dot(courses, "Đổi phòng học"));
    }

    /** The visibility of the new-dot on the notification row titled title, once it shows. */
    private static int dot(View list, String title) {
        // The dot must be a sibling of the title under one parent; waitForText makes the row
        // appear first.
        return ((View) waitForText(list, title).getParent()).findViewById(R.id.tvDot).getVisibility();
    }
}
