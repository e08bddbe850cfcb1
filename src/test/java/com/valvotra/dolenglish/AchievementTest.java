package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The signed-in student's achievements and points, from a course's menu and from the drawer. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AchievementTest extends AppTestBase {

    @Test
    public void achievementsFromTheCourseMenu() {
        MainActivity main = signIn(STUDENT);
        clickMenu(openCourse(main, "IELTS Foundation"), "Achieve");
        waitForText(tabOne(main), "Đạt 8 điểm bài viết");
        // The list's texts show only after the reply has arrived, so the score is read once it is
        // filled in.
        waitForText(tabOne(main), "60");
        // The points are those of the achievements reached in full: 50 + 30.
        assertEquals("80", ((TextView) tabOne(main).findViewById(R.id.tvScore)).getText().toString());
    }

    @Test
    public void achievementsFromTheDrawersLearningProcess() {
        AchieveActivity achieve = learningProcess(STUDENT);
        waitForText(achieve.getWindow().getDecorView(), "Hoàn thành khoá học");
        // This is the same total as from the course menu: the drawer's screen counts the same
        // achievements.
        assertEquals("80", ((TextView) achieve.findViewById(R.id.tvScore)).getText().toString());
    }

    @Test
    public void noAchievementsShowsNoData() {
        AchieveActivity achieve = learningProcess(TEACHER);
        // A user with no achievements gets the no-data text instead of an empty list.
        waitForText(achieve.getWindow().getDecorView(), "No data");
    }

    /** Signs in, opens the drawer from tab one's header and taps its learning process. */
    private AchieveActivity learningProcess(String user) {
        MainActivity main = signIn(user);
        tabOne(main).findViewById(R.id.ivProfile).performClick();
        // This lets the drawer's open run before its button is looked up in the activity.
        idle(50);
        View button = main.findViewById(R.id.btnLearningProcess);
        button.performClick();
        return started(main, AchieveActivity.class);
    }
}
