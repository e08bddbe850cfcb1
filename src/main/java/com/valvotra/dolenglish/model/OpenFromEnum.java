/*
 * Lists the tags stored in the openFromEnum field of MenuDto and GetCourseByStudentIDDto; callers
 * decide what each tag opens.
 */
package com.valvotra.dolenglish.model;

public enum OpenFromEnum {
    CourseByStudentIDActivity,
    TabOneDetailsFragment,
    GetCourseOpen,
    Notification,
    Intro,
    Schedule,
    Docs,
    Exercise,
    Achieve,
    Itinerary,
    TabFourFragment,
    NotificationCourse,
    TabFiveDetailsFragment,
    TabTwoDetailsFragment,
    TabThreeFragment,
    Calendar_Day,
    MyProfile,
    LearningProcess,
    TeacherCourseToDay,
    Attendance,
    Hoc_vien

}
