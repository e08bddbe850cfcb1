/*
 * Checks the homework list in tab 3, whose rows open the correction or the detail screen inside
 * TabThreeFragment. Each test finds the open screen by waiting for its binding through shown.
 * openHomework is called again after each return, so rows are looked up on the list currently
 * shown. A written answer submitted from a row brings the list back with that row's status
 * changed. A waiting row opens nothing, and a failed first load offers Reload.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvotra.dolenglish.controller.tabThree.TabThreeFragment;
import com.valvotra.dolenglish.databinding.GetExerciseDetailByIdFragmentBinding;
import com.valvotra.dolenglish.databinding.GetExerciseFixFragmentBinding;
import com.valvotra.dolenglish.databinding.HomeWorkFragmentBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/** The homework list in tab 3; a row opens its exercise and a submit returns to the list. */
public class HomeworkTest extends AppTestBase {
    private static final String WRITING = "Write about your favourite book (120 words)";

    @Test
    public void rowsOpenTheirScreensAndASubmitReturnsToTheList() {
        MainActivity main = signIn(STUDENT);
        // A graded row's button opens its correction, which shows the score.
        inRow(openHomework(main).getRoot(), "Write an email to a friend about your holiday", R.id.btn).performClick();
        GetExerciseFixFragmentBinding fix =
                waitFor(() -> shown(main, TabThreeFragment.class, GetExerciseFixFragmentBinding.class));
        waitFor(() -> text(fix.tvScore).length() > 0);
        assertEquals("8/10", text(fix.tvScore));
        main.onBackPressed();

        View screen = openHomework(main).getRoot();
        assertEquals("Chưa làm", text(inRow(screen, WRITING, R.id.tvThree)));
        inRow(screen, WRITING, R.id.btn).performClick();
        GetExerciseDetailByIdFragmentBinding detail =
                waitFor(() -> shown(main, TabThreeFragment.class, GetExerciseDetailByIdFragmentBinding.class));
        waitFor(() -> text(detail.tvExercise).length() > 0);
        // Text in the field lets the send go through; the wait then ends only once the list
        // binding is shown again.
        detail.edContent.setText("My favourite book is The Little Prince.");
        detail.btnSend.performClick();
        waitFor(() -> shown(main, TabThreeFragment.class, HomeWorkFragmentBinding.class));
        assertEquals("Đã nộp, chờ chấm", text(inRow(openHomework(main).getRoot(), WRITING, R.id.tvThree)));
    }

    @Test
    public void aWaitingRowOpensNothing() {
        MainActivity main = signIn(STUDENT);
        HomeWorkFragmentBinding home = openHomework(main);
        // The waiting row is last; scrolling there first gets the RecyclerView to bind it, so
        // inRow can find it.
        home.content.recyclerView.scrollToPosition(home.content.recyclerView.getAdapter().getItemCount() - 1);
        inRow(home.getRoot(), "Introduce yourself in one minute", R.id.btn).performClick();
        idle(300);
        // After the idle the list is still the shown screen, so the tap opened nothing.
        assertNotNull(shown(main, TabThreeFragment.class, HomeWorkFragmentBinding.class));
    }

    @Test
    public void listReloadsAfterANetworkError() throws Exception {
        LoginActivity login = typeLogin(STUDENT, "123456");
        login.findViewById(R.id.btnLogin).performClick();
        // Login is done by hand so the server can be stopped between it and the main screen,
        // making the first homework load fail.
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        SchoolServer.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = openHomework(main).getRoot();
        waitForText(screen, "Reload");
        SchoolServer.start();
        clickText(screen, "Reload");
        waitForText(screen, WRITING);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
