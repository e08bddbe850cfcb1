package com.valvotra.dolenglish.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.google.gson.Gson;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.DateCallback;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.OpenFromEnum;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens: messages, resources, dates, files, keyboard and images.
 */
public class Utils {
    private static String TAG = "Utils";

    public static String getMsg(Context context, int resId) {
        return context.getString(resId);
    }

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMsg(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the body parses as a JSON object; anything else (empty, an array, HTML) is false.
     */
    public static boolean isResponseObject(String response) {
        try {
            // Only an object counts, so "[]" is false.
            new JSONObject(response);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tab view with the label and a count in R.id.tvCount.
     */
    public static View createItem(Context context, int strRes, String count) {
        // Inflated with no parent, so the root's layout params in the XML are not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.utils_tab_count_item, null);
        ((TextView) v.findViewById(R.id.tvTabLabel)).setText(getMsg(context, strRes));
        ((TextView) v.findViewById(R.id.tvCount)).setText(count);
        return v;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getDimenInPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static Drawable gradientDrawable(int fillColor, int strokeColor, int strokeWidth, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Icon per exercise type: 1 speaking (recorded), 2 writing, 3 multiple choice.
     */
    public static int getTyleIcon(int tyle) {
        // Any other value, including 3, gets the check icon.
        switch (tyle) {
            case 1:
                return R.drawable.ic_speak;
            case 2:
                return R.drawable.ic_write;
            default:
                return R.drawable.ic_round_check;
        }
    }

    /**
     * Colour per StatusExercise: 1 not done, 3 and 4 graded, 5 done and corrected.
     */
    public static int getColorStatus(Context context, int status) {
        // 2 and any unlisted value are gray.
        switch (status) {
            case 1:
                return getColor(context, R.color.colorRed);
            case 3:
            case 4:
                return getColor(context, R.color.colorAccent);
            case 5:
                return getColor(context, R.color.colorCheckIcon);
            default:
                return getColor(context, R.color.colorGray);
        }
    }

    /**
     * Rows of the course menu; Attendance is listed only for a course with attendance.
     */
    public static List<GetCourseByStudentIDDto> getListMenuCourse(Context context, boolean isAttendance) {
        List<GetCourseByStudentIDDto> list = new ArrayList<>();
        list.add(new GetCourseByStudentIDDto(OpenFromEnum.Notification, R.drawable.ic_tab_4, getMsg(context, R.string.Notification)));
        list.add(new GetCourseByStudentIDDto(OpenFromEnum.Achieve, R.drawable.ic_achieve_full, getMsg(context, R.string.Achieve)));
        if (isAttendance) {
            list.add(new GetCourseByStudentIDDto(OpenFromEnum.Attendance, R.drawable.ic_round_check, getMsg(context, R.string.Attendance)));
        }
        list.add(new GetCourseByStudentIDDto(OpenFromEnum.Docs, R.drawable.menu_ic_docs, getMsg(context, R.string.Docs)));
        list.add(new GetCourseByStudentIDDto(OpenFromEnum.Exercise, R.drawable.ic_write, getMsg(context, R.string.Exercise)));
        list.add(new GetCourseByStudentIDDto(OpenFromEnum.Hoc_vien, R.drawable.menu_ic_students, getMsg(context, R.string.menu_course_students)));
        list.add(new GetCourseByStudentIDDto(OpenFromEnum.Intro, R.drawable.menu_ic_intro, getMsg(context, R.string.Intro)));
        list.add(new GetCourseByStudentIDDto(OpenFromEnum.Itinerary, R.drawable.ic_route, getMsg(context, R.string.Route)));
        list.add(new GetCourseByStudentIDDto(OpenFromEnum.Schedule, R.drawable.ic_date, getMsg(context, R.string.Schedule)));
        return list;
    }

    /**
     * Hands the URL to the system DownloadManager; the file goes to the app's Downloads folder.
     */
    public static void downloadFile(Activity activity, String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(getFileName(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The app's external files directory, which is removed when the app is uninstalled.
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, getFileName(url));
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download runs in the system service and continues after the activity closes; the
        // toast only names the file.
        manager.enqueue(request);
        showMsg(activity, getFileName(url));
    }

    /**
     * Extension of the file at the end of the URL, lower case and without the dot ("" if none).
     */
    public static String getTypeFile(String url) {
        String name = getFileName(url);
        int i = name.lastIndexOf('.');
        // For example, "h/a.MP3" gives "mp3", and "h/file" gives "". A dot only before the last
        // slash, as in "h.x/file", also gives "".
        return i < 0 ? "" : name.substring(i + 1).toLowerCase(Locale.US);
    }

    public static boolean isAudio(String type) {
        return type.equals(Statics.AUDIO_WAV) || type.equals(Statics.AUDIO_MP3) || type.equals(Statics.AUDIO_WMA)
                || type.equals(Statics.AUDIO_AMR) || type.equals(Statics.AUDIO_OGG) || ("." + type).equals(Statics.AUDIO_M4A);
    }

    /**
     * Last path segment of the URL.
     */
    public static String getFileName(String url) {
        // With no slash this is the whole string. A query stays in the name: "h/a.pdf?x=1" gives
        // "a.pdf?x=1".
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Before Lollipop the themed button colour does not show, so the background is set directly.
     */
    public static void setColorForViewWithOldVersion(Context context, View view) {
        if (sdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundColor(getColor(context, R.color.colorPrimary));
        }
    }

    public static int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Parses the server's date form yyyy-MM-dd'T'HH:mm:ss; fractional seconds after it are
     * ignored. An unreadable date gives 0.
     */
    public static long getTimeMilisecondFromDate(String date) {
        try {
            // Locale.US keeps parsing the same whatever the device language. parse(String) stops
            // after the pattern, so a trailing fraction is ignored. The device's default time zone
            // applies.
            return new SimpleDateFormat(Statics.yyyy_MM_dd_T_HH_mm_ss, Locale.US).parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void shareIntent(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, getMsg(activity, R.string.Sharing)));
    }

    /**
     * A fragment's constructor values, as JSON, for its arguments: the system keeps these when it
     * recreates the fragment through its empty constructor, and argument() reads them back.
     */
    public static Bundle arguments(Object... values) {
        Bundle arguments = new Bundle();
        for (int i = 0; i < values.length; i++) {
            // Keys are the positions as strings, "0", "1" and so on. argument() must use the same
            // index and a type matching the stored value.
            arguments.putString("" + i, new Gson().toJson(values[i]));
        }
        return arguments;
    }

    /** The value at index of the fragment's arguments, as arguments() stored it. */
    public static <T> T argument(Fragment fragment, int index, Type type) {
        // Throws if the fragment was not given arguments by arguments().
        return new Gson().fromJson(fragment.getArguments().getString("" + index), type);
    }

    /**
     * Replaces the content of frameId with the fragment and puts the change on the back stack
     * under tag, so back returns to the previous screen.
     */
    public static void addFragment(FragmentManager fragmentManager, String tag, int frameId, Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(frameId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token, so any view in the window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles: it shows the keyboard if hidden, but hides it if it is already up.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Date picker opened on the given day; the picked day goes to the callback.
     */
    public static void showDateDialog(Context context, Calendar calendar, final DateCallback callback) {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar c = Calendar.getInstance();
                // The time of day stays as now; only the date comes from the picker. Months are
                // zero-based on both sides.
                c.set(year, month, dayOfMonth);
                callback.onDateSetected(c);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Loads the image at the URL into the view; an empty URL leaves the view as it is.
     */
    public static void loadImageFromURL(Context context, String url, final ImageView imageView) {
        // A whitespace-only URL counts as empty.
        if (url == null || url.trim().length() == 0) {
            return;
        }
        ImageRequest request = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        HttpRequest.queue(context).add(request);
    }

    /**
     * Loads a user's avatar. The server sends it as a path on its host, such as
     * "/Upload/Avatar/a.png", which gets the host in front.
     */
    public static void loadAvatar(Context context, String avatar, ImageView imageView) {
        // The avatar must not be null. A full URL is used as it is.
        loadImageFromURL(context, avatar.startsWith("/") ? Statics.ROOT_URL_FOR_IMAGE + avatar : avatar, imageView);
    }
}
