/*
 * Holds a course introduction and the people in it: IntroCourse carries the intro, lTeacher,
 * ListStudens and ListTeachers list people of the same type, and the attendance flags
 * TeacherAttendance, Vang and KhongLamBai sit beside Note.
 */
package com.valvotra.dolenglish.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.valvotra.dolenglish.common.Utils;

import java.util.List;

public class IntroduceCourseDto {

    public String Message;
    public int ID;
    public String Username;
    public String Intro;
    public int CourseID;
    public String FullName;
    public String Avatar;
    public String Email;
    public int Gender;
    public String Address;
    public String Phone;
    public int RoleID;
    public String  Birthday;
    public List<IntroduceCourseDto> lTeacher;
    public String Status ;
    public int Code ;
    public List<IntroduceCourseDto> ListStudens;
    public List<IntroduceCourseDto> ListTeachers;
    public boolean TeacherAttendance;
    public boolean Vang;
    public boolean KhongLamBai;
    public String Note;
    public IntroduceCourseDto IntroCourse;
    public int type;


    /**
     * Bound to android:avatar; passes the URL straight to Utils.loadImageFromURL with the view's
     * own context.
     */
    @BindingAdapter({"android:avatar"})
    public static void loadImage(ImageView view, String imageUrl) {
        Utils.loadImageFromURL(view.getContext(), imageUrl, view);
    }

    public String getAvatar() {
        return Avatar;
    }

    /**
     * Plain setter: no change notification reaches bound views.
     */
    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

}
