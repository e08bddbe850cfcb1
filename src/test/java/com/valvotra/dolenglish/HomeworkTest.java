package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valvotra.dolenglish.controller.tabThree.TabThreeFragment;
import com.valvotra.dolenglish.databinding.GetExerciseDetailByIdFragmentBinding;
import com.valvotra.dolenglish.databinding.HomeWorkFragmentBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.SchoolServer;

/** J19: the homework list in tab 3; a row opens its exercise and a submit returns to the list. */
public class HomeworkTest extends AppTestBase {
    private static final String WRITING = "Write about your favourite book (120 words)";

    @Test
    public void aRowOpensItsExerciseAndASubmitReturnsToTheList() {
        MainActivity main = signIn(STUDENT);
        View screen = openHomework(main);
        assertEquals("Chưa làm", text(inRow(screen, WRITING, R.id.tvThree)));
        inRow(screen, WRITING, R.id.btn).performClick();
        GetExerciseDetailByIdFragmentBinding detail =
                waitFor(() -> shown(main, TabThreeFragment.class, GetExerciseDetailByIdFragmentBinding.class));
        waitFor(() -> text(detail.tvExercise).length() > 0);
        detail.edContent.setText("My favourite book is The Little Prince.");
        detail.btnSend.performClick();
        waitFor(() -> findText(screen, "Đã nộp, chờ chấm"));
        assertEquals("Đã nộp, chờ chấm", text(inRow(screen, WRITING, R.id.tvThree)));
        assertNull(shown(main, TabThreeFragment.class, GetExerciseDetailByIdFragmentBinding.class));
    }

    @Test
    public void aWaitingRowOpensNothing() {
        MainActivity main = signIn(STUDENT);
        View screen = openHomework(main);
        RecyclerView list = waitFor(() -> shown(main, TabThreeFragment.class, HomeWorkFragmentBinding.class)).content.recyclerView;
        waitForText(screen, WRITING);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        inRow(screen, "Introduce yourself in one minute", R.id.btn).performClick();
        idle(300);
        assertNotNull(shown(main, TabThreeFragment.class, HomeWorkFragmentBinding.class));
    }

    @Test
    public void listReloadsAfterANetworkError() throws Exception {
        LoginActivity login = typeLogin(STUDENT, "123456");
        login.findViewById(R.id.btnLogin).performClick();
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        SchoolServer.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = openHomework(main);
        waitForText(screen, "Reload");
        SchoolServer.start();
        clickText(screen, "Reload");
        waitForText(screen, WRITING);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
