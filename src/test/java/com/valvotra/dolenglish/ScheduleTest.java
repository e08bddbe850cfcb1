package com.valvotra.dolenglish;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import stubs.SchoolServer;

/** A course's schedule day by day, a student's by course and a teacher's by day. */
public class ScheduleTest extends AppTestBase {

    @Test
    public void studentSeesTheCoursesClassesDayByDay() {
        View tab = openSchedule(signIn(STUDENT), "Tiếng Anh giao tiếp");
        // Today's page: this course's class only, though the student has another one today.
        View today = shownPage(tab);
        waitForText(today, "Tiếng Anh giao tiếp");
        assertNotNull(findText(today, "08:00 - 09:30"));
        assertNull(findText(today, "IELTS Foundation"));
        // Tomorrow has a class of the course, the day after none.
        assertNotNull(waitForText(nextDay(tab, 1), "08:00 - 09:30"));
        // The pager is already on tomorrow, so this steps on to the day after.
        waitForText(nextDay(tab, 1), "No data");
    }

    @Test
    public void teacherSeesTheDaysClasses() {
        View tab = openSchedule(signIn(TEACHER), "IELTS Foundation");
        View today = shownPage(tab);
        waitForText(today, "18:00 - 19:30");
        assertNotNull(findText(today, "IELTS Foundation"));
        // Tomorrow the teacher has no class; in three days one of another course.
        waitForText(nextDay(tab, 1), "No data");
        // Two more days from tomorrow: today plus 1 plus 2 is the third day.
        View third = nextDay(tab, 2);
        waitForText(third, "TOEIC 650+");
        assertNotNull(findText(third, "19:45 - 21:15"));
    }

    @Test
    public void dayPageOffersReloadAfterANetworkError() {
        MainActivity main = signIn(STUDENT);
        SchoolServer.stop();
        View tab = openSchedule(main, "IELTS Foundation");
        View today = shownPage(tab);
        waitForText(today, "Reload");
        // No class from an earlier load shows beside the Reload row.
        assertNull(findText(today, "18:00 - 19:30"));
        restartServer();
        clickText(today, "Reload");
        waitForText(today, "18:00 - 19:30");
    }

    /** From tab 1, opens the course's menu and its "Schedule" row; returns tab 1's screen. */
    private View openSchedule(MainActivity main, String course) {
        View tab = tab(main, 0);
        View card = waitForText(tab, course);
        // Walks up from the title to the card: the first ancestor that holds a schedule button or
        // takes clicks.
        while (card.findViewById(R.id.btnSchedule) == null && !card.isClickable()) {
            card = (View) card.getParent();
        }
        View button = card.findViewById(R.id.btnSchedule);
        (button != null ? button : card).performClick();
        idle(100);
        // The menu's last row: scroll down to it.
        View menu = (View) waitForText(tab, "Achieve").getParent();
        while (!(menu instanceof RecyclerView)) {
            menu = (View) menu.getParent();
        }
        // 10000 pixels is more than the menu's height, so this reaches its end.
        menu.scrollBy(0, 10000);
        idle(100);
        clickText(tab, "Schedule");
        return tab;
    }

    /** Swipes the day pager on by days and returns the page then shown. */
    private static View nextDay(View tab, int days) {
        ViewPager pager = tab.findViewById(R.id.viewPager);
        // Days are added to the current page, not to today's.
        pager.setCurrentItem(pager.getCurrentItem() + days);
        idle(100);
        return shownPage(tab);
    }
}
