/*
 * Shared constants for the app: request kinds and timeouts, date patterns for date formatting, web
 * service endpoint strings built by joining onto one root address, file and audio extensions, and
 * integer codes that pick list row types or which request to run. Every field is fixed once, when
 * the interface is first initialized. So the dolenglish.root_url property has to be set before any
 * constant here is first read. Changing it afterwards has no effect on the endpoints already
 * built.
 */
package com.valvotra.dolenglish.common.interfaces;

import android.media.MediaRecorder;

public interface Statics {
    String url = "https://www.google.com";
    String ABOUT_BLANK = "about:blank";
    //    POST/GET
    int POST = 1;
    int GET = 0;
    int SEND_TO_NAVI = 0;
    int VIEW_MAP = 2;
    int SPOT_INFO = 1;

    // Request timeout
    int TIMEOUT_MS = 7000;
    /**
     * MSG_TEXT_ME and MSG_DATE both equal 1, so code that branches on these values can't tell the
     * two apart by value alone.
     */
    int MSG_TEXT_ME = 1;
    int MSG_TEXT = 0;
    int MSG_DATE = 1;

    // Formatter
    String DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy";

    String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * In these patterns, four or more E letters print the full day name rather than the short
     * form.
     */
    String DATE_FORMAT_YYYY_MM_DD_E = "yyyy-MM-dd, EEEEEEE";
    String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    String DATE_FORMAT_DD_CHAR = "EEEEEEE";
    String DATE_FORMAT_HH_MM = "HH:mm";
    /**
     * hh is the 1 to 12 hour and aa adds the AM/PM marker, unlike HH in the patterns above, which
     * gives the 0 to 23 hour.
     */
    String DATE_FORMAT_HH_MM_AA = "hh:mm aa";
    String DATE_FORMAT_MONTH_NAME = "MMM";
    String DATE_FORMAT_DD = "dd";
    String DATE_FORMAT_MONTH = "MM";
    String DATE_FORMAT_YEAR = "yyyy";
    String DATE_FORMAT_YY_MM_DD = "yy-MM-dd";
    String DATE_FORMAT_yy_MM_dd_EEEEEEE = "yy-MM-dd-EEEEEEE";
    String DATE_FORMAT_yy_MM_dd_EEEEEEE_hh_mm_aa = "yy-MM-dd-EEEEEEE hh:mm aa";
    String DATE_FORMAT_yyyy_MM_dd_EEEEEEE = "yyyy-MM-dd-EEEEEEE";
    /**
     * Underscores separate every field here, so the result contains no spaces, slashes or colons.
     */
    String yy_MM_dd_HH_mm_ss = "yy_MM_dd_HH_mm_ss";
    String DATE_FORMAT_PICTURE = "yyyyMMdd_HHmmss";
    /**
     * The quoted 'T' is printed as a literal letter between date and time, and the pattern has no
     * time zone field.
     */
    String yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss";
    String DATE_TOOLBAR_FORMAT_YY_MM = "yyyy-MM";
    String DATE_TOOLBAR_FORMAT_MM_YY = "MM-yyyy";
    String DATE_TOOLBAR_FORMAT_DD = "dd";


    // String Define
    String IMAGE_JPG = ".jpg";
    /**
     * ROOT_URL ends with a slash so endpoint names can be appended directly. ROOT_URL_FOR_IMAGE
     * has no slash because image paths such as "/Upload/Avatar/..." already start with one. The
     * system property dolenglish.root_url, when set, replaces the given address (the tests and the
     * start point it at the stand-in in stubs/).
     */
    String ROOT_URL = System.getProperty("dolenglish.root_url", "https://app.learning.example/");
    /**
     * Cuts off the last character of ROOT_URL, which is the trailing slash. So the property value
     * must be non-empty and end with "/". An empty value makes substring(0, -1) throw while the
     * interface is being initialized.
     */
    String ROOT_URL_FOR_IMAGE = ROOT_URL.substring(0, ROOT_URL.length() - 1);
    int MEDIA_TYPE_IMAGE = 1;

    String pathDownload = "/StupidLazy/";
    /**
     * Each endpoint below appends its method name directly to API with no separator, so API must
     * end in "/".
     */
    String API = ROOT_URL + "YefAPI/YefAppApi.asmx/";
    String CheckLogin = API + "CheckLogin";
    String UpdateProfile = API + "UpdateProfile";
    String UploadAvata = API + "UploadAvata";
    String GetCourseOpen = API + "GetCourseOpen";
    String GetCourseByStudentID = API + "GetCourseByStudentID";
    String GetDocumentByCourseID = API + "GetDocumentByCourseID";
    String GetExerciseByCourseID = API + "GetExerciseByCourseID";
    String GetExerciseDetailByID = API + "GetExerciseDetailByID";
    String GetExerciseMultipleByID = API + "GetExerciseMultipleByID";
    String GetExerciseFix = API + "GetExerciseFix";
    String SubmitExercise = API + "SubmitExercise";
    String SubmitExerciseMulti = API + "SubmitExerciseMulti";
    String ScheduleByCourseID = API + "ScheduleByCourseID";
    String AchievementStudent = API + "AchievementStudent";
    String GetScoresByCourseID = API + "GetScoresByCourseID";
    String IntroduceCourse = API + "IntroduceCourse";
    String TeacherCourse = API + "TeacherCourse";
    String HomeWork = API + "HomeWork";
    String TUpdateWork = API + "TUpdateWork";
    String NotificationSystem = API + "NotificationSystem";
    String NotificationCourse = API + "NotificationCourse";
    String ReadNotification = API + "ReadNotification";
    String Inbox = API + "Inbox";
    String InboxDetail = API + "InboxDetail";
    String SendMess = API + "SendMess";
    String ScheduleUID = API + "ScheduleUID";
    String ScheduleByUID = API + "ScheduleByUID";
    String UploadFileAnswer = API + "UploadFileAnswer";
    String Itinerary = API + "Itinerary";
    String ItinerarytDocuments = API + "ItinerarytDocuments";
    String ItinerarytUpdateFinsh = API + "ItinerarytUpdateFinsh";
    String TeacherSchedule = API + "TeacherSchedule";
    String TeacherCourseToDay = API + "TeacherCourseToDay";
    String TScheduleByUID = API + "TScheduleByUID";
    String TStudentByCourse = API + "TStudentByCourse";
    String TAllTeacher = API + "TAllTeacher";
    String TUpdateAttendanceStudent = API + "TUpdateAttendanceStudent";


    /**
     * Most of these extensions have no leading dot, but AUDIO_M4A and AUDIO_RECORDER_FILE_EXT_MP3
     * include one, so callers must join each kind to a file name differently.
     */
    String AUDIO_WAV = "wav";
    String AUDIO_MP3 = "mp3";
    String AUDIO_WMA = "wma";
    String AUDIO_AMR = "amr";
    String AUDIO_OGG = "ogg";
    String AUDIO_M4A = ".m4a";
    String AUDIO_RECORDER_FOLDER = "MyApp"; // save file recoder
    String AUDIO_RECORDER_FILE_EXT_MP3 = ".mp3";
    /**
     * Result codes, where 101 marks a failed request and 102 a successful one.
     */
    int HTTP_FAIL = 101;
    int HTTP_SUCCESS = 102;
    //    statics upload file
    int TIME_OUT_UPLOAD_IMAGE = 20000;
    /**
     * Recording output formats, with MPEG_4 at index 0 and THREE_GPP at index 1.
     */
    int[] output_formats = {MediaRecorder.OutputFormat.MPEG_4,
            MediaRecorder.OutputFormat.THREE_GPP};
    int ANDROID = 1;
    int IOS = 2;
    /**
     * Selects which course list to load, either by student or the open courses.
     */
    int Get_Course_By_Student_ID = 0;
    int Get_Course_Open = 1;
    int GV = 4;
    int HV = 7;
    int ItineraryParent = 0;
    int ItineraryChild = 1;
    /**
     * Fixed JSON text in the shape of an InboxDetail response, with Code, Status and Message
     * fields and an InBoxDetail array of message objects.
     */
    String InboxDetailTemp = "{\n" +
            "  \"Code\": \"102\",\n" +
            "  \"Status\": \"Error\",\n" +
            "  \"Message\": \"Object does not exist\",\n" +
            "  \"InBoxDetail\": [\n" +
            "    {\n" +
            "      \"FID\": 0,\n" +
            "      \"MessID\": 47,\n" +
            "      \"Avata\": \"/Upload/Avatar/95b70def-abc1-4e92-bb89-6b46239ea873user.png\",\n" +
            "      \"FullName\": null,\n" +
            "      \"ContentMess\": \"Xin chào\",\n" +
            "      \"MessNew\": false,\n" +
            "      \"CreatedDate\": \"0001-01-01T00:00:00\"\n" +
            "    }\n" +
            "  ]\n" +
            "}";
    /**
     * Fixed JSON text in the shape of an Inbox response, with an InBox array holding two
     * conversation entries.
     */
    String inboxTemp = "{\n" +
            "  \"Code\": \"102\",\n" +
            "  \"Status\": \"Error\",\n" +
            "  \"Message\": \"Object does not exist\",\n" +
            "  \"InBox\": [\n" +
            "    {\n" +
            "      \"FID\": 4,\n" +
            "      \"MessID\": 47,\n" +
            "      \"Avata\": null,\n" +
            "      \"FullName\": \"Trần Văn Nam\",\n" +
            "      \"ContentMess\": \"Xin chào\",\n" +
            "      \"MessNew\": false,\n" +
            "      \"CreatedDate\": \"2018-04-11T15:49:16.617\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"FID\": 1003,\n" +
            "      \"MessID\": 45,\n" +
            "      \"Avata\": \"/Upload/Avatar/670a07d9-a96d-4a40-8ebb-92b80200dc93noIMG.jpg\",\n" +
            "      \"FullName\": \"admin\",\n" +
            "      \"ContentMess\": \"Xin chào\",\n" +
            "      \"MessNew\": false,\n" +
            "      \"CreatedDate\": \"2018-04-11T14:51:46.72\"\n" +
            "    }\n" +
            "  ]\n" +
            "}";
    /**
     * EXERCISE LIST
     **/
    int EXERCISE_TITLE = 0;
    /**
     * Row type codes used by list adapters. The values restart from 0 in each group, so each code
     * only has meaning within its own list.
     */
    int EXERCISE_DETAILS = 1;
    /**
     * LIST NOTIFICATION
     **/
    int NOTIFICATION_DETAILS = 0;
    int NOTIFICATION_TITLE = 1;
    /**
     * LIST DOCUMENT
     **/
    int DOCS_TITLE = 0;
    int DOCS_DETAILS = 1;
    int DOCS_TEACHER = 2;
    int DOCS_ADMIN = 1;


    /*
     * <p>
     * Exercise
     * </p>
     */
    int EXERCISE_FIX = 0;
    int EXERCISE_FIX_STATUS_TWO = 1;
    int ExerciseMultipleByIDQuestion = 0;
    int ExerciseMultipleByIDAnswer = 1;
}
