package com.valvotra.dolenglish.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.valvotra.dolenglish.model.CalendarDto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Calendar and screen helpers. The month pager and the day pager have today's month and today in
 * the middle of their ranges, so a user can page back and forward from today.
 */
public class Const {
    /**
     * 240 months is 20 years, so position 120 is the current month.
     */
    public static final int MONTHS_OF_TIME = 240;
    /**
     * 7300 days is about 20 years, so position 3650 is today.
     */
    public static final int DAYS_OF_TIME = 7300;

    /**
     * First day of the month shown at this position of the month pager.
     */
    public static Calendar getMonthForPosition(int position) {
        Calendar cal = startOfDay(Calendar.getInstance());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Day 1 is set first, so the result is always a month's first day. For example, position
        // 121 gives the 1st of next month.
        cal.add(Calendar.MONTH, position - MONTHS_OF_TIME / 2);
        return cal;
    }

    /**
     * Only the year and month of the argument count.
     */
    public static int getPositionForMonth(Calendar month) {
        Calendar now = Calendar.getInstance();
        // The inverse of getMonthForPosition. For example, a month two ahead in the same year
        // gives 0 * 12 + 2 + 120 = 122.
        return (month.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12
                + month.get(Calendar.MONTH) - now.get(Calendar.MONTH) + MONTHS_OF_TIME / 2;
    }

    /**
     * Start of the day shown at this position of the day pager.
     */
    public static Calendar getDayForPosition(int position) {
        Calendar cal = startOfDay(Calendar.getInstance());
        // For example, position 3651 is tomorrow and 3649 is yesterday.
        cal.add(Calendar.DAY_OF_MONTH, position - DAYS_OF_TIME / 2);
        return cal;
    }

    public static int getPositionForDay(Calendar day) {
        Calendar today = startOfDay(Calendar.getInstance());
        // Cloned so that the caller's calendar keeps its time of day.
        Calendar cal = (Calendar) day.clone();
        startOfDay(cal);
        // Rounded, so a daylight saving hour between the two days does not shift the count.
        long days = Math.round((cal.getTimeInMillis() - today.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
        return (int) days + DAYS_OF_TIME / 2;
    }

    public static String showTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Cells of a month grid: count days from the start of the week that holds the 1st of the
     * month of the given time.
     */
    public static List<CalendarDto> getDatesFromTime(long time, int count) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        startOfDay(cal);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Steps back to the first day of the week. For example, a Wednesday 1st with a Sunday
        // start gives (4 - 1 + 7) % 7 = 3 days back. The +7 keeps a Sunday 1st with a Monday start
        // non-negative: (1 - 2 + 7) % 7 = 6.
        cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7));
        List<CalendarDto> list = new ArrayList<>();
        // Runs count days on from that start, past the month's end if count needs it.
        for (int i = 0; i < count; i++) {
            CalendarDto dto = new CalendarDto();
            dto.timeInMillis = cal.getTimeInMillis();
            list.add(dto);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * Zero-based month of the time, as Calendar.MONTH.
     */
    public static int getCurrentMonth(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.MONTH);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getDimenInPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Screen height less the header.
     */
    public static int getContentHeight(int headerHeight, Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels - headerHeight;
    }

    public static boolean isSameDate(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Both sides use the default time zone.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSaturday(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
    }

    public static boolean isSunday(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    public static void setSelectableItemBackground(Context context, View view) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
    }

    /**
     * Changes the given calendar in place and returns the same object.
     */
    private static Calendar startOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}
