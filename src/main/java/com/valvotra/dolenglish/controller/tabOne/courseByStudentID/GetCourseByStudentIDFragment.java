/*
 * Loads a user's course list from one of several endpoints and shows it through
 * GetCourseByStudentIDAdapter. openFromEnum and index pick the endpoint, the request parameter
 * key, the list direction, which parent tab count is updated and what a tap opens. onCreateView
 * inflates the layout and calls bind, which builds the adapter and starts GetCourseByStudentID.
 * The HttpRequest callback then passes the list to handlerResult, shows the no-data text, or shows
 * an error message with a reload button whose click repeats the request. Casts to
 * CourseByStudentIDActivity and TabOneDetailsFragment require those hosts for the matching
 * openFromEnum values.
 */
package com.valvotra.dolenglish.controller.tabOne.courseByStudentID;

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
import com.valvotra.dolenglish.CourseByStudentIDActivity;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.GetCourseByStudentIDCallBack;
import com.valvotra.dolenglish.common.interfaces.GetCourseByStudentIDSelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneDetailsFragment;
import com.valvotra.dolenglish.controller.tabOne.courseDetails.CourseDetailsFragment;
import com.valvotra.dolenglish.controller.tabOne.scoresByCourseID.ScoresByCourseIDFragment;
import com.valvotra.dolenglish.databinding.GetCourseByStudentIdFragmentBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCourseByStudentIDFragment extends Fragment implements View.OnClickListener {
    private String TAG = GetCourseByStudentIDFragment.class.getSimpleName();

    /**
     * Set only by the two-argument-style constructors or restored from arguments; the empty
     * constructor leaves it null, and then bind sets up nothing.
     */
    private OpenFromEnum openFromEnum;
    /**
     * Used only for TeacherCourseToDay: 0 selects the TeacherCourse endpoint and tab 0, 1 selects
     * the TeacherCourseToDay endpoint and tab 1.
     */
    private int index;

    /**
     * The no-argument form is what the framework calls when it recreates the fragment; the values
     * then come back from the arguments in onCreate.
     */
    public GetCourseByStudentIDFragment() {
    }

    @SuppressLint("ValidFragment")
    public GetCourseByStudentIDFragment(OpenFromEnum openFromEnum) {
        this.openFromEnum = openFromEnum;
        // index still holds its default 0 here, so this form stores 0 in the arguments.
        setArguments(Utils.arguments(openFromEnum, index));
    }

    @SuppressLint("ValidFragment")
    public GetCourseByStudentIDFragment(OpenFromEnum openFromEnum, int index) {
        this.openFromEnum = openFromEnum;
        this.index = index;
        setArguments(Utils.arguments(openFromEnum, index));
    }

    private GetCourseByStudentIdFragmentBinding binding;
    private GetCourseByStudentIDAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            openFromEnum = Utils.argument(this, 0, OpenFromEnum.class);
            // Positions 0 and 1 follow the order in which the constructors pass openFromEnum and
            // index to Utils.arguments.
            index = Utils.argument(this, 1, int.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before bind runs, because bind and the loading helpers all reach
        // into binding.content.
        binding = DataBindingUtil.inflate(inflater, R.layout.get_course_by_student_id_fragment, container, false);
        View view = binding.getRoot();

        bind();
        return view;
    }

    @Override
    public void onClick(View view) {

        // The reload button is only visible after a Volley error; tapping it sends the same
        // request again with the current openFromEnum and index.
        if (view == binding.content.btnReload) {
            GetCourseByStudentID();
        }

    }

    public void bind() {
        // Without openFromEnum no adapter is made and nothing loads.
        if (openFromEnum != null) {
            // Needs the host activity to be CourseByStudentIDActivity whenever the fragment is
            // opened from it.
            if (openFromEnum == OpenFromEnum.CourseByStudentIDActivity)
                ((CourseByStudentIDActivity) getActivity()).setTitle(Utils.getMsg(getActivity(), R.string.test_score), true);

            adapter = new GetCourseByStudentIDAdapter(getActivity(), new ArrayList<GetCourseByStudentIDDto>(), new GetCourseByStudentIDSelected() {

                @Override
                public void onSelected(GetCourseByStudentIDDto getCourseByStudentIDDto) {
                    handlerCallBack(getCourseByStudentIDDto);
                }
            });

            // Vertical by default; the three tab-hosted modes swap in a horizontal manager,
            // matching the card rows that handlerResult gives them.
            binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (openFromEnum == OpenFromEnum.GetCourseOpen || openFromEnum == OpenFromEnum.TabOneDetailsFragment || openFromEnum == OpenFromEnum.TeacherCourseToDay)
                binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            binding.content.recyclerView.setAdapter(adapter);

            binding.content.btnReload.setOnClickListener(this);
            GetCourseByStudentID();
        }
    }

    /**
     * Hides the no-data text and reload button so a retry does not leave the earlier outcome
     * showing under the progress bar.
     */
    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Hides all three state views; callers show tvNodata or btnReload afterwards as needed, and a
     * null or blank msg shows no message, which is why the success and fail paths pass "".
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (msg != null && msg.trim().length() > 0) {
            Utils.showMsg(getActivity(), msg);
        }
    }

    /**
     * Lấy khóa học theo học sinh
     */
    public void GetCourseByStudentID() {
        startLoading();
        Map<String, String> params = new HashMap<>();
        // Endpoint and parameter key by mode: TeacherCourseToDay with index 0 posts TeacherID to
        // TeacherCourse and with index 1 to TeacherCourseToDay, GetCourseOpen posts StudentID, and
        // every other mode posts UID to GetCourseByStudentID.
        String URL = Statics.GetCourseByStudentID;

        if (openFromEnum == OpenFromEnum.TeacherCourseToDay) {
            URL = Statics.TeacherCourseToDay;
            if (index == 0)
                URL = Statics.TeacherCourse;
            // The stored user id is turned into a string by joining it to "", since the params map
            // holds only strings.
            params.put("TeacherID", "" + new PrefManager(getActivity()).getUserId());
        } else if (openFromEnum == OpenFromEnum.GetCourseOpen) {
            URL = Statics.GetCourseOpen;
            params.put("StudentID", "" + new PrefManager(getActivity()).getUserId());
        } else {
            params.put("UID", "" + new PrefManager(getActivity()).getUserId());
        }
        Log.d(TAG, "GetCourseByStudentID params:" + new Gson().toJson(params));
        new HttpRequest().GetCourseByStudentID(getActivity(), Request.Method.POST, params, URL, new GetCourseByStudentIDCallBack() {

            @Override
            public void onSuccess(List<GetCourseByStudentIDDto> listGetCourseByStudentIDDto) {
                // A null activity means the fragment is no longer attached, so a late response is
                // dropped and the views are not touched.
                if (getActivity() != null) {
                    stopLoading("");
                    handlerResult(listGetCourseByStudentIDDto);
                }
            }

            @Override
            public void onFail(GetCourseByStudentIDDto result) {
                // A failed result shows the no-data text and leaves the adapter's current rows in
                // place.
                if (getActivity() != null) {
                    stopLoading("");
                    binding.content.tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // The Volley error text is shown as a message and the reload button is offered.
                if (getActivity() != null) {
                    stopLoading(error.toString());
                    binding.content.btnReload.setVisibility(View.VISIBLE);
                }
            }
        }, openFromEnum);
    }

    private void handlerResult(List<GetCourseByStudentIDDto> listGetCourseByStudentIDDto) {
        // In the tab-hosted modes each dto is marked as a card row and its CourseIMG gets
        // ROOT_URL_FOR_IMAGE put in front before the list reaches the adapter.
        if (openFromEnum == OpenFromEnum.GetCourseOpen || openFromEnum == OpenFromEnum.TabOneDetailsFragment || openFromEnum == OpenFromEnum.TeacherCourseToDay) {
            for (GetCourseByStudentIDDto obj : listGetCourseByStudentIDDto) {
                // shown as open course cards
                obj.type = Statics.Get_Course_Open;
                obj.CourseIMG = Statics.ROOT_URL_FOR_IMAGE + obj.CourseIMG;
            }
            // The count goes to the parent's tab: GetCourseOpen sets tab 0, TabOneDetailsFragment
            // sets tab 1, and TeacherCourseToDay uses index; for example, 3 courses for
            // GetCourseOpen set tab 0's count to 3, and an index other than 0 or 1 updates no tab.
            if (openFromEnum == OpenFromEnum.GetCourseOpen)
                ((TabOneDetailsFragment) getParentFragment()).setTextTabCount(0, listGetCourseByStudentIDDto.size());
            else if (openFromEnum == OpenFromEnum.TabOneDetailsFragment)
                ((TabOneDetailsFragment) getParentFragment()).setTextTabCount(1, listGetCourseByStudentIDDto.size());
            else if (openFromEnum == OpenFromEnum.TeacherCourseToDay) {
                if (index == 0)
                    ((TabOneDetailsFragment) getParentFragment()).setTextTabCount(0, listGetCourseByStudentIDDto.size());
                else if (index == 1)
                    ((TabOneDetailsFragment) getParentFragment()).setTextTabCount(1, listGetCourseByStudentIDDto.size());
            }
        }

        // Replaces every row; an empty list clears the view, while a null list is ignored by
        // updateList.
        adapter.updateList(listGetCourseByStudentIDDto);
    }

    private void handlerCallBack(GetCourseByStudentIDDto getCourseByStudentIDDto) {
        // From the activity, a tap opens the scores screen for that course through the activity's
        // addFragment.
        if (openFromEnum == OpenFromEnum.CourseByStudentIDActivity)
            ((CourseByStudentIDActivity) getActivity()).addFragment("ScoresByCourseIDFragment", new ScoresByCourseIDFragment(getCourseByStudentIDDto));
        else if (openFromEnum == OpenFromEnum.GetCourseOpen || openFromEnum == OpenFromEnum.TabOneDetailsFragment || openFromEnum == OpenFromEnum.TeacherCourseToDay) {
            // In the tab-hosted modes only joined courses open the details fragment in the parent;
            // a tap on a course not joined does nothing.
            if (getCourseByStudentIDDto.Joined)
                ((TabOneDetailsFragment) getParentFragment())
                        .addFragment("CourseDetailsFragment", new CourseDetailsFragment(openFromEnum, getCourseByStudentIDDto));
        }

    }
}
