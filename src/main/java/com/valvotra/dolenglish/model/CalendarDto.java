/*
 * Groups ContentDto entries under one instant in milliseconds with a boolean flag, and reports
 * that instant's month.
 */
package com.valvotra.dolenglish.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarDto {
    /**
     * Never null until setDtoList stores a null; setDtoList keeps the given list itself, not a
     * copy.
     */
    List<ContentDto> dtoList = new ArrayList<>();
    public long timeInMillis;
    public boolean flag = false;

    public List<ContentDto> getDtoList() {
        return dtoList;
    }

    public void setDtoList( List<ContentDto> dtoList) {
        this.dtoList = dtoList;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }


    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    /**
     * Zero-based month in the default time zone, so an instant in March yields 2.
     */
    public int getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        int month = cal.get(Calendar.MONTH);
        return month;
    }
}
