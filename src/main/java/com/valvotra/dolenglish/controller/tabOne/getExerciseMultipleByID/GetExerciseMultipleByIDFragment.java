/*
 * Loads one multiple-choice exercise group for the current user, lists its questions, and submits
 * the chosen answers. bind sets up an empty list and starts GetExerciseMultipleByID; its result
 * either shows the score when the group is done or offers the send button. send builds an answer
 * string from the selections held in the adapter's items and passes it to SubmitExerciseMulti,
 * whose success reloads the group into a fresh adapter. Each network callback checks getActivity()
 * before touching views. getExerciseByCourseIDDto must be non-null by onCreateView, since bind and
 * both requests read it.
 */
package com.valvotra.dolenglish.controller.tabOne.getExerciseMultipleByID;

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
import com.valvotra.dolenglish.common.interfaces.CommonModelCallBack;
import com.valvotra.dolenglish.common.interfaces.GetExerciseMultipleByIDCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.controller.tabThree.TabThreeFragment;
import com.valvotra.dolenglish.databinding.ExerciseMultipleByIdFragmentBinding;
import com.valvotra.dolenglish.model.CommonModel;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;
import com.valvotra.dolenglish.model.GetExerciseMultipleByIDDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetExerciseMultipleByIDFragment extends Fragment implements View.OnClickListener {

    private String TAG = "GetExerciseMultipleByIDFragment";
    private ExerciseMultipleByIdFragmentBinding binding;

    /**
     * Supplies the first title, the ExeID for loading and the CourseID for submitting; set by the
     * two-argument constructor or restored from the arguments in onCreate.
     */
    private GetExerciseByCourseIDDto getExerciseByCourseIDDto;
    /**
     * Tells setTitle which parent fragment class to cast to.
     */
    private OpenFromEnum openFromEnum;

    /**
     * Recreated on every bind and after each successful submit; send reads the items it currently
     * holds.
     */
    private GetExerciseMultipleByIDAdapter adapter;

    public GetExerciseMultipleByIDFragment() {
    }

    /**
     * Both fields are kept in the arguments too, so a fragment recreated through the no-argument
     * constructor gets them back.
     */
    @SuppressLint("ValidFragment")
    public GetExerciseMultipleByIDFragment(GetExerciseByCourseIDDto getExerciseByCourseIDDto, OpenFromEnum openFromEnum) {
        this.getExerciseByCourseIDDto = getExerciseByCourseIDDto;
        this.openFromEnum = openFromEnum;
        setArguments(Utils.arguments(getExerciseByCourseIDDto, openFromEnum));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            getExerciseByCourseIDDto = Utils.argument(this, 0, GetExerciseByCourseIDDto.class);
            openFromEnum = Utils.argument(this, 1, OpenFromEnum.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.exercise_multiple_by_id_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity; the reload button repeats the load after a network
        // error.
        if (v == binding.content.btnReload) {
            GetExerciseMultipleByID();
            return;
        }

        if (v == binding.btnSend) {
            send();
            return;
        }
    }

    private void setTitle(String title) {
        // Only these two values update a title; any other value leaves the parent's title as it
        // was. The parent must be of the matching class or the cast throws.
        if (openFromEnum == OpenFromEnum.TabOneDetailsFragment) {
            ((TabOneFragment) this.getParentFragment()).setCommonInfo(title, true);
        } else if (openFromEnum == OpenFromEnum.TabThreeFragment) {
            ((TabThreeFragment) this.getParentFragment()).setCommonInfo(title, true);
        }
    }

    public void bind() {
        // Score and send button stay hidden until handlerResult knows whether the group is already
        // done.
        binding.layoutScore.setVisibility(View.GONE);
        binding.btnSend.setVisibility(View.GONE);
        // The exercise name fills the title until the response supplies a group name.
        setTitle(getExerciseByCourseIDDto.Exercise == null ? "" : getExerciseByCourseIDDto.Exercise);
        Utils.setColorForViewWithOldVersion(getActivity(), binding.btnSend);

        // Starts empty so the list is attached before any data arrives; handlerResult fills it
        // through update.
        adapter = new GetExerciseMultipleByIDAdapter(getActivity(), new ArrayList<>());
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);

        binding.content.btnReload.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);

        GetExerciseMultipleByID();
    }


    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);

    }

    /**
     * Ends the loading state, after which callers show the no-data text or the reload button as
     * needed. A null or blank message shows nothing, which is why the success and fail paths pass
     * an empty string.
     */
    private void stopLoading(String msgError) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);

        if (msgError != null && msgError.trim().length() > 0) {
            Utils.showMsg(getActivity(), msgError);
        }
    }

    public void GetExerciseMultipleByID() {
        startLoading();
        Map<String, String> params = new HashMap<String, String>();
        // The empty-string prefix turns each value into the string the params map needs.
        params.put("UID", "" + new PrefManager(getActivity()).getUserId());
        params.put("ExeID", "" + getExerciseByCourseIDDto.ExeID);

        Log.d(TAG, "GetExerciseMultipleByID params:" + new Gson().toJson(params));

        new HttpRequest().GetExerciseMultipleByID(getActivity(), Request.Method.POST, params, Statics.GetExerciseMultipleByID, new GetExerciseMultipleByIDCallBack() {

            public void onSuccess(GetExerciseMultipleByIDDto obj) {
                // The response may arrive after the fragment is detached; this check skips all
                // view and message work then.
                if (getActivity() != null) {
                    stopLoading("");
                    handlerResult(obj);
                }
            }

            public void onFail(GetExerciseMultipleByIDDto obj) {
                if (getActivity() != null) {
                    stopLoading("");
                    // A failed response shows the no-data text but no reload button; only network
                    // errors offer a reload.
                    binding.content.tvNodata.setVisibility(View.VISIBLE);
                }
            }

            public void onVolleyError(VolleyError error) {
                if (getActivity() != null) {
                    // Network errors show the error text and the reload button, whose click calls
                    // this method again.
                    stopLoading(error.toString());
                    binding.content.btnReload.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void handlerResult(GetExerciseMultipleByIDDto detail) {
        // A non-empty group name replaces the exercise title; an empty or null one keeps it.
        String title = (detail.GroupName == null ? "" : detail.GroupName);
        if (title.length() > 0) {
            setTitle(title);
        }

        // A finished group shows its score and hides send, so answers cannot be sent again from
        // this view; otherwise send is offered and the score hidden.
        if (detail.StatusDone) {
            String result = (detail.Scores == null ? "" : detail.Scores);
            binding.tvScore.setText(result);
            binding.layoutScore.setVisibility(View.VISIBLE);
            binding.btnSend.setVisibility(View.GONE);
        } else {
            binding.layoutScore.setVisibility(View.GONE);
            binding.btnSend.setVisibility(View.VISIBLE);
        }

        List<GetExerciseMultipleByIDDto> list = detail.ExMulti;
        List<GetExerciseMultipleByIDDto> questions = new ArrayList<>();
        for (GetExerciseMultipleByIDDto obj : list) {

            // Each answer copies its question's ExeID, so an answer item on its own carries the id
            // of the question it belongs to.
            if (obj.GroupAnswer != null) {
                for (GetExerciseMultipleByIDDto childObj : obj.GroupAnswer) {
                    childObj.ExeID = obj.ExeID;
                }
            }
            questions.add(obj);
        }

        adapter.update(questions);
    }


    private void send() {
        if (adapter == null) {
            return;
        }

        String listAnswer = "";
        boolean isSend = true;
        // Questions without answers are skipped. Example: question ExeID 5 with answer ID 12
        // selected and question 7 with answer 30 selected build 5-12,7-30, before the trailing
        // comma is cut below.
        for (GetExerciseMultipleByIDDto obj : adapter.getList()) {
            if (obj.GroupAnswer != null && obj.GroupAnswer.size() > 0) {
                boolean isCheck = false;
                // Only the first selected answer of a question is used; the break stops at it.
                for (GetExerciseMultipleByIDDto childObj : obj.GroupAnswer) {
                    if (childObj.SelectedStudentUID == true) {
                        listAnswer += obj.ExeID + "-" + childObj.ID + ",";
                        isCheck = true;
                        break;
                    }
                }
                // A single question with no selection stops the whole submit, and the message
                // names that question.
                if (!isCheck) {
                    isSend = false;
                    Utils.showMsg(getActivity(), "select answer for question:" + obj.Exercise);
                    break;
                }

            }
        }

        if (isSend) {
            // Cuts the trailing comma; if no question had answers the string stays empty and is
            // still submitted.
            if (listAnswer.length() > 0) {
                listAnswer = listAnswer.substring(0, listAnswer.length() - 1);
            }
            SubmitExerciseMulti(listAnswer);
        } else {
            Log.d(TAG, "stop & dont call api send");
        }
    }

    /**
     * While a submit is in flight the progress bar shows and send is disabled, so another tap
     * cannot start a second request; false undoes both.
     */
    private void processLoading(boolean isShow) {
        if (isShow) {
            if (binding.content.progressBar != null) {
                binding.content.progressBar.setVisibility(View.VISIBLE);
            }
            if (binding.btnSend != null) {
                binding.btnSend.setEnabled(false);
            }
        } else {
            if (binding.content.progressBar != null) {
                binding.content.progressBar.setVisibility(View.GONE);
            }
            if (binding.btnSend != null) {
                binding.btnSend.setEnabled(true);
            }
        }
    }

    public void SubmitExerciseMulti(String listAnswer) {
        // startLoading also hides the no-data text and the reload button left over from an earlier
        // load.
        startLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("UID", "" + new PrefManager(getActivity()).getUserId());
        // The submit is keyed by course, while each answer carries its own exercise id inside
        // listAnswer.
        params.put("courseID", "" + getExerciseByCourseIDDto.CourseID);
        params.put("listAnswer", listAnswer);

        Log.d(TAG, "SubmitExerciseMulti params:" + new Gson().toJson(params));

        processLoading(true);
        new HttpRequest().SubmitExerciseMulti(getActivity(), Request.Method.POST, params, Statics.SubmitExerciseMulti, new CommonModelCallBack() {

            public void onSuccess(CommonModel obj) {
                if (getActivity() != null) {
                    processLoading(false);
                    // Shows the server's message when present, otherwise a fixed text.
                    String msg = obj == null || obj.Message == null || obj.Message.length() == 0 ? "Success" : obj.Message;
                    Utils.showMsg(getActivity(), msg);

                    // A fresh adapter and layout manager drop the old rows before reloading, so
                    // the list shows the server's updated state, including the score if the group
                    // is now marked done.
                    adapter = new GetExerciseMultipleByIDAdapter(getActivity(), new ArrayList<>());
                    binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.content.recyclerView.setAdapter(adapter);
                    GetExerciseMultipleByID();
                }
            }

            public void onFail(CommonModel obj) {
                if (getActivity() != null) {
                    processLoading(false);
                    // Failure keeps the current rows and selections, so the user can change them
                    // and send again.
                    String msg = obj == null || obj.Message == null || obj.Message.length() == 0 ? "Fail" : obj.Message;
                    Utils.showMsg(getActivity(), msg);
                }
            }

            public void onVolleyError(VolleyError error) {
                if (getActivity() != null) {
                    // Every outcome calls processLoading(false), so send is enabled again whatever
                    // the result.
                    processLoading(false);
                    Utils.showMsg(getActivity(), error.toString());
                }
            }
        });

    }


}
