/*
 * Robolectric tests of the month calendar on tab 2 for a student and a teacher, and of the day
 * page a tapped date opens. Class days are given as offsets from today and turned into year and
 * day-of-year keys. They are compared with the dot on each of the 42 grid cells, starting at the
 * cell for the week that holds the 1st of the month. Grid positions are found by scanning those 42
 * cells for a matching key, so tapping a day needs the first cell that checkDots returns.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The calendar of tab 2, a student's and a teacher's, and the day it opens. */
public class CalendarTest extends AppTestBase {

    @Test
    public void studentMonthMarksClassDaysAndADayOpensItsSchedule() {
        // Index 1 is the second tab.
        View tab = tab(signIn(STUDENT), 1);
        // Days from today of the student's classes in school.json: courses 1 and 2.
        Calendar first = checkDots(tab, Arrays.asList(-7, -5, -3, -2, 0, 1, 2, 4, 5, 9));
        // Offset 0 taps today's cell, which is a class day for both courses.
        tapDay(tab, first, 0);
        View day = shownPage(tab);
        waitForText(day, "IELTS Foundation");
        assertNotNull(findText(day, "18:00 - 19:30"));
        waitForText(day, "Tiếng Anh giao tiếp");
        assertNotNull(findText(day, "08:00 - 09:30"));
        // The "Schedule:" label is searched in the whole tab, not only in the day page.
        assertNotNull(findText(tab, "Schedule:"));
    }

    @Test
    public void teacherMonthAndDaysShowOnlyTheTeachersClasses() {
        MainActivity main = signIn(TEACHER);
        View tab = tab(main, 1);
        // The teacher's courses 1 and 3; course 2 (days -3, 1, 4) is another teacher's.
        List<Integer> classes = Arrays.asList(-7, -5, -2, 0, 2, 3, 5, 9, 10);
        Calendar first = checkDots(tab, classes);
        tapDay(tab, first, 0);
        View day = shownPage(tab);
        waitForText(day, "IELTS Foundation");
        // The pause lets a row that loads late appear before the test asserts that course 2 is
        // absent.
        idle(300);
        assertNull(findText(day, "Tiếng Anh giao tiếp"));

        main.onBackPressed();
        idle(300);
        // Any shown day without a class of the teacher answers with the no-data text.
        int free = -41;
        while (free == 0 || classes.contains(free) || !inGrid(first, free)) {
            free++;
        }
        tapDay(tab, first, free);
        waitForText(shownPage(tab), "No data");
    }

    /** Checks the dots of the shown month's 42 days against the class days; returns the first day. */
    private Calendar checkDots(View tab, List<Integer> classDays) {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // This steps back from the 1st to the first day of its week. For example, if the 1st is a
        // Wednesday (4) and weeks start on Sunday (1), (4 - 1 + 7) % 7 = 3 days back; the +7 keeps
        // the result from going negative when weeks start on Monday and the 1st is a Sunday,
        // giving (1 - 2 + 7) % 7 = 6.
        first.add(Calendar.DAY_OF_MONTH, -((first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7));
        RecyclerView grid = shownPage(tab).findViewById(R.id.recyclerView);
        Set<String> marked = new HashSet<>();
        for (int d : classDays) {
            marked.add(dayKey(d));
        }
        // Today's dot shows only once the class days have loaded, and today is a class day in both
        // tests, so this waits for the data before the cells are checked.
        waitFor(() -> row(grid, position(first, 0)).findViewById(R.id.tvDot).isShown());
        Calendar cell = (Calendar) first.clone();
        for (int i = 0; i < 42; i++) {
            View dot = row(grid, i).findViewById(R.id.tvDot);
            // Each cell's dot must be visible exactly when its day is a class day, and the message
            // names the date of any cell that fails.
            assertEquals("day " + cell.getTime(), marked.contains(key(cell)), dot.getVisibility() == View.VISIBLE);
            cell.add(Calendar.DAY_OF_MONTH, 1);
        }
        return first;
    }

    private void tapDay(View tab, Calendar first, int fromToday) {
        RecyclerView grid = shownPage(tab).findViewById(R.id.recyclerView);
        row(grid, position(first, fromToday)).findViewById(R.id.layoutBackgroud).performClick();
        idle(100);
    }

    private static boolean inGrid(Calendar first, int fromToday) {
        int p = position(first, fromToday);
        return p >= 0 && p < 42;
    }

    private static int position(Calendar first, int fromToday) {
        Calendar c = (Calendar) first.clone();
        // The scan walks the 42 cells from the first and returns -1 when the day is not in the
        // grid, which inGrid treats as outside.
        for (int i = 0; i < 42; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            if (key(c).equals(dayKey(fromToday))) {
                return i;
            }
        }
        return -1;
    }

    private static String dayKey(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return key(c);
    }

    /**
     * Year plus day of year names one date regardless of the time, so a copy of now and a grid
     * cell set at another hour still match.
     */
    private static String key(Calendar c) {
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.DAY_OF_YEAR);
    }
}
