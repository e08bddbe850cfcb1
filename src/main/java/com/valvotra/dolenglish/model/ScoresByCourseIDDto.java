/*
 * Holds exam and exercise scores for a course, with Listening, Reading, Writing, Speaking and
 * Scores all as strings; replies nest the type as ScoresByCourse, Exams and Exercises.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class ScoresByCourseIDDto {

    public int ID;
    public String ExamName;
    public String Listening;
    public String Reading;
    public String Writing;
    public String Speaking;
    public List<ScoresByCourseIDDto> Exams;
    public ScoresByCourseIDDto ScoresByCourse;
    public String Exercise;
    public List<ScoresByCourseIDDto> Exercises;
    public String Scores;
    public int Style ;
    public String Status ;
    public int Code ;
    public String Message;
}
