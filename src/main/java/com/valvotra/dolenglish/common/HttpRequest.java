/*
 * Sends form-style HTTP requests through one shared Volley queue, parses each JSON reply into a
 * typed model with Gson, and reports the outcome through a callback interface matched to each
 * endpoint. Every endpoint method except upload passes its url, method and params to getResponse.
 * getResponse queues a StringRequest and hands the raw text to an anonymous GetResponseCallBack.
 * That callback parses the text and replaces a null result with a failure model carrying the
 * can_not_parse_response message. It then calls onSuccess or onFail depending on the model's Code
 * and on whether the expected field is present (and, for lists, non-empty). Failures that Volley
 * reports itself, such as timeouts or error status codes, skip parsing and go to onVolleyError.
 * Uploads use an AsyncTask that builds a multipart request on a worker thread and applies the same
 * parse-and-decide step when done, and the static request queue is the only state shared between
 * calls.
 */
package com.valvotra.dolenglish.common;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.AccountCallBack;
import com.valvotra.dolenglish.common.interfaces.AchievementStudentCallBack;
import com.valvotra.dolenglish.common.interfaces.AttendanceCallBack;
import com.valvotra.dolenglish.common.interfaces.CommonModelCallBack;
import com.valvotra.dolenglish.common.interfaces.GetCourseByStudentIDCallBack;
import com.valvotra.dolenglish.common.interfaces.GetDocumentByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.GetExerciseByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.GetExerciseMultipleByIDCallBack;
import com.valvotra.dolenglish.common.interfaces.GetResponseCallBack;
import com.valvotra.dolenglish.common.interfaces.HomeWorkCallBack;
import com.valvotra.dolenglish.common.interfaces.HttpRequestCallBack;
import com.valvotra.dolenglish.common.interfaces.InboxCallBack;
import com.valvotra.dolenglish.common.interfaces.IntroduceCourseCallBack;
import com.valvotra.dolenglish.common.interfaces.ItineraryCallBack;
import com.valvotra.dolenglish.common.interfaces.NotificationSystemCallBack;
import com.valvotra.dolenglish.common.interfaces.ScheduleUIDCallBack;
import com.valvotra.dolenglish.common.interfaces.ScoresByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.model.AccountDto;
import com.valvotra.dolenglish.model.AchievementStudentDto;
import com.valvotra.dolenglish.model.CommonModel;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.GetDocumentByCourseIDDto;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;
import com.valvotra.dolenglish.model.GetExerciseMultipleByIDDto;
import com.valvotra.dolenglish.model.HomeWorkDto;
import com.valvotra.dolenglish.model.HttpRequestDto;
import com.valvotra.dolenglish.model.InboxDto;
import com.valvotra.dolenglish.model.IntroduceCourseDto;
import com.valvotra.dolenglish.model.ItineraryDto;
import com.valvotra.dolenglish.model.NotificationSystemDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.valvotra.dolenglish.model.ScheduleUIDDto;
import com.valvotra.dolenglish.model.ScoresByCourseIDDto;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class HttpRequest {
    /**
     * Log tag for every debug line in this class, including the lines written by the inner upload
     * task, which reads it from its enclosing instance.
     */
    private String TAG = "HttpRequest";
    /**
     * Static, so every HttpRequest instance, however short-lived, posts to the same queue; it
     * stays null until queue is called for the first time.
     */
    private static RequestQueue requestQueue;

    /**
     * Queues one string request and forwards the raw body to callBack.onResponse, or a Volley
     * error to callBack.onVolleyError. Volley delivers both listeners on the main thread, so every
     * endpoint callback built on this method runs there too. The method returns as soon as the
     * request is queued, before any reply exists.
     */
    public void getResponse(final Context context, int method, final Map<String, String> params, final String url, final GetResponseCallBack callBack) {
        StringRequest stringRequest = new StringRequest(method, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A null body becomes the empty string, so the parsing callbacks always
                        // receive text and can log and test it without a null check.
                        if (response == null){
                            response = "";
                        }
                        if (callBack!=null){
                            callBack.onResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onVolleyError(error);
                    }
                }) {
            // Volley calls this to build the form-encoded body for methods that carry one, such as
            // POST. The captured map itself is returned, so changes the caller makes before the
            // request is sent are included. With GET no body is written, so any values must
            // already be part of url.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        // The timeout comes from Statics.TIMEOUT_MS and the retry count is zero, so each request
        // is attempted exactly once. A slow write call such as a submission therefore ends in a
        // single onVolleyError and is never resent by Volley.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                Statics.TIMEOUT_MS,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // queue(context) creates the shared queue on first use; add only schedules the request on
        // Volley's dispatcher threads.
        queue(context).add(stringRequest);
    }

    /**
     * The one queue that serves every request, images too: made on the first call, so its
     * dispatcher threads are started once.
     */
    static RequestQueue queue(Context context) {
        // The application context is stored rather than the caller's context, so the static field
        // never keeps an Activity alive after it closes.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Parses into GetCourseByStudentIDDto and picks the list to return from openFromEnum and url.
     * TeacherCourseToDay with a url equal to Statics.TeacherCourseToDay yields the
     * TeacherCourseToDay list. TeacherCourseToDay with any other url yields TeacherCourse, and any
     * other openFromEnum yields ListCourseStudent. callBack must not be null, because the response
     * path calls it without a check.
     */
    public void GetCourseByStudentID(final Context context, int method, final Map<String, String> params, final String url, final GetCourseByStudentIDCallBack callBack, final OpenFromEnum openFromEnum) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "GetCourseByStudentID:" + response);
                GetCourseByStudentIDDto obj = null;
                // Gson runs only when Utils.isResponseObject accepts the text. A rejected text and
                // a Gson exception both leave obj null, and that case is handled just below.
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, GetCourseByStudentIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null parse result is replaced by a model with Code HTTP_FAIL and the localized
                // can_not_parse_response message. This keeps the field reads below from
                // dereferencing null and gives onFail a readable message when the reply could not
                // be read.
                if (obj == null) {
                    obj = new GetCourseByStudentIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (openFromEnum == OpenFromEnum.TeacherCourseToDay) {
                    // equals compares characters, so a url assembled at run time still selects the
                    // today list when its text matches Statics.TeacherCourseToDay.
                    if (url.equals(Statics.TeacherCourseToDay)){
                        // Example: a reply with Code equal to HTTP_SUCCESS and 3 entries in
                        // TeacherCourseToDay calls onSuccess with those 3. The same reply with 0
                        // entries calls onFail with the whole model, so an empty day is reported
                        // the same way as a server error.
                        if (obj.Code == Statics.HTTP_SUCCESS && obj.TeacherCourseToDay != null && obj.TeacherCourseToDay.size() > 0) {
                            callBack.onSuccess(obj.TeacherCourseToDay);
                        } else {
                            callBack.onFail(obj);
                        }
                    } else {
                        if (obj.Code == Statics.HTTP_SUCCESS && obj.TeacherCourse != null && obj.TeacherCourse.size() > 0) {
                            callBack.onSuccess(obj.TeacherCourse);
                        } else {
                            callBack.onFail(obj);
                        }
                    }
                } else {
                    if (obj.Code == Statics.HTTP_SUCCESS && obj.ListCourseStudent != null && obj.ListCourseStudent.size() > 0) {
                        callBack.onSuccess(obj.ListCourseStudent);
                    } else {
                        callBack.onFail(obj);
                    }
                }
            }

            // Transport errors bypass parsing entirely; the callback is notified first and the
            // error is only logged afterwards.
            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Succeeds when Code is HTTP_SUCCESS and InfoAcc is present, and hands only InfoAcc to
     * onSuccess. A login the server rejects arrives in onFail with the server's own Code and
     * Message. That is distinct from onVolleyError, which means no usable reply came back at all.
     */
    public void CheckLogin(final Context context, int method, final Map<String, String> params, final String url, final AccountCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "CheckLogin:" + response);
                AccountDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj =  new Gson().fromJson(response, AccountDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new AccountDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.InfoAcc != null) {
                    callBack.onSuccess(obj.InfoAcc);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Requires only that ScoresByCourse is non-null and makes no emptiness test on it, so whatever
     * the field holds is passed to onSuccess.
     */
    public void GetScoresByCourseID(final Context context, int method, final Map<String, String> params, final String url, final ScoresByCourseIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "GetScoresByCourseID:" + response);
                ScoresByCourseIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, ScoresByCourseIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new ScoresByCourseIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.ScoresByCourse != null) {
                    callBack.onSuccess(obj.ScoresByCourse);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * A schedule with no entries counts as failure: Code HTTP_SUCCESS with an empty ScheduleUID
     * list goes to onFail. Callers therefore reach their failure branch both for an error code and
     * for an empty schedule.
     */
    public void ScheduleByUID(final Context context, int method, final Map<String, String> params, final String url, final ScheduleUIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "ScheduleByUID:" + response);
                ScheduleUIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, ScheduleUIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new ScheduleUIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.ScheduleUID != null && obj.ScheduleUID.size() > 0) {
                    callBack.onSuccess(obj.ScheduleUID);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Follows the list rule used across this class: success needs HTTP_SUCCESS and at least one
     * item in Notifi. Example: Code HTTP_SUCCESS with 0 notifications calls onFail with that
     * model, whose Message is whatever the server sent.
     */
    public void NotificationSystem(final Context context, int method, final Map<String, String> params, final String url, final NotificationSystemCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "NotificationSystem:" + response);
                NotificationSystemDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, NotificationSystemDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new NotificationSystemDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.Notifi != null && obj.Notifi.size() > 0) {
                    callBack.onSuccess(obj.Notifi);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * General-purpose variant that decides on Code alone and passes the whole HttpRequestDto to
     * either branch, so callers can read whichever fields the endpoint filled in.
     */
    public void bindHttp(final Context context, int method, final Map<String, String> params, final String url, final HttpRequestCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // The url is logged ahead of the body so each logged reply can be matched to the
                // endpoint that produced it, since many calls share this method.
                Log.d(TAG, "bind url:" + url);
                Log.d(TAG, "bindHttp:" + response);
                HttpRequestDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, HttpRequestDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new HttpRequestDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }
            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Returns the InBox list. Zero messages ends in onFail rather than in onSuccess with an empty
     * list, so a screen that must show an empty inbox has to do so from onFail.
     */
    public void Inbox(final Context context, int method, final Map<String, String> params, final String url, final InboxCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Inbox:" + response);
                InboxDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, InboxDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new InboxDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.InBox != null && obj.InBox.size() > 0) {
                    callBack.onSuccess(obj.InBox);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Shares InboxDto and InboxCallBack with Inbox but reads the InBoxDetail field, so the same
     * callback type receives a different list depending on which method was called. Its log lines
     * use the same Inbox prefix.
     */
    public void InboxDetail(final Context context, int method, final Map<String, String> params, final String url, final InboxCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Inbox:" + response);
                InboxDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, InboxDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new InboxDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.InBoxDetail != null && obj.InBoxDetail.size() > 0) {
                    callBack.onSuccess(obj.InBoxDetail);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Passes the Achievements list to onSuccess; an empty or missing list goes to onFail along
     * with the parsed model.
     */
    public void AchievementStudent(final Context context, int method, final Map<String, String> params, final String url, final AchievementStudentCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "AchievementStudent:" + response);
                AchievementStudentDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, AchievementStudentDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new AchievementStudentDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.Achievements != null && obj.Achievements.size() > 0) {
                    callBack.onSuccess(obj.Achievements);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Checks only that IntroCourse is present and passes it to onSuccess; no test is made on its
     * contents.
     */
    public void IntroduceCourse(final Context context, int method, final Map<String, String> params, final String url, final IntroduceCourseCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "IntroduceCourse:" + response);
                IntroduceCourseDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, IntroduceCourseDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new IntroduceCourseDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.IntroCourse != null) {
                    callBack.onSuccess(obj.IntroCourse);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * One of two UpdateProfile overloads; Java selects this one when the callback is an
     * IntroduceCourseCallBack. It parses the reply as IntroduceCourseDto and also requires
     * IntroCourse. The overload taking CommonModelCallBack judges the reply by Code alone.
     */
    public void UpdateProfile(final Context context, int method, final Map<String, String> params, final String url, final IntroduceCourseCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "UpdateProfile:" + response);
                IntroduceCourseDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, IntroduceCourseDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new IntroduceCourseDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.IntroCourse != null) {
                    callBack.onSuccess(obj.IntroCourse);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Starts an uploadFile task for the given paths. execute returns immediately and the result
     * arrives later on callBack, from onPostExecute. AsyncTask requires execute to be called on
     * the main thread.
     */
    public void upload(Context context, List<String> listPath, HttpRequestCallBack callBack, final String url) {
        new uploadFile(context, listPath, callBack, url).execute();
    }

    /**
     * Inner rather than static, so each task holds a reference to the HttpRequest that created it
     * and logs under that instance's TAG. The String arguments of execute are ignored, and all
     * inputs come through the constructor.
     */
    public class uploadFile extends AsyncTask<String, String, String> {
        private Context context;
        private List<String> listPath;
        private HttpRequestCallBack callBack;
        private String url;

        public uploadFile(Context context, List<String> listPath, HttpRequestCallBack callBack, final String url) {
            this.context = context;
            this.listPath = listPath;
            this.callBack = callBack;
            this.url = url;
        }

        /**
         * Runs on a worker thread. Every path is added, in list order, as a part named images[] of
         * one multipart request to url, and finish returns the reply text. An IOException abandons
         * the whole upload and returns the empty string. onPostExecute turns that empty string
         * into the parse-failure model, because Gson yields null for empty input.
         */
        @Override
        protected String doInBackground(String... params) {
            String response = "";
            try {
                MultipartUtility multipart = new MultipartUtility(url);
                for (String path : listPath) {
                    Log.d(TAG, "path:" + path);
                    multipart.addFilePart("images[]", new File(path));
                }
                response = multipart.finish();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return response;
        }

        /**
         * Runs on the main thread after doInBackground and applies the same parse-and-fallback
         * step as the Volley endpoints, so upload callers see the same kinds of models.
         */
        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // finish may return null; normalizing it to empty text keeps the log line and the
            // parse below working on a string.
            if (response == null) {
                response = "";
            }
            Log.d(TAG, "response:" + response);
            // With no callback the reply is only logged and nothing else happens.
            if (callBack != null) {
                HttpRequestDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, HttpRequestDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new HttpRequestDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                // Success is stricter here than in bindHttp: Code must be HTTP_SUCCESS and Message
                // must contain a non-blank character. Example: Code HTTP_SUCCESS with a Message of
                // two spaces trims to length 0 and goes to onFail.
                if (obj.Code == Statics.HTTP_SUCCESS && obj.Message!=null && obj.Message.trim().length()>0) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }
        }
    }

    /**
     * Passes DocumentCourse to onSuccess with no emptiness check. ItinerarytDocuments parses the
     * same model but requires and reads a different field.
     */
    public void GetDocumentByCourseID (final Context context, int method, final Map<String, String> params, final String url, final GetDocumentByCourseIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "GetDocumentByCourseID:" + response);
                GetDocumentByCourseIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, GetDocumentByCourseIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new GetDocumentByCourseIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.DocumentCourse != null) {
                    callBack.onSuccess(obj.DocumentCourse);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Success needs a nested non-empty list: ExerciseCourse must be present and its GroupEx must
     * hold at least one group. onSuccess receives ExerciseCourse itself, not GroupEx.
     */
    public void GetExerciseByCourseID(final Context context, int method, final Map<String, String> params, final String url, final GetExerciseByCourseIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "GetExerciseByCourseID:" + response);
                GetExerciseByCourseIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, GetExerciseByCourseIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new GetExerciseByCourseIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                // The && chain stops at the first false test, so GroupEx is read only when
                // ExerciseCourse is non-null, and size is called only when GroupEx is non-null.
                if (obj.Code == Statics.HTTP_SUCCESS
                        && obj.ExerciseCourse != null
                        && obj.ExerciseCourse.GroupEx != null
                        && obj.ExerciseCourse.GroupEx.size() > 0) {
                    callBack.onSuccess(obj.ExerciseCourse);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Returns the Itinerary list, with zero entries treated as failure and reported through
     * onFail.
     */
    public void Itinerary(final Context context, int method, final Map<String, String> params, final String url, final ItineraryCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Itinerary:" + response);
                ItineraryDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, ItineraryDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new ItineraryDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.Itinerary != null && obj.Itinerary.size() > 0) {
                    callBack.onSuccess(obj.Itinerary);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Unlike GetDocumentByCourseID, onSuccess receives the whole GetDocumentByCourseIDDto, after a
     * check that DocumentByItineraryID holds at least one entry. Callers read that list from the
     * model.
     */
    public void ItinerarytDocuments(final Context context, int method, final Map<String, String> params, final String url, final GetDocumentByCourseIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "ItinerarytDocuments:" + response);
                GetDocumentByCourseIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, GetDocumentByCourseIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new GetDocumentByCourseIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.DocumentByItineraryID != null && obj.DocumentByItineraryID.size() > 0) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Parses into the same GetExerciseByCourseIDDto as GetExerciseByCourseID but reports only its
     * ExerciseFix field, which must be present and is not checked for content.
     */
    public void GetExerciseFix (final Context context, int method, final Map<String, String> params, final String url, final GetExerciseByCourseIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "GetExerciseFix:" + response);
                GetExerciseByCourseIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, GetExerciseByCourseIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new GetExerciseByCourseIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.ExerciseFix != null ) {
                    callBack.onSuccess(obj.ExerciseFix);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Reuses GetCourseByStudentIDDto and GetCourseByStudentIDCallBack but reads ScheduleCourse.
     * One callback type can therefore carry course lists or schedule lists, depending on which
     * method was called. At least one entry is required.
     */
    public void ScheduleByCourseID (final Context context, int method, final Map<String, String> params, final String url, final GetCourseByStudentIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "ScheduleByCourseID:" + response);
                GetCourseByStudentIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, GetCourseByStudentIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new GetCourseByStudentIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.ScheduleCourse != null && obj.ScheduleCourse.size() > 0) {
                    callBack.onSuccess(obj.ScheduleCourse);
                } else {
                    callBack.onFail(obj);
                }
            }
            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * A further reader of GetExerciseByCourseIDDto; it succeeds when ExerciseDetail is present and
     * passes that field alone, with no content check.
     */
    public void GetExerciseDetailByID(final Context context, int method, final Map<String, String> params, final String url, final GetExerciseByCourseIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "GetExerciseDetailByID:" + response);
                GetExerciseByCourseIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, GetExerciseByCourseIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new GetExerciseByCourseIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS
                        && obj.ExerciseDetail != null) {
                    callBack.onSuccess(obj.ExerciseDetail);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Passes the HomeWork list to onSuccess; an empty or missing list, or any other Code, goes to
     * onFail.
     */
    public void HomeWork(final Context context, int method, final Map<String, String> params, final String url, final HomeWorkCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "HomeWork:" + response);
                HomeWorkDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, HomeWorkDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new HomeWorkDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.HomeWork != null && obj.HomeWork.size() > 0) {
                    callBack.onSuccess(obj.HomeWork);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Write call: the reply is parsed as CommonModel and judged by Code alone, and the whole model
     * goes to either branch so the caller can show its Message. Because getResponse allows zero
     * retries, a submission that times out reaches onVolleyError and is not resent.
     */
    public void SubmitExercise(final Context context, int method, final Map<String, String> params, final String url, final CommonModelCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "SubmitExercise:" + response);
                CommonModel obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, CommonModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new CommonModel();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Needs ExerciseMultiDetail to be present with a non-empty ExMulti list, and hands
     * ExerciseMultiDetail to onSuccess. The short-circuit order keeps each nested read behind its
     * own null test.
     */
    public void GetExerciseMultipleByID(final Context context, int method, final Map<String, String> params, final String url, final GetExerciseMultipleByIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "GetExerciseMultipleByID:" + response);
                GetExerciseMultipleByIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, GetExerciseMultipleByIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new GetExerciseMultipleByIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS
                        && obj.ExerciseMultiDetail != null
                        && obj.ExerciseMultiDetail.ExMulti != null
                        && obj.ExerciseMultiDetail.ExMulti.size() > 0) {
                    callBack.onSuccess(obj.ExerciseMultiDetail);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Same Code-only decision and CommonModel result as SubmitExercise; only the log label
     * differs.
     */
    public void SubmitExerciseMulti(final Context context, int method, final Map<String, String> params, final String url, final CommonModelCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "SubmitExerciseMulti:" + response);
                CommonModel obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, CommonModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new CommonModel();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Goes through the same CommonModel handling as SubmitExercise, and its log lines carry the
     * SubmitExerciseMulti label.
     */
    public void SendMess(final Context context, int method, final Map<String, String> params, final String url, final CommonModelCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "SubmitExerciseMulti:" + response);
                CommonModel obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, CommonModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new CommonModel();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Overload selected when the callback is a CommonModelCallBack. The reply is parsed as
     * CommonModel and judged by Code alone, with no field presence test, unlike the
     * IntroduceCourseCallBack overload above.
     */
    public void UpdateProfile(final Context context, int method, final Map<String, String> params, final String url, final CommonModelCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "UpdateProfile:" + response);
                CommonModel obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, CommonModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new CommonModel();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Code-only CommonModel call like the submit methods; onSuccess and onFail both receive the
     * parsed or fallback model.
     */
    public void ItinerarytUpdateFinsh(final Context context, int method, final Map<String, String> params, final String url, final CommonModelCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "ItinerarytUpdateFinsh:" + response);
                CommonModel obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, CommonModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new CommonModel();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Reads ListTeachers out of IntroduceCourseDto and reports it through AttendanceCallBack; when
     * there are no teachers, the call ends in onFail.
     */
    public void TAllTeacher (final Context context, int method, final Map<String, String> params, final String url, final AttendanceCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "TAllTeacher:" + response);
                IntroduceCourseDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, IntroduceCourseDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new IntroduceCourseDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.ListTeachers != null && obj.ListTeachers.size()>0) {
                    callBack.onSuccess(obj.ListTeachers);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Same model and callback type as TAllTeacher but reads ListStudens, so the AttendanceCallBack
     * receives students rather than teachers. An empty list goes to onFail.
     */
    public void TStudentByCourse (final Context context, int method, final Map<String, String> params, final String url, final AttendanceCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "TStudentByCourse:" + response);
                IntroduceCourseDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, IntroduceCourseDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new IntroduceCourseDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.ListStudens != null && obj.ListStudens.size()>0) {
                    callBack.onSuccess(obj.ListStudens);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Another reader of GetCourseByStudentIDDto, taking TeacherSchedules and requiring at least
     * one entry before calling onSuccess.
     */
    public void TeacherSchedule (final Context context, int method, final Map<String, String> params, final String url, final GetCourseByStudentIDCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "TeacherSchedule:" + response);
                GetCourseByStudentIDDto obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, GetCourseByStudentIDDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new GetCourseByStudentIDDto();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS && obj.TeacherSchedules != null && obj.TeacherSchedules.size()>0) {
                    callBack.onSuccess(obj.TeacherSchedules);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Write call judged on Code alone; the parsed CommonModel goes to onSuccess or onFail as
     * received.
     */
    public void TUpdateWork (final Context context, int method, final Map<String, String> params, final String url, final CommonModelCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "TUpdateWork:" + response);
                CommonModel obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, CommonModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new CommonModel();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }

    /**
     * Same Code-only CommonModel handling as TUpdateWork. With the zero-retry policy from
     * getResponse, an attendance update that times out is reported once through onVolleyError and
     * is not resubmitted by Volley.
     */
    public void TUpdateAttendanceStudent (final Context context, int method, final Map<String, String> params, final String url, final CommonModelCallBack callBack) {
        getResponse(context, method, params, url, new GetResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "TUpdateAttendanceStudent:" + response);
                CommonModel obj = null;
                if (Utils.isResponseObject(response)) {
                    try {
                        obj = new Gson().fromJson(response, CommonModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (obj == null) {
                    obj = new CommonModel();
                    obj.Code = Statics.HTTP_FAIL;
                    obj.Message = Utils.getMsg(context, R.string.can_not_parse_response);
                }
                if (obj.Code == Statics.HTTP_SUCCESS) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (callBack!=null){
                    callBack.onVolleyError(error);
                }
                Log.d(TAG, "onErrorResponse:" + error.toString());
            }
        });
    }
}
