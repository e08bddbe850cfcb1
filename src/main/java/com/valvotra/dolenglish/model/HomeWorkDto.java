/*
 * Holds a homework exercise with its answer file, status and button text and color; a reply lists
 * the same type in HomeWork.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class HomeWorkDto extends CommonModel {

    public int ExeID;
    public int ExeStudentID;
    public String Exercise;
    public String ExerciseAnswer;
    public String File;
    public String FileAnswer;
    public String ButtonName;
    public String ButtonColor;
    public int Style;
    public String StyleName;
    public int CourseID;
    public int StatusExercise;
    public String StatusName;
    public List<HomeWorkDto> HomeWork;
}
