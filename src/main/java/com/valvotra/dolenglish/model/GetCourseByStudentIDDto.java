/*
 * Serves two roles: a course or schedule record from a reply, with nested lists such as
 * ListCourseStudent and TeacherSchedules, and a menu entry built from an OpenFromEnum, an icon
 * resource and a title. Two static binding adapters load images: android:avatar passes a URL to
 * Utils.loadImageFromURL and android:imageResource sets a drawable id.
 */
package com.valvotra.dolenglish.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.valvotra.dolenglish.common.Utils;

import java.util.List;

public class GetCourseByStudentIDDto {

    public int ID;
    public int UID;
    public int ClassID;
    public String RoomName;
    public String CourseName;
    public String Date;
    public String StudyTime;
    public int CourseID;
    public String CourseIMG;
    public String CoursePrice;
    public String TimeStudy;
    public String Opendate;
    public String Enddate;
    public String Status;
    public String Message;
    public int Code;
    public List<GetCourseByStudentIDDto> ListCourseStudent;
    public List<GetCourseByStudentIDDto> ScheduleCourse;
    public List<GetCourseByStudentIDDto> TeacherCourse;
    public List<GetCourseByStudentIDDto> TeacherCourseToDay;
    public List<GetCourseByStudentIDDto> TeacherSchedules;
    public boolean Joined;
    public boolean isAttendance;
    public int CateID;
    public String SchoolName;
    public long timeInMillis;
    public int drawIcon;
    public String titleMenu;
    public int type;
    public OpenFromEnum openFromEnum;

    /**
     * Menu-entry form; every record field stays at its default, so ints are 0 and strings and
     * lists null.
     */
    public GetCourseByStudentIDDto(OpenFromEnum openFromEnum, int drawIcon, String titleMenu) {

        this.openFromEnum = openFromEnum;
        this.drawIcon = drawIcon;
        this.titleMenu = titleMenu;
    }

    public GetCourseByStudentIDDto() {

    }

    @BindingAdapter({"android:avatar"})
    public static void loadImage(ImageView view, String imageUrl) {
        Utils.loadImageFromURL(view.getContext(), imageUrl, view);
    }

    /**
     * Aliases CourseIMG as the avatar; setAvatar writes that field and, since this class is not
     * observable, does not refresh bound views.
     */
    public String getAvatar() {
        return CourseIMG;
    }

    public void setAvatar(String CourseIMG) {
        this.CourseIMG = CourseIMG;
    }

    @BindingAdapter({"android:imageResource"})
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
