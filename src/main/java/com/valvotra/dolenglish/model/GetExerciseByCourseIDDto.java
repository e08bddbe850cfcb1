/*
 * Models exercises, exercise groups, answers and fixes as one recursive type: a reply nests
 * ExerciseDetail, ExerciseCourse and ExerciseFix as single objects and ExerciseGroups,
 * GroupAnswer, lExeFix and GroupEx as lists, with Code, Message and Status from CommonModel.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class GetExerciseByCourseIDDto extends CommonModel {

    public int ID;
    public String ClassCss;
    public String File;
    public int Style;
    public int CourseID;
    public String CourseName;
    public int ExeStudentID;
    public int ExeID;
    public int StatusExercise;
    public String StatusName;
    public String ButtonName;
    public String ButtonColor;
    public String Exercise;
    public String ExerciseAnswer;
    public String FileAnswer;
    public GetExerciseByCourseIDDto ExerciseDetail;
    public List<GetExerciseByCourseIDDto> ExerciseGroups;
    public List<GetExerciseByCourseIDDto> GroupAnswer;
    public String TextFix;
    public List<GetExerciseByCourseIDDto> lExeFix;
    public GetExerciseByCourseIDDto ExerciseCourse;
    public GetExerciseByCourseIDDto ExerciseFix;
    public int type;
    public int GroupExerciseID;
    public int Tyle;
    public String TyleName;
    public String Time;
    /**
     * Scores and Time are kept as strings, so any arithmetic on them needs parsing first.
     */
    public String Scores;
    public String Note;
    public String ExerciseFile;
    public String FileAudio;
    public String GroupName;
    public boolean expand;
    public List<GetExerciseByCourseIDDto> GroupEx;

}
