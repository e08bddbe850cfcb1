/*
 * Models a multiple-choice exercise item with its answer state; the same type nests as ExMulti,
 * GroupAnswer and ExerciseMultiDetail, and Code, Message and Status come from CommonModel.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class GetExerciseMultipleByIDDto extends CommonModel {
    public int ID;
    public int ExeID;
    public boolean Rightanswer;
    public String Exercise;
    public String Answer;
    public String Scores;
    public String ExerciseFile;
    public List<GetExerciseMultipleByIDDto> ExMulti;
    public GetExerciseMultipleByIDDto ExerciseMultiDetail;
    public boolean SelectedStudentUID;
    public String GroupName;
    public boolean StatusDone;
    public int type;
    public List<GetExerciseMultipleByIDDto> GroupAnswer;

}
