/*
 * Shows the user's notifications, either the general list or the list for one course, inside a
 * parent fragment that displays the header. Creating the view runs bind. bind sets the parent's
 * title, installs an empty adapter and sends the first POST. NotificationSystem builds its
 * parameters from the stored user id, and in course mode also from the course id. It shows a
 * progress bar until one of three callback paths fills the list, shows the no-data text, or shows
 * a reload button that repeats the request. openFromEnum decides both the parent class that is
 * cast to and the endpoint that is called.
 */
package com.valvotra.dolenglish.controller.tabFour;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.NotificationSystemCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.databinding.TabFourDetailsFragmentBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.NotificationSystemDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationFragment extends Fragment implements View.OnClickListener {
    private String TAG = "NotificationFragment";

    /**
     * Set in onCreateView. bind, the loading helpers and the callbacks all use it, so none of them
     * can run before the view exists.
     */
    private TabFourDetailsFragmentBinding binding;
    private NotificationAdapter adapter;

    /**
     * Chooses the parent fragment class in bind, and the endpoint and extra parameter in
     * NotificationSystem.
     */
    private OpenFromEnum openFromEnum;
    /**
     * Only read in course mode, where its CourseID is sent with the request.
     */
    private GetCourseByStudentIDDto getCourseByStudentIDDto;

    /**
     * The system uses this constructor when it recreates the fragment, and onCreate then refills
     * both fields from the arguments.
     */
    public NotificationFragment() {

    }

    /**
     * The values are kept in the arguments too, so a fragment recreated by the system through the
     * empty constructor gets them back.
     */
    @SuppressLint("ValidFragment")
    public NotificationFragment(OpenFromEnum openFromEnum, GetCourseByStudentIDDto getCourseByStudentIDDto) {
        this.openFromEnum = openFromEnum;
        this.getCourseByStudentIDDto = getCourseByStudentIDDto;
        setArguments(Utils.arguments(openFromEnum, getCourseByStudentIDDto));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            // Indexes 0 and 1 follow the order in which the constructor passed the values to
            // Utils.arguments.
            openFromEnum = Utils.argument(this, 0, OpenFromEnum.class);
            getCourseByStudentIDDto = Utils.argument(this, 1, GetCourseByStudentIDDto.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_four_details_fragment, container, false);
        View v = binding.getRoot();
        // bind uses the binding assigned just above, so it has to run after inflation.
        bind();
        return v;
    }

    @Override
    public void onClick(View v) {
        // Only the reload button is given this listener, so an identity check is enough.
        if (v == binding.content.btnReload) {
            NotificationSystem();
        }
    }

    public void bind() {
        // The parent has to be the class that matches the open mode, or the cast throws. In any
        // other mode no header is set. The course view passes true where the tab passes false.
        if (openFromEnum == OpenFromEnum.TabFourFragment) {
            ((TabFourFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_four), false);
        } else if (openFromEnum == OpenFromEnum.NotificationCourse) {
            ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Notification), true);
        }

        // Starts with an empty list so the view has an adapter before the request returns.
        adapter = new NotificationAdapter(getActivity(), new ArrayList<>());
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);

        binding.content.btnReload.setOnClickListener(this);

        // The first load starts here, and it runs each time the view is created.
        NotificationSystem();
    }

    /**
     * Hides both fallback views so that a retry does not show old no-data or reload states next to
     * the spinner.
     */
    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Clears all three states, and the caller then shows whichever fallback applies. A null, empty
     * or blank message is not shown, which is why success and fail pass an empty string.
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (msg != null && msg.trim().length() > 0) {
            Utils.showMsg(getActivity(), msg);
        }
    }

    public void NotificationSystem() {
        // By default only UID is sent to the general endpoint. In course mode the URL changes and
        // CourseID is added, so a course with CourseID 12 sends both UID and CourseID=12.
        Map<String, String> params = new HashMap<String, String>();
        String url = Statics.NotificationSystem;

        // Parameter values are strings, so the id is concatenated onto an empty string.
        params.put("UID", "" + new PrefManager(getActivity()).getUserId());
        if (openFromEnum == OpenFromEnum.NotificationCourse) {
            url = Statics.NotificationCourse;
            params.put("CourseID", "" + getCourseByStudentIDDto.CourseID);
        }
        Log.d(TAG, "url:" + url);
        Log.d(TAG, "NotificationSystem params:" + new Gson().toJson(params));

        startLoading();
        new HttpRequest().NotificationSystem(getActivity(), Request.Method.POST, params,
                url, new NotificationSystemCallBack() {
                    @Override
                    public void onSuccess(List<NotificationSystemDto> notificationSystemDtoList) {
                        // The getActivity check drops a reply that arrives after the fragment has
                        // been detached.
                        if (getActivity() != null) {
                            stopLoading("");
                            handlerResult(notificationSystemDtoList);
                        }
                    }

                    @Override
                    public void onFail(NotificationSystemDto obj) {
                        if (getActivity() != null) {
                            stopLoading("");
                            // A fail reply counts as having nothing to show, not as an error, so
                            // the no-data text appears instead of the reload button.
                            binding.content.tvNodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {
                        if (getActivity() != null) {
                            // A network error shows the error text and brings back the reload
                            // button, and clicking it runs this method again.
                            stopLoading(error.toString());
                            binding.content.btnReload.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void handlerResult(List<NotificationSystemDto> notificationSystemDtoList) {
        // Replaces the adapter's list in full. An empty result gives an empty list, and onSuccess
        // has already hidden the no-data text.
        adapter.update(notificationSystemDtoList);
    }
}
