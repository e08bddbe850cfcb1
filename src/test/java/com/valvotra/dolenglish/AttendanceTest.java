/*
 * Robolectric UI tests that sign a teacher in, open a course's attendance screen, and drive it
 * through clicks. They check the toasts and the check icons on rows against what the stub server
 * sends back. Rows are found by name in the teacher list (R.id.gv) or the student list (R.id.hv).
 * An icon counts as ticked when its drawable was created from the round check resource. Each test
 * starts from a fresh sign-in and uses the polling and idling helpers of AppTestBase.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A teacher takes attendance of a course: who teaches, who is absent, who did no homework, notes. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AttendanceTest extends AppTestBase {

    @Test
    public void sentAttendanceShowsInTheNextReplies() {
        MainActivity main = signIn(TEACHER);
        View tab = openCourse(main, "IELTS Foundation");
        clickMenu(tab, "Attendance");
        // Hà's leave icon is tapped first so that the check below can show that the tap changes
        // only that row and leaves Nam unchecked.
        View ha = person(tabOne(main), R.id.gv, "Phạm Thu Hà");
        ha.findViewById(R.id.ivLeave).performClick();
        idle(50);
        assertFalse(checked(person(tabOne(main), R.id.gv, "Trần Văn Nam"), R.id.ivLeave));
        // The teacher marks are sent before any student is touched, and the test waits for the
        // toast that confirms them.
        tabOne(main).findViewById(R.id.btnUpdateTeacher).performClick();
        waitFor(() -> "Đã cập nhật giáo viên đứng lớp".equals(ShadowToast.getTextOfLatestToast()));

        // The row is looked up again from tabOne, so the student list is read after the teacher
        // send has finished.
        View an = person(tabOne(main), R.id.hv, "Nguyễn Văn An");
        an.findViewById(R.id.ivLeave).performClick();
        an.findViewById(R.id.ivDoWork).performClick();
        // Tapping the note field opens a dialog, and the note is typed there rather than into the
        // row.
        an.findViewById(R.id.edNote).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.edCommentNote)).setText("Đi muộn 15 phút");
        note.findViewById(R.id.btnOk).performClick();
        idle(50);
        // The toast reports how many students the server saved, here 2.
        tabOne(main).findViewById(R.id.btnUpdateStudent).performClick();
        waitFor(() -> "Đã lưu điểm danh 2 học viên".equals(ShadowToast.getTextOfLatestToast()));

        // Back to the menu and in again: both lists come from the server anew.
        tabOne(main).findViewById(R.id.ivBack).performClick();
        idle(50);
        clickMenu(tabOne(main), "Attendance");
        an = person(tabOne(main), R.id.hv, "Nguyễn Văn An");
        assertTrue(checked(an, R.id.ivLeave));
        assertTrue(checked(an, R.id.ivDoWork));
        assertEquals("Đi muộn 15 phút", ((TextView) an.findViewById(R.id.edNote)).getText().toString());
        // Bình was never touched in this test, so her leave mark and note can only come from the
        // server's data.
        View binh = person(tabOne(main), R.id.hv, "Lê Thị Bình");
        assertTrue(checked(binh, R.id.ivLeave));
        assertEquals("Xin phép nghỉ ốm", ((TextView) binh.findViewById(R.id.edNote)).getText().toString());
        // Teacher marks come back too: Hà ticked, Nam still unticked.
        assertTrue(checked(person(tabOne(main), R.id.gv, "Phạm Thu Hà"), R.id.ivLeave));
        assertFalse(checked(person(tabOne(main), R.id.gv, "Trần Văn Nam"), R.id.ivLeave));
    }

    @Test
    public void sendingTeachersWithoutAChoiceIsRefused() {
        MainActivity main = signIn(TEACHER);
        clickMenu(openCourse(main, "TOEIC 650+"), "Attendance");
        // This lookup only waits for the teacher list to load; no teacher is ticked before
        // sending.
        person(tabOne(main), R.id.gv, "Trần Văn Nam");
        // The course has no students yet.
        waitForText(tabOne(main).findViewById(R.id.hv), "No data");
        tabOne(main).findViewById(R.id.btnUpdateTeacher).performClick();
        // The refusal toast is read at once, without waiting, so the check runs right after the
        // tap.
        assertEquals("Chưa chọn Teacher", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void draggingOutsideATypedNoteAsksOnlyOnce() {
        MainActivity main = signIn(TEACHER);
        clickMenu(openCourse(main, "IELTS Foundation"), "Attendance");
        person(tabOne(main), R.id.hv, "Nguyễn Văn An").findViewById(R.id.edNote).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        EditText field = note.findViewById(R.id.edCommentNote);
        field.setText("Đi muộn");
        field.requestFocus();
        // The number of dialogs already shown is recorded, so the assertion below counts only what
        // this gesture adds.
        int shown = ShadowDialog.getShownDialogs().size();
        // One drag is down, two moves, then up, all at (1, 1), next to the dialog's corner, with
        // the field focused and holding text.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            note.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        // The whole gesture must add exactly one dialog, not one for each event.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    /** The row of the list (R.id.gv teachers, R.id.hv students) that shows this person, once loaded. */
    private static View person(View tab, int list, String name) {
        // The list container holds its own RecyclerView, so the search for the name stays inside
        // the chosen list.
        RecyclerView rows = tab.findViewById(list).findViewById(R.id.recyclerView);
        View view = waitForText(rows, name);
        // The name's TextView sits deep in the row, so this climbs parents until it reaches the
        // RecyclerView's direct child, the whole row, whose icons can then be found.
        while (view.getParent() != rows) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static boolean checked(View row, int icon) {
        // The Robolectric shadow of the drawable records the resource id it was inflated from, and
        // this compares that id with the check icon.
        return shadowOf(((ImageView) row.findViewById(icon)).getDrawable()).getCreatedFromResId() == R.drawable.ic_round_check;
    }
}
