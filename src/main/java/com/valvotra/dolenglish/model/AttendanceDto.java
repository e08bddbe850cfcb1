/*
 * Holds one attendance entry, with the per-person flags Vang, KhongLamBai and TeacherAttendance,
 * and through ListStudens and ListTeachers a reply of such entries; Code, Message and Status come
 * from CommonModel.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class AttendanceDto extends CommonModel{

    public int ID;
    public String Birthday;
    public String FullName;
    public String Avatar;
    public String Phone;
    public String Email;
    public String Address;
    public String Note;
    public int Gender;
    public int RoleID;
    public int type;
    public boolean Vang;
    public boolean KhongLamBai;
    public List<AttendanceDto> ListStudens;
    public List<AttendanceDto> ListTeachers;
    public String Username;
    public boolean TeacherAttendance;
}
