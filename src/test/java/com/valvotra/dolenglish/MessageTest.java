/*
 * Drives the inbox of tab 5, index 4, and the chat it opens. openChat taps the teacher's row and
 * waits for the student's own message. chat finds the message list, and side reads the view type a
 * message's row was bound with. The tests check that a sent message shows in the chat and in the
 * inbox, and that blank text is not sent. The chat must come back after recreate. Each network
 * failure must offer Reload and keep the typed text.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.valvotra.dolenglish.common.interfaces.Statics;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.SchoolServer;

/** The inbox of tab 5 and a chat opened from it. */
public class MessageTest extends AppTestBase {
    private static final String TEACHER_NAME = "Trần Văn Nam";
    private static final String OWN = "Dạ em chào thầy, em sẽ nộp trước thứ Sáu ạ.";

    @Test
    public void inboxListsConversationsAndARowOpensTheChat() {
        View tab = tab(signIn(STUDENT), 4);
        waitForText(tab, TEACHER_NAME);
        assertNotNull(findText(tab, "Tốt lắm, cố gắng nhé!"));
        assertNotNull(findText(tab, "Phạm Thu Hà"));
        assertNotNull(findText(tab, "Chào em, buổi sau lớp mình học bù nhé."));
        clickText(tab, TEACHER_NAME);
        waitForText(tab, "Chào An, em nhớ nộp bài nói Unit 1 nhé.");
        assertNotNull(findText(tab, TEACHER_NAME));
        // The chat starts with three messages; each successful send adds one.
        assertEquals(3, chat(tab).getAdapter().getItemCount());
        // The student's own message shows on the own side, the teacher's on the other.
        assertEquals(Statics.MSG_TEXT_ME, side(tab, OWN));
        assertEquals(Statics.MSG_TEXT, side(tab, "Tốt lắm, cố gắng nhé!"));
    }

    @Test
    public void sentMessageShowsInTheChatAndInTheNextInboxDetail() {
        MainActivity main = signIn(STUDENT);
        View tab = openChat(main);
        EditText field = tab.findViewById(R.id.edMsg);
        field.setText("Em nộp bài rồi ạ.");
        clickText(tab, "Send");
        waitFor(() -> chat(tab).getAdapter().getItemCount() == 4);
        // The new message goes below the last one: scroll down to it.
        chat(tab).scrollBy(0, 10000);
        assertEquals(Statics.MSG_TEXT_ME, side(tab, "Em nộp bài rồi ạ."));
        // A successful send empties the field.
        assertEquals("", field.getText().toString());

        // Back returns to the inbox, which loads again with the new last message.
        main.onBackPressed();
        // The inbox loads again, with the sent message last in the teacher's row.
        waitForText(tab, "Em nộp bài rồi ạ.");
        clickText(tab, TEACHER_NAME);
        waitFor(() -> chat(tab).getAdapter().getItemCount() == 4);
        chat(tab).scrollBy(0, 10000);
        assertEquals(Statics.MSG_TEXT_ME, side(tab, "Em nộp bài rồi ạ."));
    }

    @Test
    public void emptyMessageIsNotSentAndTheBubbleHoldsWhatWasSent() {
        View tab = openChat(signIn(STUDENT));
        EditText field = tab.findViewById(R.id.edMsg);
        field.setText("   ");
        clickText(tab, "Send");
        // Blank text sends nothing: no toast, still three messages, and the button stays enabled.
        idle(500);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(3, chat(tab).getAdapter().getItemCount());
        assertTrue(tab.findViewById(R.id.btnSend).isEnabled());

        // Typing on while the send is under way does not change the sent message.
        field.setText("Em nộp bài rồi ạ.");
        tab.findViewById(R.id.btnSend).performClick();
        // The field changes right after the tap; the fourth message must still hold the text from
        // the moment of the tap.
        field.setText("Em nộp bài rồi ạ. Thầy");
        waitFor(() -> chat(tab).getAdapter().getItemCount() == 4);
        chat(tab).scrollBy(0, 10000);
        assertEquals(Statics.MSG_TEXT_ME, side(tab, "Em nộp bài rồi ạ."));
    }

    @Test
    public void chatComesBackWhenRecreatedAndStaysQuietWhenLeftBeforeAFailure() throws Exception {
        View chat = openChat(signIn(STUDENT));
        List<String> shown = shownTexts(chat);
        // recreate gives a new activity whose tab 5 must show the same texts as the open chat.
        MainActivity main = recreate();
        assertEquals(shown, shownTexts(tab(main, 4)));
        main.onBackPressed();
        waitForText(tab(main, 4), TEACHER_NAME);
        // Opening the chat and leaving it at once lets its failing request arrive after the screen
        // is gone.
        failAfterLeaving(() -> clickText(tab(main, 4), TEACHER_NAME), main::onBackPressed);
    }

    @Test
    public void networkErrorsOfferReloadAndKeepTheUnsentText() {
        // Signed in with the server down, the inbox load fails and offers Reload.
        View tab = tab(signInOffline(STUDENT), 4);
        waitForText(tab, "Reload");
        restartServer();
        clickText(tab, "Reload");
        waitForText(tab, TEACHER_NAME);

        SchoolServer.stop();
        clickText(tab, TEACHER_NAME);
        waitForText(tab, "Reload");
        restartServer();
        clickText(tab, "Reload");
        waitForText(tab, OWN);

        SchoolServer.stop();
        // Clearing earlier toasts makes the wait below see only the failed send's toast.
        ShadowToast.reset();
        EditText field = tab.findViewById(R.id.edMsg);
        field.setText("Em nộp bài rồi ạ.");
        clickText(tab, "Send");
        waitFor(() -> ShadowToast.getLatestToast());
        // A failed send keeps the typed text and the enabled button, and adds no message.
        assertEquals("Em nộp bài rồi ạ.", field.getText().toString());
        assertTrue(tab.findViewById(R.id.btnSend).isEnabled());
        assertEquals(3, chat(tab).getAdapter().getItemCount());
    }

    /** Opens tab 5 and the chat with the teacher, once its messages are in. */
    private View openChat(MainActivity main) {
        View tab = tab(main, 4);
        clickText(tab, TEACHER_NAME);
        waitForText(tab, OWN);
        return tab;
    }

    private static RecyclerView chat(View tab) {
        return tab.findViewById(R.id.recyclerView);
    }

    /** MSG_TEXT_ME when the message shows on the user's own side of the chat, else MSG_TEXT. */
    private static int side(View tab, String text) {
        // The view holder of the row holding the text gives its view type, MSG_TEXT_ME or
        // MSG_TEXT.
        return chat(tab).findContainingViewHolder(waitForText(tab, text)).getItemViewType();
    }
}
