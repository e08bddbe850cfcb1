/*
 * Robolectric tests of the course list pages and a course's menu for both roles. They read each
 * page's tab label and count, tap rows and menu entries, and wait for texts from the stub server.
 * Further tests cover recreating the activity, leaving a screen before its request fails, an
 * unjoined course, and a stopped server. One test puts a plain HTTP server that returns HTML on
 * the stub's port. Because recreate returns a new activity, tests that recreate reassign main and
 * keep reading views from it.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubs.SchoolServer;

/** My courses on two pages with their counts, for both roles; a course's menu. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoursesTest extends AppTestBase {
    /** The course menu's rows, for a teacher of the course. */
    private static final int[] MENU = {R.string.Notification, R.string.Achieve, R.string.Attendance, R.string.Docs,
            R.string.Exercise, R.string.menu_course_students, R.string.Intro, R.string.Route, R.string.Schedule};

    @Test
    public void studentSeesOpenCoursesAndOwnCoursesWithCounts() {
        MainActivity main = signIn(STUDENT);
        // tabLabel joins the label and the count with a space; a student sees 3 open courses and 2
        // joined.
        waitFor(() -> tabLabel(main, 0).equals("Total courses 3"));
        waitFor(() -> tabLabel(main, 1).equals("Joined 2"));
        View own = coursePage(main, 1);
        waitForText(own, "IELTS Foundation");
        waitForText(own, "Tiếng Anh giao tiếp");
        // The adapter count of page 0 must match the 3 in its label, so the list holds every open
        // course.
        assertEquals(3, ((RecyclerView) coursePage(main, 0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void teacherPagesShowTheTeachersCoursesAndTodays() {
        MainActivity main = signIn(TEACHER);
        // The teacher's first page has 2 courses, and the second page holds only IELTS Foundation.
        waitFor(() -> tabLabel(main, 0).equals("Total courses 2"));
        waitFor(() -> tabLabel(main, 1).equals("Joined 1"));
        View all = coursePage(main, 0);
        waitForText(all, "IELTS Foundation");
        waitForText(all, "TOEIC 650+");
        assertNull(findText(all, "Tiếng Anh giao tiếp"));
        View today = coursePage(main, 1);
        waitForText(today, "IELTS Foundation");
        assertNull(findText(today, "TOEIC 650+"));
        // The teacher of the course gets its Attendance row.
        waitForText(openCourse(main, "IELTS Foundation"), "Attendance");
    }

    @Test
    public void courseMenuOpensASectionAndBackReturnsToIt() {
        MainActivity main = signIn(STUDENT);
        View tab = openCourse(main, "IELTS Foundation");
        waitForText(tab, "IELTS Foundation");
        waitForText(tab, "Notification");
        // A student's menu has no Attendance row.
        assertNull(findText(tab, "Attendance"));
        clickMenu(tab, "Intro");
        // The Intro screen shows the course's teacher.
        waitForText(tabOne(main), "Trần Văn Nam");
        tabOne(main).findViewById(R.id.ivBack).performClick();
        idle(50);
        // After going back, the menu must be shown again, and its Docs row proves it.
        waitForText(tabOne(main), "Docs");
    }

    @Test
    public void coursesAndEveryCourseScreenComeBackWhenTheSystemRecreatesThem() {
        MainActivity main = signIn(TEACHER);
        List<String> courses = shownTexts(tabOne(main));
        main = recreate();
        // The course list must show the same texts after the system rebuilds the activity.
        assertEquals(courses, shownTexts(tabOne(main)));
        openCourse(main, "IELTS Foundation");
        for (int row : MENU) {
            // Each menu row is opened, its texts are recorded, the activity is recreated, and the
            // texts are compared, with the row's name as the failure message; then tabOneBack
            // returns to the menu for the next row.
            clickMenu(tabOne(main), main.getString(row));
            idle(300);
            List<String> shown = shownTexts(tabOne(main));
            main = recreate();
            assertEquals(main.getString(row), shown, shownTexts(tabOne(main)));
            main.tabOneBack();
            idle(50);
        }
    }

    @Test
    public void everyCourseScreenLeftBeforeItsRequestFailsStaysQuiet() throws Exception {
        MainActivity main = signIn(TEACHER);
        openCourse(main, "IELTS Foundation");
        for (int row : MENU) {
            // Opening the row and tabOneBack are handed to failAfterLeaving; afterwards the header
            // must read the Course title, so the screen that was left changes nothing.
            failAfterLeaving(() -> clickMenu(tabOne(main), main.getString(row)), main::tabOneBack);
            assertEquals(main.getString(R.string.Course), headerTitle(tabOne(main)));
        }
    }

    @Test
    public void aCourseNotJoinedDoesNotOpen() {
        MainActivity main = signIn(STUDENT);
        RecyclerView open = coursePage(main, 0).findViewById(R.id.recyclerView);
        // Scrolling to position 2 gives the third course a bound row before row() reads it.
        open.scrollToPosition(2);
        row(open, 2).findViewById(R.id.btnSchedule).performClick();
        idle(300);
        // The course list stays in place and no menu row appears.
        assertNotNull(findText(tabOne(main), "Total courses"));
        assertNull(findText(tabOne(main), "Notification"));
    }

    @Test
    public void courseListReloadsAfterANetworkError() throws Exception {
        MainActivity main = signIn(STUDENT);
        openCourse(main, "IELTS Foundation");
        // With the server stopped, going back makes the course list reload fail, so its Reload
        // button appears.
        SchoolServer.stop();
        tabOne(main).findViewById(R.id.ivBack).performClick();
        // shown returns null until the button is visible, so waitFor keeps polling until it can
        // return the button.
        View reload = waitFor(() -> shown(coursePage(main, 0).findViewById(R.id.btnReload)));
        SchoolServer.start();
        reload.performClick();
        waitForText(coursePage(main, 0), "IELTS Foundation");
        waitFor(() -> tabLabel(main, 0).equals("Total courses 3"));
    }

    @Test
    public void aReplyThatIsNotAJsonObjectShowsNoData() throws Exception {
        MainActivity main = signIn(STUDENT);
        openCourse(main, "IELTS Foundation");
        // A proxy's page in place of the service: HTTP 200 with an HTML body.
        SchoolServer.stop();
        // The HTML server binds the stub's port on loopback, so the app's requests reach it
        // unchanged.
        HttpServer html = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), SchoolServer.port()), 0);
        html.createContext("/", ex -> {
            byte[] body = "<html><body>Service Unavailable</body></html>".getBytes(StandardCharsets.UTF_8);
            // The length is sent in the headers before the body is written; the status is 200, so
            // only the body is not JSON.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        html.start();
        try {
            tabOne(main).findViewById(R.id.ivBack).performClick();
            waitForText(coursePage(main, 0), "No data");
            waitForText(coursePage(main, 1), "No data");
            // The unreadable reply leaves both pages empty and sets the count to 0.
            waitFor(() -> tabLabel(main, 0).equals("Total courses 0"));
        } finally {
            html.stop(0);
        }
    }

    /** The label and the count that tab i of the course pages shows now. */
    private static String tabLabel(MainActivity main, int i) {
        // Each tab uses a custom view, so the label and count are read from its own TextViews.
        View tab = ((TabLayout) tabOne(main).findViewById(R.id.tabs)).getTabAt(i).getCustomView();
        return ((TextView) tab.findViewById(R.id.tvTabLabel)).getText() + " " + ((TextView) tab.findViewById(R.id.tvCount)).getText();
    }

    private static View shown(View view) {
        // A view counts as shown only when it and every parent are visible.
        return view.isShown() ? view : null;
    }
}
