/*
 * Covers CourseByStudentIDActivity, reached from the drawer's Test score row. It lists courses,
 * and each course opens its exercise scores and per-skill exam scores in the same screen; back
 * returns to the list before it closes the screen. Other tests recreate the activity and leave it
 * before replies fail. They also serve a plain HTML page on SchoolServer's port to get a reply
 * that is not JSON. And they stop the server, so Reload must repeat first the course-list request
 * and then a course's scores request. openTestScores steps the drawer's slide by hand; text reads
 * a TextView by id from a view or its parent.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubs.SchoolServer;

/** Test scores from the drawer, a course's exercise and exam scores, back to the list. */
public class ScoresTest extends AppTestBase {

    @Test
    public void courseShowsItsExerciseAndExamScoresAndBackReturnsToTheList() {
        CourseByStudentIDActivity scores = openTestScores();
        View screen = scores.getWindow().getDecorView();
        clickText(screen, "IELTS Foundation");

        // tvScores sits beside the exercise title, so text finds it through the title's parent.
        assertEquals("7/10", text(waitForText(screen, "Talk about your family"), R.id.tvScores));
        assertEquals("8/10", text(waitForText(screen, "Write an email to a friend about your holiday"), R.id.tvScores));
        // The exam title's parent holds four skill blocks, read, listener, speak and write, each
        // with its own tvContent.
        View exam = (View) waitForText(screen, "Kiểm tra đầu vào").getParent();
        assertEquals("4.5", text(exam.findViewById(R.id.read), R.id.tvContent));
        assertEquals("5.0", text(exam.findViewById(R.id.listener), R.id.tvContent));
        assertEquals("4.5", text(exam.findViewById(R.id.speak), R.id.tvContent));
        assertEquals("4.0", text(exam.findViewById(R.id.write), R.id.tvContent));

        // The first back returns from a course's scores to the course list inside the same
        // activity; only the second finishes it.
        scores.findViewById(R.id.ivBack).performClick();
        idle(50);
        waitForText(screen, "Tiếng Anh giao tiếp");
        assertNull(findText(screen, "Talk about your family"));
        assertFalse(scores.isFinishing());
        scores.findViewById(R.id.ivBack).performClick();
        assertTrue(scores.isFinishing());
    }

    @Test
    public void scoresComeBackWhenRecreatedAndStayQuietWhenLeftBeforeAFailure() throws Exception {
        MainActivity main = signIn(STUDENT);
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), "Test score");
        ActivityController<CourseByStudentIDActivity> scores = Robolectric.buildActivity(CourseByStudentIDActivity.class,
                waitFor(() -> shadowOf(main).getNextStartedActivity())).setup();
        clickText(scores.get().getWindow().getDecorView(), "IELTS Foundation");
        waitForText(scores.get().getWindow().getDecorView(), "Talk about your family");
        List<String> shown = shownTexts(scores.get().findViewById(R.id.container));
        scores.recreate();
        idle(500);
        // The texts after recreate must equal those before, so the course's scores return rather
        // than the course list.
        assertEquals(shown, shownTexts(scores.get().findViewById(R.id.container)));

        // A course's scores are left for the list, and the list closes with the screen, before both fail.
        scores.get().onBackPressed();
        waitForText(scores.get().getWindow().getDecorView(), "Tiếng Anh giao tiếp");
        failAfterLeaving(() -> clickText(scores.get().getWindow().getDecorView(), "Tiếng Anh giao tiếp"), () -> {
            scores.get().onBackPressed();
            // Pause, stop and destroy take the activity through the end of its lifecycle before
            // the pending requests fail.
            scores.pause().stop().destroy();
        });
    }

    @Test
    public void courseWithoutExerciseScoresShowsNoDataThereAndItsExams() {
        View screen = openTestScores().getWindow().getDecorView();
        clickText(screen, "Tiếng Anh giao tiếp");
        View exam = (View) waitForText(screen, "Kiểm tra đầu vào").getParent();
        // This course's exam score shows as "6", without the decimal of IELTS's "4.5".
        assertEquals("6", text(exam.findViewById(R.id.read), R.id.tvContent));
        TextView noData = waitForText(screen, "No data");
        // "No data" sits in contentExercise: only the exercise section is empty, while the exams
        // still show.
        assertEquals(R.id.contentExercise, ((View) noData.getParent()).getId());
    }

    @Test
    public void replyThatIsNotJsonShowsNoData() throws Exception {
        View screen = openTestScores().getWindow().getDecorView();
        waitForText(screen, "IELTS Foundation");
        SchoolServer.stop();
        // Once SchoolServer is stopped, this server binds loopback on the same port, so the app's
        // next request reaches this page.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), SchoolServer.port()), 0);
        page.createContext("/", ex -> {
            byte[] body = "<html><body>Service Unavailable</body></html>".getBytes(StandardCharsets.UTF_8);
            // Status 200 with an HTML body: the request succeeds and only reading the reply as
            // JSON fails.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        page.start();
        try {
            clickText(screen, "IELTS Foundation");
            TextView noData = waitForText(screen, "No data");
            // Here "No data" fills R.id.content, the whole area, unlike contentExercise, and no
            // exam row shows.
            assertEquals(R.id.content, ((View) noData.getParent()).getId());
            assertNull(findText(screen, "Kiểm tra đầu vào"));
        } finally {
            // Stops in finally so the port is freed even when an assertion fails.
            page.stop(0);
        }
    }

    @Test
    public void reloadAfterANetworkErrorRepeatsTheCoursesAndTheScoresRequests() throws Exception {
        MainActivity main = signIn(STUDENT);
        // The server stops before the screen opens, so the course-list request is the one that
        // fails.
        SchoolServer.stop();
        View screen = openTestScores(main).getWindow().getDecorView();
        waitForText(screen, "Reload");
        SchoolServer.start();
        clickText(screen, "Reload");

        waitForText(screen, "IELTS Foundation");
        SchoolServer.stop();
        // Stopped again so that now the scores request fails, and Reload must re-send that request
        // rather than the list.
        clickText(screen, "IELTS Foundation");
        waitForText(screen, "Reload");
        assertNull(findText(screen, "Kiểm tra đầu vào"));
        SchoolServer.start();
        clickText(screen, "Reload");
        waitForText(screen, "Kiểm tra đầu vào");
    }

    private CourseByStudentIDActivity openTestScores() {
        return openTestScores(signIn(STUDENT));
    }

    /** Opens the drawer by the header's profile icon and taps its test score row. */
    private CourseByStudentIDActivity openTestScores(MainActivity main) {
        main.findViewById(R.id.ivProfile).performClick();
        // Robolectric draws no frames, so the drawer's slide is stepped here as drawing would.
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // Each poll calls computeScroll to advance the slide until isDrawerOpen reports the start
        // drawer open.
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        clickText(main.getWindow().getDecorView(), "Test score");
        return started(main, CourseByStudentIDActivity.class);
    }

    /** The text of the view with id beside or under view. */
    private static String text(View view, int id) {
        // Looks under view when it holds id, otherwise under its parent.
        View parent = view.findViewById(id) != null ? view : (View) view.getParent();
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
