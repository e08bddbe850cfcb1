/*
 * Holds one calendar note, an id, an instant, text, a color with its position and an int isAlarm,
 * as a Serializable bean whose getters and setters read and write the public fields directly.
 */
package com.valvotra.dolenglish.model;

import java.io.Serializable;
import java.util.Calendar;

public class ContentDto implements Serializable {
    public int id;
    public long time;
    /**
     * Defaults to an empty string so a note made with the no-argument constructor has non-null
     * text.
     */
    public String content="";
    public int colorPosition;
    public int color;
    public int isAlarm = 0;

    public ContentDto() {

    }

    public ContentDto(int id, long time, String content, int colorPosition, int color, int isAlarm) {
        this.id = id;
        this.time = time;
        this.content = content;
        this.colorPosition = colorPosition;
        this.color = color;
        this.isAlarm = isAlarm;

    }

    public int getColorPosition() {
        return colorPosition;
    }

    public void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Zero-based month of time in the default time zone, computed as in CalendarDto; for example a
     * January instant gives 0.
     */
    public int getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int month = cal.get(Calendar.MONTH);
        return month;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}
