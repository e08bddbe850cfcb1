/*
 * Holds one scheduled class session with room, course, date and study time; a reply lists such
 * sessions in ScheduleUID.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class ScheduleUIDDto {

    public int ID;
    public String RoomName;
    public String CourseName;
    public String Date;
    public int CourseID;
    public String StudyTime;
    public String Status;
    public String Message;
    public int Code;
    public long timeInMillis;
    public List<ScheduleUIDDto> ScheduleUID;
}
