/*
 * Shows one course's exercise scores and exam scores in two lists, both filled from a single POST
 * request. onCreateView inflates the layout, and bind gives each list an adapter with an empty
 * list, then calls GetScoresByCourseID, which sends the user id and course id. Each callback acts
 * only while the fragment still has an activity. On success handlerResult fills each list or shows
 * its no-data text; on failure only the exam no-data text shows; on a network error the message
 * and the exam section's reload button show, and the button sends the request again. The course
 * comes from the constructor, or from the arguments in onCreate after the system recreates the
 * fragment.
 */
package com.valvotra.dolenglish.controller.tabOne.scoresByCourseID;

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
import com.valvotra.dolenglish.common.interfaces.ScoresByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.databinding.ScoresByCourseIdFragmentBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.ScoresByCourseIDDto;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScoresByCourseIDFragment extends Fragment implements View.OnClickListener {
    private String TAG = ScoresByCourseIDFragment.class.getSimpleName();
    /**
     * The course whose scores are fetched. While it is null, GetScoresByCourseID sends nothing and
     * both lists stay empty.
     */
    private GetCourseByStudentIDDto getCourseByStudentIDDto;
    private ScoresByCourseIDExerciseAdapter scoresByCourseIDExerciseAdapter;
    private ScoresByCourseIDExamsAdapter examsAdapter;
    private ScoresByCourseIdFragmentBinding binding;

    /**
     * An instance built this way has no course, so no request is ever sent; one recreated by the
     * system gets its course back from the arguments.
     */
    public ScoresByCourseIDFragment() {
    }

    /**
     * Lint objects to a fragment constructor with arguments because the system never calls it on
     * recreation. For that reason the course is also written into the arguments bundle.
     */
    @SuppressLint("ValidFragment")
    public ScoresByCourseIDFragment(GetCourseByStudentIDDto getCourseByStudentIDDto) {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.scores_by_course_id_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the exam section's reload button has this listener; bind hides the exercise
        // section's reload button.
        if (v == binding.content.btnReload) {
            GetScoresByCourseID();
        }
    }

    public void bind() {
        // The exercise section's progress bar and reload button are hidden for good. The exam
        // section's loading controls stand for the single request that fills both lists.
        binding.contentExercise.btnReload.setVisibility(View.GONE);
        binding.contentExercise.progressBar.setVisibility(View.GONE);
        binding.contentExercise.tvNodata.setVisibility(View.GONE);

        binding.content.btnReload.setOnClickListener(this);

        // Both adapters start with empty lists so that getItemCount works before any response
        // arrives.
        scoresByCourseIDExerciseAdapter = new ScoresByCourseIDExerciseAdapter(getActivity(), new ArrayList<>());
        binding.contentExercise.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.contentExercise.recyclerView.setAdapter(scoresByCourseIDExerciseAdapter);

        examsAdapter = new ScoresByCourseIDExamsAdapter(getActivity(), new ArrayList<>());
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(examsAdapter);

        // The request is sent each time the view is created, after both adapters are attached, so
        // the callbacks always find an adapter to update.
        GetScoresByCourseID();
    }

    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        // Hiding the exercise no-data text here means a reload does not keep showing an earlier
        // empty result while the new request runs.
        binding.contentExercise.tvNodata.setVisibility(View.GONE);
    }

    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        // A blank message shows nothing. Success and fail pass "", so only a Volley error puts up
        // a message.
        if (msg != null && msg.trim().length() > 0) {
            Utils.showMsg(getActivity(), msg);
        }
    }

    public void GetScoresByCourseID() {

        if (getCourseByStudentIDDto != null) {
            startLoading();
            Map<String, String> params = new HashMap<>();
            // Both values are concatenated onto "" to turn them into text for the form fields; for
            // example, a CourseID of 42 is sent as "42".
            params.put("UID", "" + new PrefManager(getActivity()).getUserId());
            params.put("CourseID", "" + getCourseByStudentIDDto.CourseID);
            Log.d(TAG, "GetScoresByCourseID params:" + new Gson().toJson(params));

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.GetScoresByCourseID(getActivity(), Request.Method.POST, params, Statics.GetScoresByCourseID, new ScoresByCourseIDCallBack() {
                @Override
                public void onSuccess(ScoresByCourseIDDto scoresByCourseIDDto) {
                    // getActivity() is null once the fragment has been detached, and then the
                    // response is dropped without touching the views.
                    if (getActivity() != null) {
                        stopLoading("");
                        handlerResult(scoresByCourseIDDto);
                    }

                }

                @Override
                public void onFail(ScoresByCourseIDDto obj) {
                    if (getActivity() != null) {
                        stopLoading("");
                        // Only the exam no-data text is shown; the exercise section keeps whatever
                        // state it had.
                        binding.content.tvNodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onVolleyError(VolleyError error) {
                    if (getActivity() != null) {
                        stopLoading(error.toString());
                        // This must come after stopLoading, because stopLoading hides the reload
                        // button.
                        binding.content.btnReload.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    /**
     * Expects a non-null result, since its fields are read without a check. Each list is handled
     * on its own.
     */
    private void handlerResult(ScoresByCourseIDDto scoresByCourseIDDto) {

        // An empty or null list does not call updateList, so the adapter keeps any rows from an
        // earlier load and the no-data text shows on top of them. For example, with no Exercises
        // and three Exams, the exercise no-data text shows and the exam list has three rows.
        if (scoresByCourseIDDto.Exercises != null && scoresByCourseIDDto.Exercises.size() > 0) {
            scoresByCourseIDExerciseAdapter.updateList(scoresByCourseIDDto.Exercises);
            binding.contentExercise.tvNodata.setVisibility(View.GONE);
        } else {
            binding.contentExercise.tvNodata.setVisibility(View.VISIBLE);
        }

        if (scoresByCourseIDDto.Exams != null && scoresByCourseIDDto.Exams.size() > 0) {
            examsAdapter.updateList(scoresByCourseIDDto.Exams);
            binding.content.tvNodata.setVisibility(View.GONE);
        } else {
            binding.content.tvNodata.setVisibility(View.VISIBLE);
        }

    }
}
