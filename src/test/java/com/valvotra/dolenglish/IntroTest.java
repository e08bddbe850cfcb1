/*
 * Opens a course from tab 1 and checks its Intro and Students menus, at the fixed screen size set
 * by @Config. A teacher named in the intro and a student in the list each open a chat, whose
 * message is then awaited on the same tab.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A course's intro with its teachers, and its students; a person in either list opens a chat. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IntroTest extends AppTestBase {

    @Test
    public void introShowsTheCourseAndATeacherOpensTheChat() {
        MainActivity main = signIn(STUDENT);
        clickMenu(openCourse(main, "IELTS Foundation"), "Intro");
        TextView intro = tabOne(main).findViewById(R.id.tvIntro);
        // The intro text is longer, so only its start is matched, once loading fills it in.
        waitFor(() -> intro.getText().toString().startsWith("IELTS Foundation giúp học viên nắm vững ngữ pháp"));
        waitForText(tabOne(main), "Phạm Thu Hà");
        clickText(tabOne(main), "Trần Văn Nam");
        waitForText(tabOne(main), "Tốt lắm, cố gắng nhé!");
    }

    @Test
    public void studentsOfTheCourseShowAndOneOpensTheChat() {
        MainActivity main = signIn(TEACHER);
        clickMenu(openCourse(main, "IELTS Foundation"), "Students");
        View an = (View) waitForText(tabOne(main), "Nguyễn Văn An").getParent();
        // The students view keeps the intro text hidden.
        assertFalse(tabOne(main).findViewById(R.id.tvIntro).isShown());
        // The avatar comes from the server's file, in place of the default picture.
        waitFor(() -> shadowOf(((ImageView) ((ViewGroup) an).getChildAt(0)).getDrawable()).getCreatedFromResId() != R.drawable.ic_avatar);
        clickText(tabOne(main), "Lê Thị Bình");
        waitForText(tabOne(main), "Thầy ơi, hôm nay em xin nghỉ vì bị ốm ạ.");
    }

    @Test
    public void aCourseWithoutStudentsShowsNoData() {
        MainActivity main = signIn(TEACHER);
        clickMenu(openCourse(main, "TOEIC 650+"), "Students");
        waitForText(tabOne(main), "No data");
        // An empty list shows its empty message but no Reload, which appears only on a failed
        // load.
        assertTrue(findText(tabOne(main), "Reload") == null);
    }
}
