/*
 * Walks a course's Route screen, where steps lists rows titled by week and tapping a week row
 * inserts its step below it. Positions count visible rows, so with week 1 expanded the list has 4
 * rows and the step sits at position 2. The tests mark that step done and open its documents. They
 * also recreate the activity, fold the row away, and fail each request to check Reload.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.SchoolServer;

/** A course's itinerary, a step's documents, marking a step done. */
public class ItineraryTest extends AppTestBase {
    /** Step 32, the second of the rows titled "Tuần 1". */
    private static final String STEP = "Kỹ năng nghe: điền từ";

    @Test
    public void stepMarkedDoneShowsDoneAndOpensItsDocuments() {
        MainActivity main = signIn(STUDENT);
        View screen = openItinerary(main, "IELTS Foundation");
        RecyclerView steps = steps(screen);
        // Expanding row 1 puts its step at row 2, and expand returns that step's title.
        assertEquals(STEP, expand(steps, 1));

        row(steps, 2).findViewById(R.id.btnDone).performClick();
        waitFor(() -> "Đã đánh dấu hoàn thành".equals(ShadowToast.getTextOfLatestToast()));
        // After marking, the list reloads folded to three rows, so it is expanded again to read
        // the new title.
        waitFor(() -> steps.getAdapter().getItemCount() == 3);
        assertEquals(STEP + " (Đã hoàn thành)", expand(steps, 1));

        row(steps, 2).performClick();
        waitForText(screen, "Bài nghe điền từ");
        waitForText(screen, "Đáp án bài nghe");
    }

    @Test
    public void stepDocumentsComeBackWhenTheSystemRecreatesThem() {
        MainActivity main = signIn(STUDENT);
        RecyclerView steps = steps(openItinerary(main, "IELTS Foundation"));
        expand(steps, 1);
        row(steps, 2).performClick();
        waitForText(tabOne(main), "Đáp án bài nghe");
        // The screen below the header: a child screen that sets no title of its own comes back under an empty one.
        List<String> shown = shownTexts(tabOne(main).findViewById(R.id.container));
        assertEquals(shown, shownTexts(tabOne(recreate()).findViewById(R.id.container)));
    }

    @Test
    public void secondTapOnAStepFoldsItsRowAway() {
        MainActivity main = signIn(STUDENT);
        RecyclerView steps = steps(openItinerary(main, "IELTS Foundation"));
        expand(steps, 1);
        // Three week rows plus the open step; folding drops back to three, and "Tuần 2" moves up
        // to position 2.
        assertEquals(4, steps.getAdapter().getItemCount());
        row(steps, 1).performClick();
        idle(50);
        assertEquals(3, steps.getAdapter().getItemCount());
        assertEquals("Tuần 2", ((TextView) row(steps, 2).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void courseWithoutStepsShowsNoData() {
        MainActivity main = signIn(TEACHER);
        waitForText(openItinerary(main, "TOEIC 650+"), "No data");
    }

    @Test
    public void reloadAfterANetworkErrorRepeatsTheStepsAndTheDocumentsRequests() throws Exception {
        MainActivity main = signIn(STUDENT);
        SchoolServer.stop();
        View screen = openItinerary(main, "IELTS Foundation");
        waitForText(screen, "Reload");
        SchoolServer.start();
        clickText(screen, "Reload");
        RecyclerView steps = steps(screen);
        expand(steps, 1);

        // Stopped after the steps loaded, so only the documents request fails and the second
        // Reload repeats just that one.
        SchoolServer.stop();
        row(steps, 2).performClick();
        waitForText(screen, "Reload");
        assertNull(findText(screen, "Bài nghe điền từ"));
        SchoolServer.start();
        clickText(screen, "Reload");
        waitForText(screen, "Bài nghe điền từ");
    }

    private View openItinerary(MainActivity main, String course) {
        openCourseMenu(main, course, "Route");
        // Returns the window's root view, so texts anywhere in the window are found.
        return main.getWindow().getDecorView();
    }

    /** The list of steps, once its rows (titled by the steps' groups) are in. */
    private static RecyclerView steps(View screen) {
        View list = waitForText(screen, "Tuần 2");
        // Climbs from the "Tuần 2" title to its enclosing RecyclerView; a title outside any list
        // climbs past the root and fails the cast.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        return (RecyclerView) list;
    }

    /** Taps the step at position and returns the title of the row it opens under it. */
    private static String expand(RecyclerView steps, int position) {
        row(steps, position).performClick();
        // The idle lets the inserted row be laid out before position + 1 is read.
        idle(50);
        return ((TextView) row(steps, position + 1).findViewById(R.id.tvTitle)).getText().toString();
    }
}
