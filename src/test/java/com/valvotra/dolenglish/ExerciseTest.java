/*
 * Drives the exercise screens of tab 1 in the signed-in app. Each test signs in and reaches a
 * course's exercise list through openExercises or openExercise. It then checks whichever screen a
 * row's button opened: the exercise detail or the correction. The detail and fix helpers poll
 * until that screen's binding is the one shown in TabOneFragment, so the asserts after them act on
 * a loaded screen. record completes the recording dialog and writes bytes to the shown path.
 * assertPlays registers the one URL a listen button must request before tapping it. Several tests
 * stop SchoolServer to make requests fail, then start it again and tap Reload.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.databinding.ExerciseChildItemBinding;
import com.valvotra.dolenglish.databinding.GetExerciseDetailByIdFragmentBinding;
import com.valvotra.dolenglish.databinding.GetExerciseFixFragmentBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.SchoolServer;

/** A course's exercises by group, speaking and writing exercises, corrections. */
public class ExerciseTest extends AppTestBase {
    /**
     * Course whose groups and exercises most tests walk; openExercises matches it against the card
     * texts on tab 1.
     */
    private static final String COURSE = "IELTS Foundation";

    @Test
    public void groupsExpandToTheirExercisesAndOneOpensTheExercise() {
        MainActivity main = signIn(STUDENT);
        View screen = openExercises(main, COURSE);
        waitForText(screen, "Writing - Unit 1");
        waitForText(screen, "Trắc nghiệm - Unit 1");
        // Groups start folded, so an exercise title is absent until its group header is tapped.
        assertNull(findText(screen, "Describe your hometown"));
        clickText(screen, "Speaking - Unit 1");
        // Each status is read from its own exercise's row, so the two rows must differ: one not
        // yet done, one graded.
        assertEquals("Chưa làm", text(inRow(screen, "Describe your hometown", R.id.tvStatus)));
        assertEquals("Đã chấm", text(inRow(screen, "Talk about your family", R.id.tvStatus)));
        inRow(screen, "Describe your hometown", R.id.btnDoSomething).performClick();
        GetExerciseDetailByIdFragmentBinding detail = detail(main);
        // The replay button turning visible marks the detail as loaded; reading the title before
        // then could see an empty view.
        waitFor(() -> detail.btnListennerAgain.isShown());
        assertEquals("Describe your hometown", text(detail.tvExercise));
        assertTrue(detail.btnRecord.isShown());
    }

    @Test
    public void gradedExerciseOpensItsCorrectionAndAQuizItsQuestions() {
        MainActivity main = signIn(STUDENT);
        View screen = openExercise(main, COURSE, "Speaking - Unit 1", "Talk about your family");
        // A graded exercise opens its correction with the score; back returns to the same expanded
        // list, so the quiz group can be tapped on the same screen.
        waitForText(screen, "7/10");
        main.onBackPressed();
        clickText(screen, "Trắc nghiệm - Unit 1");
        inRow(screen, "Grammar quiz: present tenses", R.id.btnDoSomething).performClick();
        waitForText(screen, "She ___ to school every day.");
    }

    @Test
    public void exerciseScreensComeBackWhenRecreatedAndStayQuietWhenLeftBeforeAFailure() throws Exception {
        String[][] exercises = {{"Speaking - Unit 1", "Describe your hometown"}, {"Speaking - Unit 1", "Talk about your family"},
                {"Trắc nghiệm - Unit 1", "Grammar quiz: present tenses"}};
        MainActivity main = signIn(STUDENT);
        openExercises(main, COURSE);
        // Each pass opens one exercise, compares its texts before and after a recreate, goes back,
        // then reopens it and leaves before its request fails.
        for (String[] exercise : exercises) {
            clickText(tabOne(main), exercise[0]);
            inRow(tabOne(main), exercise[1], R.id.btnDoSomething).performClick();
            idle(300);
            List<String> shown = shownTexts(tabOne(main));
            // recreate hands back a new MainActivity, so main is replaced and tabOne is looked up
            // again rather than kept from the old activity.
            main = recreate();
            // The exercise title is the assertion message, naming the pass that failed.
            assertEquals(exercise[1], shown, shownTexts(tabOne(main)));
            main.tabOneBack();
            clickText(tabOne(main), exercise[0]);
            // The tap starts loading and tabOneBack leaves the screen, so the failure arrives
            // after the screen is gone and must show nothing.
            failAfterLeaving(inRow(tabOne(main), exercise[1], R.id.btnDoSomething)::performClick, main::tabOneBack);
            // The server is restarted and the list reloaded, so the next pass begins from a
            // working list.
            restartServer();
            clickText(tabOne(main), "Reload");
        }
    }

    @Test
    public void waitingExerciseOpensNothingEvenInAReusedRow() {
        MainActivity main = signIn(STUDENT);
        View screen = openExercises(main, "Tiếng Anh giao tiếp");
        // Opening and folding the quiz group first leaves its row views free for reuse by the
        // speaking group opened next.
        clickText(screen, "Trắc nghiệm - Từ vựng");
        waitForText(screen, "Vocabulary quiz: greetings");
        clickText(screen, "Trắc nghiệm - Từ vựng");
        clickText(screen, "Speaking - Chào hỏi");
        inRow(screen, "Introduce yourself in one minute", R.id.btnDoSomething).performClick();
        idle(300);
        // Neither the quiz question appears nor does the list go away, so the waiting exercise's
        // tap opened no screen.
        assertNull(findText(screen, "\"How do you do?\" is a ___ greeting."));
        waitForText(screen, "Speaking - Chào hỏi");
    }

    @Test
    public void speakingExercisePlaysItsFileAndSubmitsTheUploadedRecording() throws Exception {
        MainActivity main = signIn(STUDENT);
        View screen = openExercise(main, COURSE, "Speaking - Unit 1", "Describe your hometown");
        GetExerciseDetailByIdFragmentBinding detail = detail(main);
        waitFor(() -> detail.btnListennerAgain.isShown());
        // The exercise's own audio plays from the exercise upload path.
        assertPlays(detail.btnListennerAgain, "/Upload/Exercise/describe-hometown.wav");

        // Fixed bytes, so the file stored by the submit can be compared byte for byte afterwards.
        byte[] voice = "recorded voice".getBytes(StandardCharsets.UTF_8);
        record(detail, voice);
        detail.btnSend.performClick();
        waitFor(() -> "Nộp bài thành công".equals(ShadowToast.getTextOfLatestToast()));

        clickText(screen, "Speaking - Unit 1");
        View status = inRow(screen, "Describe your hometown", R.id.tvStatus);
        assertEquals("Đã nộp, chờ chấm", text(status));
        // The row's view model holds the server path of the uploaded answer. Fetching it under the
        // media root checks that the server holds exactly the recorded bytes.
        String file = ((ExerciseChildItemBinding) DataBindingUtil.findBinding(status)).getViewModel().FileAnswer;
        try (InputStream in = new URL(Statics.ROOT_URL_FOR_IMAGE + file).openStream()) {
            assertArrayEquals(voice, in.readAllBytes());
        }
    }

    @Test
    public void failedUploadSubmitsNothing() throws Exception {
        MainActivity main = signIn(STUDENT);
        openExercise(main, COURSE, "Speaking - Unit 1", "Describe your hometown");
        GetExerciseDetailByIdFragmentBinding detail = detail(main);
        waitFor(() -> detail.btnListennerAgain.isShown());
        record(detail, new byte[] {1, 2, 3});
        // Stopping the server after recording makes only the upload fail. The send button stays
        // enabled and the recorded path stays shown.
        SchoolServer.stop();
        detail.btnSend.performClick();
        waitFor(() -> "upload fail".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.btnSend.isEnabled());
        assertTrue(detail.layoutPath.isShown());
    }

    @Test
    public void writingExerciseOffersOnlyATextFieldAndRefusesAnEmptyAnswer() {
        MainActivity main = signIn(STUDENT);
        openExercise(main, COURSE, "Writing - Unit 1", "Write about your favourite book (120 words)");
        GetExerciseDetailByIdFragmentBinding detail = detail(main);
        waitFor(() -> text(detail.tvExercise).length() > 0);
        assertTrue(detail.edContent.isShown());
        // A writing exercise shows the text field but neither the record nor the replay button.
        assertTrue(!detail.btnRecord.isShown() && !detail.btnListennerAgain.isShown());
        // Sending with the field untouched is refused by a toast, and the screen stays with its
        // send button.
        detail.btnSend.performClick();
        waitFor(() -> "Chưa có bài làm".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.btnSend.isShown());
    }

    @Test
    public void writtenCorrectionShowsItsTextsAndATappedLinkShowsItsFix() {
        MainActivity main = signIn(STUDENT);
        openExercise(main, COURSE, "Writing - Unit 1", "Write an email to a friend about your holiday");
        GetExerciseFixFragmentBinding fix = fix(main);
        waitFor(() -> text(fix.tvScore).length() > 0);
        assertEquals("8/10", text(fix.tvScore));
        assertEquals("Đã chấm", text(fix.tvTitle));
        // tvNote and tvAnswer are WebViews; the shadow returns the HTML last passed to
        // loadDataWithBaseURL.
        assertTrue(shadowOf(fix.tvNote).getLastLoadDataWithBaseURL().data.contains("Bố cục tốt"));
        WebView answer = fix.tvAnswer;
        String html = shadowOf(answer).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("am write"));

        // The first href in the answer HTML is the link on a marked correction. Passing it to the
        // WebViewClient's shouldOverrideUrlLoading acts as a tap on that link.
        Matcher link = Pattern.compile("href=\"([^\"]*)\"").matcher(html);
        assertTrue(link.find());
        shadowOf(answer).getWebViewClient().shouldOverrideUrlLoading(answer, link.group(1));
        // No frames are drawn here: computeScroll is what each frame calls to slide the drawer.
        waitFor(() -> {
            fix.drawerLayout.computeScroll();
            return fix.drawerLayout.isDrawerOpen(GravityCompat.END);
        });
        // The drawer list holds the single correction for that link; the text sits in the first
        // child of its row.
        assertEquals(1, fix.recyclerView.getAdapter().getItemCount());
        View shownFix = ((ViewGroup) row(fix.recyclerView, 0)).getChildAt(0);
        assertEquals("am writing (thì hiện tại tiếp diễn)", text(shownFix));
    }

    @Test
    public void spokenCorrectionPlaysTheAnswerAndEachFix() {
        MainActivity main = signIn(STUDENT);
        View screen = openExercise(main, COURSE, "Speaking - Unit 1", "Talk about your family");
        GetExerciseFixFragmentBinding fix = fix(main);
        waitForText(screen, "7/10");
        // The correction row, found by its time text, plays its own file; the screen's replay
        // button plays the student's submitted answer.
        assertPlays(inRow(screen, "00:18", R.id.btnListennerAgain), "/Upload/Fix/brother.wav");
        assertPlays(fix.btnListennerAgain, "/Upload/Answer/57-talk-about-family.wav");
    }

    @Test
    public void exerciseListReloadsAfterANetworkError() throws Exception {
        MainActivity main = signIn(STUDENT);
        // The server is down before the list opens, so the first load fails, offering Reload with
        // no groups shown.
        SchoolServer.stop();
        View screen = openExercises(main, COURSE);
        waitForText(screen, "Reload");
        assertNull(findText(screen, "Speaking - Unit 1"));
        SchoolServer.start();
        clickText(screen, "Reload");
        waitForText(screen, "Speaking - Unit 1");
    }

    @Test
    public void courseWithoutExercisesShowsNoData() {
        // The teacher's TOEIC course has no exercises, so the list shows its empty message.
        MainActivity main = signIn(TEACHER);
        View screen = openExercises(main, "TOEIC 650+");
        waitForText(screen, "No data");
    }

    /** From tab 1, opens the course's menu by its card's button and taps its Exercise row. */
    private static View openExercises(MainActivity main, String course) {
        View screen = null;
        // Keeps the view of the last TabOneFragment among the manager's fragments; other fragments
        // leave screen unchanged.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            screen = tab instanceof TabOneFragment ? tab.getView() : screen;
        }
        // The course title's parent is its card, whose schedule button opens the course menu. The
        // short idle lets the menu appear before Exercise is tapped.
        View card = (View) waitForText(screen, course).getParent();
        card.findViewById(R.id.btnSchedule).performClick();
        idle(50);
        clickText(screen, "Exercise");
        return screen;
    }

    /** Opens the course's exercises, expands the group and taps the exercise's button. */
    private static View openExercise(MainActivity main, String course, String group, String exercise) {
        View screen = openExercises(main, course);
        clickText(screen, group);
        inRow(screen, exercise, R.id.btnDoSomething).performClick();
        return screen;
    }

    private static GetExerciseDetailByIdFragmentBinding detail(MainActivity main) {
        // Polls until the detail binding is the screen shown in tab 1, then returns that binding.
        return waitFor(() -> shown(main, TabOneFragment.class, GetExerciseDetailByIdFragmentBinding.class));
    }

    private static GetExerciseFixFragmentBinding fix(MainActivity main) {
        return waitFor(() -> shown(main, TabOneFragment.class, GetExerciseFixFragmentBinding.class));
    }

    /** Records through the dialog; the test plays the microphone's part by writing the file. */
    private static void record(GetExerciseDetailByIdFragmentBinding detail, byte[] voice) throws Exception {
        detail.btnRecord.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first tap starts recording and shows the recording status; the second tap stops it
        // and reveals the path row.
        dialog.findViewById(R.id.btnRecordStart).performClick();
        assertEquals("Recording…", text(dialog.findViewById(R.id.tvRecordStatus)));
        dialog.findViewById(R.id.btnRecordStart).performClick();
        assertTrue(detail.layoutPath.isShown());
        // tvPath shows the file the app will upload; writing the bytes there supplies the recorded
        // content.
        Files.write(Paths.get(text(detail.tvPath)), voice);
    }

    /** A tap on the listen button plays the file at path on the stand-in through MediaPlayer. */
    private static void assertPlays(View listen, String path) {
        // The player knows only this URL, so it plays only if the app asked for exactly it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Statics.ROOT_URL_FOR_IMAGE + path),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Tapping must lead the app to request exactly the registered URL; the player dialog then
        // reaches its playing state.
        listen.performClick();
        idle(50);
        Dialog player = ShadowDialog.getLatestDialog();
        waitForText(player.getWindow().getDecorView(), "Playing");
        // The title is the last path segment, e.g. "/Upload/Exercise/describe-hometown.wav" gives
        // "describe-hometown.wav".
        assertEquals(path.substring(path.lastIndexOf('/') + 1), text(player.findViewById(R.id.tvAudioTitle)));
        // Closing the player keeps a later getLatestDialog from finding this dialog.
        player.findViewById(R.id.btnAudioClose).performClick();
    }

    /**
     * Casts to TextView, so passing any other view throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
