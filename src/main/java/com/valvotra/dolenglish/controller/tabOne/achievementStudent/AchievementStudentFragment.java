/*
 * Shows a student's achievement list and score, fetched by posting the stored user id to the
 * server. onCreateView inflates the layout and calls bind. bind sets the host's title according to
 * openFromEnum, installs an empty adapter and starts the request. The request's callbacks switch
 * between the progress bar, the no-data text and the reload button, and handlerResult fills in the
 * score and the list. The reload button runs the same request again. Every callback first checks
 * getActivity(), so a reply that arrives after the fragment has detached changes nothing.
 */
package com.valvotra.dolenglish.controller.tabOne.achievementStudent;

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
import com.valvotra.dolenglish.AchieveActivity;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.AchievementStudentCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.databinding.AchievementStudentFragmentBinding;
import com.valvotra.dolenglish.model.AchievementStudentDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementStudentFragment extends Fragment implements View.OnClickListener {
    private String TAG = "AchievementStudentFragment";
    /**
     * Records which host opened this fragment; bind uses it to choose which title setter to call.
     */
    private OpenFromEnum openFromEnum;
    private AchievementStudentFragmentBinding binding;
    private AchievementStudentAdapter adapter;

    public AchievementStudentFragment() {
        // Empty constructor required for fragment subclasses
    }

    /**
     * The host is kept in the arguments too, so a recreated fragment gets it back; with the empty
     * constructor alone openFromEnum stays null and bind() sets no title.
     */
    @SuppressLint("ValidFragment")
    public AchievementStudentFragment(OpenFromEnum openFromEnum) {
        this.openFromEnum = openFromEnum;
        setArguments(Utils.arguments(openFromEnum));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            // Only a restore reads the arguments back; on first creation the constructor has
            // already set the field.
            openFromEnum = Utils.argument(this, 0, OpenFromEnum.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.achievement_student_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.content.btnReload) {
            AchievementStudent();
        }
    }

    public void bind() {
        // Each branch casts its host. The TabOneDetailsFragment branch needs a TabOneFragment
        // parent, and the Achieve branch needs an AchieveActivity; any other host throws
        // ClassCastException.
        if (openFromEnum == OpenFromEnum.TabOneDetailsFragment) {
            ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Achieve), true);
        } else if (openFromEnum == OpenFromEnum.Achieve) {
            ((AchieveActivity) getActivity()).setTitle(Utils.getMsg(getActivity(), R.string.Achieve), true);
        }

        // The adapter starts empty, so no rows show until the reply arrives; a new adapter is made
        // each time the view is created.
        adapter = new AchievementStudentAdapter(getActivity(), new ArrayList<>());
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);
        binding.content.btnReload.setOnClickListener(this);
        AchievementStudent();
    }

    /**
     * Hiding the no-data text and the reload button keeps a retry from showing the previous
     * attempt's state beside the spinner.
     */
    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Hides all three state views; each caller then shows the one it needs. A message appears only
     * when it is non-blank, and the success and failure callbacks pass "", so only Volley errors
     * show text.
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (msg != null && msg.trim().length() > 0) {
            Utils.showMsg(getActivity(), msg);
        }
    }

    public void AchievementStudent() {
        startLoading();
        Map<String, String> params = new HashMap<>();
        // The concatenation turns the user id into the string value the params map requires.
        params.put("UID", "" + new PrefManager(getActivity()).getUserId());
        Log.d(TAG, "AchievementStudent params:" + new Gson().toJson(params));
        // The call returns at once; one of the three callbacks below runs later with the outcome.
        new HttpRequest().AchievementStudent(getActivity(), Request.Method.POST, params,
                Statics.AchievementStudent, new AchievementStudentCallBack() {
            @Override
            public void onSuccess(List<AchievementStudentDto> list) {
                if (getActivity() != null) {
                    stopLoading("");
                    handlerResult(list);
                }
            }

            @Override
            public void onFail(AchievementStudentDto obj) {
                if (getActivity() != null) {
                    stopLoading("");
                    // A server-side failure shows the no-data text but not the reload button.
                    binding.content.tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (getActivity() != null) {
                    stopLoading(error.toString());
                    // A network error shows the error text as a message and offers the reload
                    // button.
                    binding.content.btnReload.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void handlerResult(List<AchievementStudentDto> list) {
        int score = 0;
        // The score comes from the first record's PointUID; for example, a first record with
        // PointUID 120 shows "120". A null or empty list shows 0.
        if (list != null && list.size() > 0) {
            score = list.get(0).PointUID;
        }
        binding.tvScore.setText(score + "");
        // A null list reaches updateList, which ignores it, so the rows already shown stay.
        adapter.updateList(list);
    }
}
