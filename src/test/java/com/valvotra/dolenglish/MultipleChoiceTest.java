/*
 * Drives a multiple-choice quiz that a signed-in student opens from the homework list. Each test
 * picks one answer per question row, taps send, and then checks the score layout, the toast or the
 * homework row's status. openQuiz scrolls the homework list to its last row, taps the quiz row's
 * button and returns the quiz binding once its send button shows. choose scrolls a question row
 * into view before it finds and clicks the answer text. The expected scores depend on the server's
 * answer key: 2/3 and 3/3 differ only in the second question.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valvotra.dolenglish.controller.tabThree.TabThreeFragment;
import com.valvotra.dolenglish.databinding.ExerciseMultipleByIdFragmentBinding;
import com.valvotra.dolenglish.databinding.HomeWorkFragmentBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A multiple-choice exercise, opened from the homework list. */
public class MultipleChoiceTest extends AppTestBase {
    /**
     * Row title that finds the quiz in the homework list, both to open it and to read its status
     * afterwards.
     */
    private static final String QUIZ = "Grammar quiz: present tenses";

    @Test
    public void answeringEveryQuestionSubmitsAndShowsTheScore() {
        MainActivity main = signIn(STUDENT);
        ExerciseMultipleByIdFragmentBinding quiz = openQuiz(main);
        choose(quiz, 0, "goes");
        choose(quiz, 1, "plays");
        choose(quiz, 2, "boils");
        quiz.btnSend.performClick();
        waitFor(() -> quiz.layoutScore.isShown());
        // "goes" and "boils" count as right and "plays" as wrong, which gives 2/3; the third test
        // answers "are playing" and gets 3/3.
        assertEquals("2/3", quiz.tvScore.getText().toString());
        assertEquals("Bạn làm đúng 2/3 câu", ShadowToast.getTextOfLatestToast());
        // After a scored submit, the send button is no longer shown.
        assertFalse(quiz.btnSend.isShown());
    }

    @Test
    public void anUnansweredQuestionStopsTheSubmit() {
        MainActivity main = signIn(STUDENT);
        ExerciseMultipleByIdFragmentBinding quiz = openQuiz(main);
        choose(quiz, 0, "goes");
        choose(quiz, 2, "boils");
        quiz.btnSend.performClick();
        // The toast names the unanswered question by its text, here the second row's.
        assertEquals("select answer for question:They ___ football now.", ShadowToast.getTextOfLatestToast());
        // The pause gives any submit reply time to arrive before the check that no score appeared.
        idle(300);
        assertFalse(quiz.layoutScore.isShown());
        // Nothing reached the stand-in: back on the list the quiz is still to do.
        main.onBackPressed();
        // tvThree in the quiz's row holds its status, which here is still the not-done text.
        View status = inRow(homeworkAtQuiz(main), QUIZ, R.id.tvThree);
        assertEquals("Chưa làm", ((TextView) status).getText().toString());
    }

    @Test
    public void aQuestionRowBoundAgainReportsTheRightChoice() {
        MainActivity main = signIn(STUDENT);
        ExerciseMultipleByIdFragmentBinding quiz = openQuiz(main);
        RecyclerView list = quiz.content.recyclerView;
        // Fetches row 0 so that it is already bound once before notifyDataSetChanged binds it
        // again.
        row(list, 0);
        // The list binds its shown rows again, as it does after any change of its data.
        list.getAdapter().notifyDataSetChanged();
        idle(50);
        choose(quiz, 0, "goes");
        // Even after the rebind, each choice scores for its own row: "are playing" turns the first
        // test's 2/3 into 3/3.
        choose(quiz, 1, "are playing");
        choose(quiz, 2, "boils");
        quiz.btnSend.performClick();
        waitFor(() -> quiz.layoutScore.isShown());
        assertEquals("3/3", quiz.tvScore.getText().toString());
    }

    private static ExerciseMultipleByIdFragmentBinding openQuiz(MainActivity main) {
        inRow(homeworkAtQuiz(main), QUIZ, R.id.btn).performClick();
        ExerciseMultipleByIdFragmentBinding quiz =
                waitFor(() -> shown(main, TabThreeFragment.class, ExerciseMultipleByIdFragmentBinding.class));
        // The binding is returned only once the send button shows, so callers can tap answers
        // straight away.
        waitFor(() -> quiz.btnSend.isShown());
        return quiz;
    }

    /** The homework list scrolled to its end, where the quiz's row is. */
    private static View homeworkAtQuiz(MainActivity main) {
        HomeWorkFragmentBinding home = openHomework(main);
        home.content.recyclerView.scrollToPosition(home.content.recyclerView.getAdapter().getItemCount() - 1);
        return home.getRoot();
    }

    /** Taps the answer in the question row at position, scrolled into view. */
    private static void choose(ExerciseMultipleByIdFragmentBinding quiz, int position, String answer) {
        RecyclerView list = quiz.content.recyclerView;
        // The row at position is scrolled to and the looper idled before row looks it up.
        list.scrollToPosition(position);
        idle(50);
        TextView button = findText(row(list, position), answer);
        // The answer text is the failure message, so a missing choice is named in the report.
        assertNotNull(answer, button);
        button.performClick();
    }
}
