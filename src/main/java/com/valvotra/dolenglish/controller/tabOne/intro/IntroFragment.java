/*
 * Shows a course's introduction text and a list of people for that course inside TabOneFragment.
 * bind sets the parent's title, wires the adapter and the reload button, and then loads data once
 * through callApi. callApi picks the endpoint by openFromEnum. Both requests POST the course's
 * CourseID, turn each avatar path into a full image URL and hand the list to the adapter. A
 * failure response shows the no-data text, and a Volley error shows the error message and the
 * reload button. Tapping a row pushes a MessageFragment for that entry onto the parent.
 */
package com.valvotra.dolenglish.controller.tabOne.intro;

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
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.AttendanceCallBack;
import com.valvotra.dolenglish.common.interfaces.IntroduceCourseCallBack;
import com.valvotra.dolenglish.common.interfaces.IntroduceCourseSelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.message.MessageFragment;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.databinding.IntroFragmentBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.IntroduceCourseDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntroFragment extends Fragment implements View.OnClickListener {

    private String TAG = IntroFragment.class.getSimpleName();

    /**
     * Supplies the CourseID sent by both requests.
     */
    private GetCourseByStudentIDDto getCourseByStudentIDDto;
    /**
     * Selects which endpoint callApi uses and whether the intro text is shown.
     */
    private OpenFromEnum openFromEnum;

    private IntroduceCourseAdapter adapter;

    private IntroFragmentBinding binding;


    public IntroFragment() {
        super();
    }

    /**
     * Takes its inputs in the constructor and keeps them in the arguments too, so a fragment the
     * system recreates through the empty constructor gets both back.
     */
    @SuppressLint("ValidFragment")
    public IntroFragment(GetCourseByStudentIDDto getCourseByStudentIDDto, OpenFromEnum openFromEnum) {
        super();

        this.getCourseByStudentIDDto = getCourseByStudentIDDto;
        this.openFromEnum = openFromEnum;
        setArguments(Utils.arguments(getCourseByStudentIDDto, openFromEnum));
    }

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            getCourseByStudentIDDto = Utils.argument(this, 0, GetCourseByStudentIDDto.class);
            openFromEnum = Utils.argument(this, 1, OpenFromEnum.class);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.intro_fragment, container, false);
        View view = binding.getRoot();

        bind();

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.content.btnReload) {
            callApi();
        }
    }


    /**
     * Runs on every onCreateView, so each new view builds a fresh adapter and makes a new request.
     * getParentFragment must be a TabOneFragment, or the casts here and in the row callback throw.
     */
    public void bind() {

        ((TabOneFragment)getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Intro),  true );

        if (openFromEnum == OpenFromEnum.Hoc_vien)
            binding.tvIntro.setVisibility(View.GONE);

        binding.content.btnReload.setOnClickListener(this);

        // The adapter starts with an empty list so the RecyclerView can draw with zero rows before
        // any response arrives.
        adapter = new IntroduceCourseAdapter(getActivity(), new ArrayList<IntroduceCourseDto>(), new IntroduceCourseSelected() {
            @Override
            public void onSelected(IntroduceCourseDto introduceCourseDto) {
                ((TabOneFragment)getParentFragment()).addChild("MessageFragment",new MessageFragment(OpenFromEnum.TabOneDetailsFragment,introduceCourseDto));
            }
        });

        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);

        binding.content.btnReload.setOnClickListener(this);

        callApi();
    }

    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner, the no-data text and the reload button together, and callers then show
     * only the one that fits the outcome. The callers that pass "" show no message, because a
     * blank or whitespace-only err is skipped.
     */
    private void stopLoading(String err) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);

        if (err != null && err.trim().length() > 0)
            Utils.showMsg(getActivity(), err);
    }


    public void IntroduceCourse() {

        // With no course DTO, nothing is requested and the spinner is never shown.
        if (getCourseByStudentIDDto != null) {

            startLoading();

            Map<String, String> params = new HashMap<String, String>();
            // The empty-string concatenation turns the CourseID into the String form the params
            // map needs.
            params.put("CourseID", "" + getCourseByStudentIDDto.CourseID);

            Log.d(TAG, "IntroduceCourse params:" + new Gson().toJson(params));

            new HttpRequest().IntroduceCourse(getActivity(), Request.Method.POST, params, Statics.IntroduceCourse, new IntroduceCourseCallBack() {
                @Override
                public void onSuccess(IntroduceCourseDto obj) {

                    // A response can arrive after the fragment has left its activity, so each
                    // callback touches the views only while getActivity is non-null.
                    if (getActivity() != null) {
                        stopLoading("");
                        handlerResult(obj);
                    }
                }

                @Override
                public void onFail(IntroduceCourseDto obj) {
                    if (getActivity() != null) {
                        stopLoading("");
                        binding.content.tvNodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onVolleyError(VolleyError volleyError) {
                    if (getActivity() != null) {
                        stopLoading(volleyError.toString());
                        binding.content.btnReload.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    /**
     * A null Intro is shown as empty text rather than passed to setText.
     */
    private void handlerResult(IntroduceCourseDto obj) {
        binding.tvIntro.setText(obj.Intro == null ? "" : obj.Intro);
        if (obj.lTeacher != null && obj.lTeacher.size() > 0) {
            // Avatar paths come back relative to the server
            for (IntroduceCourseDto o : obj.lTeacher) {
                // For example, an Avatar of "a.jpg" becomes ROOT_URL_FOR_IMAGE followed by
                // "a.jpg". A second pass over the same objects would add the prefix twice.
                o.Avatar = Statics.ROOT_URL_FOR_IMAGE + o.Avatar;
            }
            adapter.updateList(obj.lTeacher);

            Log.d(TAG, "updateList");
        } else {
            binding.content.tvNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs both for the first load and for the reload button. Students are listed for Hoc_vien,
     * and the course introduction with its teachers is shown for any other value, including null.
     */
    private void callApi() {
        if (openFromEnum == OpenFromEnum.Hoc_vien) {
            TStudentByCourse();
        } else {
            IntroduceCourse();
        }
    }


    public void TStudentByCourse() {

        startLoading();

        Map<String, String> params = new HashMap<String, String>();
        params.put("CourseID", "" + getCourseByStudentIDDto.CourseID);

        Log.d(TAG, "TStudentByCourse params:" + new Gson().toJson(params));

        new HttpRequest().TStudentByCourse(getActivity(), Request.Method.POST, params, Statics.TStudentByCourse, new AttendanceCallBack() {
            @Override
            public void onSuccess(List<IntroduceCourseDto> list) {

                if (getActivity() != null) {
                    stopLoading("");
                    // Unlike handlerResult, an empty list here shows no no-data text. The adapter
                    // just ends up with zero rows.
                    for (IntroduceCourseDto o : list) {
                        o.Avatar = Statics.ROOT_URL_FOR_IMAGE + o.Avatar;
                    }
                    adapter.updateList(list);
                }
            }

            @Override
            public void onFail(IntroduceCourseDto obj) {
                if (getActivity() != null) {
                    stopLoading("");
                    binding.content.tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                if (getActivity() != null) {
                    stopLoading(volleyError.toString());
                    binding.content.btnReload.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
