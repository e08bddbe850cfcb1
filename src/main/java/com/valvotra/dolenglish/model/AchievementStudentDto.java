/*
 * Holds achievement data and response status; the same type serves both as the reply and, through
 * Achievements, as each listed entry.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class AchievementStudentDto {

    public int ID;
    public int PointUID;
    public int AchievementPoint;
    public String AchievementName;
    public float Percent;
    public List<AchievementStudentDto> Achievements;
    public String Status;
    public String Message;
    public int Code;

}
