/*
 * Shows the exercises of one course inside a TabOneFragment. When its view is created it sets the
 * parent's title, builds the adapter, and POSTs the user ID and course ID. Success loads GroupEx
 * into the adapter; onFail shows the no-data text; a Volley error shows the message and a reload
 * button that repeats the request. Selecting an exercise opens a screen in the parent, chosen by
 * Tyle and then StatusExercise. The parent casts require this fragment to be hosted by a
 * TabOneFragment.
 */
package com.valvotra.dolenglish.controller.tabOne.exercise;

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
import com.valvotra.dolenglish.common.interfaces.GetExerciseByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.GetExerciseByCourseIDSelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.controller.tabOne.exercise.details.GetExerciseDetailByIDFragment;
import com.valvotra.dolenglish.controller.tabOne.exercise.details.GetExerciseFixFragment;
import com.valvotra.dolenglish.controller.tabOne.getExerciseMultipleByID.GetExerciseMultipleByIDFragment;
import com.valvotra.dolenglish.databinding.ExerciseFragmentBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExerciseFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView; the request callbacks use it later to update the loading views.
     */
    private ExerciseFragmentBinding binding;
    /**
     * When this is null, no request is sent and the list stays empty.
     */
    private GetCourseByStudentIDDto getCourseByStudentIDDto;
    private ExerciseAdapter adapter;
    private String TAG = "ExerciseFragment";
    /**
     * Used when the system recreates the fragment; onCreate then restores the course from the
     * arguments.
     */
    public ExerciseFragment() {}
    /**
     * The course is kept in the arguments too, so a fragment recreated by the system through the
     * empty constructor gets it back.
     */
    @SuppressLint("ValidFragment")
    public ExerciseFragment(GetCourseByStudentIDDto getCourseByStudentIDDto) {
        this.getCourseByStudentIDDto = getCourseByStudentIDDto;
        setArguments(Utils.arguments(getCourseByStudentIDDto));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            getCourseByStudentIDDto = Utils.argument(this, 0, GetCourseByStudentIDDto.class);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // bind runs on every view creation, so each new view fetches the list again.
        binding = DataBindingUtil.inflate(inflater, R.layout.exercise_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View view) {
        // The reload button, shown after a Volley error, repeats the request.
        if(view == binding.content.btnReload){
            GetExerciseByCourseID();
        }
    }

    public void bind(){
        ((TabOneFragment)getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Exercise), true);
        // The adapter starts empty and is filled only when a request succeeds.
        adapter = new ExerciseAdapter(getActivity(), new ArrayList<GetExerciseByCourseIDDto>(), new GetExerciseByCourseIDSelected() {
            @Override
            public void onSelected(GetExerciseByCourseIDDto obj) {
                handlerCallBack(obj);
            }
        });
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);
        binding.content.btnReload.setOnClickListener(this);
        GetExerciseByCourseID();
    }

    /**
     * Hides the no-data text and reload button so neither lingers from a previous attempt.
     */
    private void startLoading(){
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }
    /**
     * Hides all three views; each callback then shows the one that applies. A null or blank msg
     * shows no message.
     */
    private void stopLoading(String msg){
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if(msg != null && msg.trim().length()>0) {
            Utils.showMsg(getActivity(), msg);
        }
    }
    public void GetExerciseByCourseID() {
        if(getCourseByStudentIDDto!=null) {
            startLoading();
            Map<String, String> params = new HashMap<>();
            // Both values are turned into strings by prefixing an empty string.
            params.put("UID", "" + new PrefManager(getActivity()).getUserId());
            params.put("CourseID", "" + getCourseByStudentIDDto.CourseID);
            Log.d(TAG, "GetExerciseByCourseID params:" + new Gson().toJson(params));
            new HttpRequest().GetExerciseByCourseID(getActivity(), Request.Method.POST, params, Statics.GetExerciseByCourseID, new GetExerciseByCourseIDCallBack() {
                @Override
                public void onSuccess(GetExerciseByCourseIDDto obj) {
                    // Ignores the response once the fragment is detached, since getActivity is
                    // then null.
                    if (getActivity() != null) {
                        stopLoading("");
                        handlerResult(obj);
                    }
                }

                @Override
                public void onFail(GetExerciseByCourseIDDto obj) {
                    if (getActivity() != null) {
                        stopLoading("");
                        // onFail shows only the no-data text; the reload button stays hidden.
                        binding.content.tvNodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onVolleyError(VolleyError error) {
                    if (getActivity() != null) {
                        // A Volley error shows its text and offers the reload button.
                        stopLoading(error.toString());
                        binding.content.btnReload.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
    private void handlerResult(GetExerciseByCourseIDDto obj){
        // The adapter keeps GroupEx itself, so the expand state lives in that list.
        adapter.update(obj.GroupEx);
    }

    private void handlerCallBack(GetExerciseByCourseIDDto obj){
        // Copies the course ID onto the selected exercise so the opened screen receives it.
        obj.CourseID = getCourseByStudentIDDto.CourseID;
        Log.d(TAG, "Tyle:"+obj.Tyle+" StatusExercise:"+obj.StatusExercise+" CourseId:"+obj.CourseID);
        // A Tyle of 3 opens the multiple-choice screen whatever StatusExercise is.
        if(obj.Tyle == 3){
            ((TabOneFragment) getParentFragment()).addChild("GetExerciseMultipleByIDFragment", new GetExerciseMultipleByIDFragment(obj, OpenFromEnum.TabOneDetailsFragment));
        }else {
            // Status 1 opens the detail screen, while 3, 4 and 5 open the fix screen. Any other
            // status opens nothing; for example, Tyle 1 with status 2 does nothing.
            if (obj.StatusExercise == 1) {
                ((TabOneFragment) getParentFragment()).addChild("GetExerciseDetailByIDFragment", new GetExerciseDetailByIDFragment(obj, OpenFromEnum.TabOneDetailsFragment));
            } else if (obj.StatusExercise == 3 || obj.StatusExercise == 4) {
                ((TabOneFragment) getParentFragment()).addChild("GetExerciseFixFragment", new GetExerciseFixFragment(obj, OpenFromEnum.TabOneDetailsFragment));
            } else if (obj.StatusExercise == 5) {
                ((TabOneFragment) getParentFragment()).addChild("GetExerciseFixFragment", new GetExerciseFixFragment(obj, OpenFromEnum.TabOneDetailsFragment));
            }
        }
    }
}
