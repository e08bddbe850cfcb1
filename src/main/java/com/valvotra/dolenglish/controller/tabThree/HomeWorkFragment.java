/*
 * Fetches the signed-in user's homework from the server, lists it with HomeWorkAdapter, and opens
 * an exercise screen in the tab host when a row is tapped. onCreateView inflates the layout and
 * calls bind, which sets the host's title, attaches an adapter with an empty list and starts the
 * first request. HomeWork shows a progress bar while a POST with the user id runs. Success fills
 * the adapter, a fail response shows the no-data text, and a Volley error shows its message plus a
 * reload button that repeats the request. A selected row is routed by type and status to one of
 * three fragments added through TabThreeFragment.addChild.
 */
package com.valvotra.dolenglish.controller.tabThree;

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
import com.valvotra.dolenglish.common.interfaces.GetExerciseByCourseIDSelected;
import com.valvotra.dolenglish.common.interfaces.HomeWorkCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.exercise.details.GetExerciseDetailByIDFragment;
import com.valvotra.dolenglish.controller.tabOne.exercise.details.GetExerciseFixFragment;
import com.valvotra.dolenglish.controller.tabOne.getExerciseMultipleByID.GetExerciseMultipleByIDFragment;
import com.valvotra.dolenglish.databinding.HomeWorkFragmentBinding;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;
import com.valvotra.dolenglish.model.HomeWorkDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeWorkFragment extends Fragment implements View.OnClickListener {
    private HomeWorkFragmentBinding binding;
    private String TAG = "HomeWorkFragment";
    private HomeWorkAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_work_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        // The reload button is the only view given this listener; the check keeps other views from
        // triggering a request.
        if (v == binding.content.btnReload) {
            HomeWork();
        }
    }

    /**
     * The tab host: the parent, or the parent's parent when this is a page of
     * TabThreeDetailsFragment.
     */
    private TabThreeFragment tabThree() {
        Fragment parent = getParentFragment();
        // Valid only when nested directly in TabThreeFragment or one level below it; any other
        // nesting makes the cast throw.
        return (TabThreeFragment) (parent instanceof TabThreeFragment ? parent : parent.getParentFragment());
    }

    /**
     * Runs from onCreateView. The adapter starts with an empty list so it can be attached before
     * the first response arrives.
     */
    public void bind() {
        tabThree().setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_three), false);
        adapter = new HomeWorkAdapter(getActivity(), new ArrayList<HomeWorkDto>(), new GetExerciseByCourseIDSelected() {
            @Override
            public void onSelected(GetExerciseByCourseIDDto obj) {
                handlerCallBack(obj);
            }
        });
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);
        binding.content.btnReload.setOnClickListener(this);
        HomeWork();
    }

    /**
     * The no-data text and reload button are hidden so that a retry does not show the outcome of
     * the earlier attempt.
     */
    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * All three status views are hidden, and each caller then reveals the one view that fits its
     * outcome. An empty or blank message shows nothing.
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (msg != null && msg.trim().length() > 0) {
            Utils.showMsg(getActivity(), msg);
        }
    }

    public void HomeWork() {
        startLoading();
        Map<String, String> params = new HashMap<>();
        // Prefixing "" turns the stored id into the String the params map requires.
        params.put("UID", "" + new PrefManager(getActivity()).getUserId());
        Log.d(TAG, "HomeWork params:" + new Gson().toJson(params));
        new HttpRequest().HomeWork(getActivity(), Request.Method.POST, params,
                Statics.HomeWork, new HomeWorkCallBack() {

                    @Override
                    public void onSuccess(List<HomeWorkDto> list) {
                        // The response can arrive after the fragment has left its activity. The
                        // getActivity check then skips all view work, including stopLoading.
                        if (getActivity() != null) {
                            stopLoading("");
                            // An empty list leaves no rows and the no-data text hidden. A null
                            // list is ignored by updateList, so the earlier rows stay.
                            handlerResult(list);
                        }
                    }

                    @Override
                    public void onFail(HomeWorkDto obj) {
                        if (getActivity() != null) {
                            stopLoading("");
                            // A fail response shows only the no-data text; there is no reload
                            // button on this path.
                            binding.content.tvNodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {
                        if (getActivity() != null) {
                            stopLoading(error.toString());
                            // Only network errors offer the reload button, which calls HomeWork
                            // again.
                            binding.content.btnReload.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void handlerResult(List<HomeWorkDto> list) {
        adapter.updateList(list);
    }


    /**
     * Tyle 3 always opens GetExerciseMultipleByIDFragment, whatever the status. Otherwise status 1
     * opens GetExerciseDetailByIDFragment, and statuses 3, 4 and 5 open GetExerciseFixFragment.
     * Any other status opens nothing, for example Tyle 1 with status 6.
     */
    private void handlerCallBack(GetExerciseByCourseIDDto obj) {
        Log.d(TAG, "Tyle:" + obj.Tyle + " StatusExercise:" + obj.StatusExercise + " CourseId:" + obj.CourseID);
        if (obj.Tyle == 3) {//Trắc nghiệm choose 1 đáp án đúng
            tabThree().addChild("GetExerciseMultipleByIDFragment", new GetExerciseMultipleByIDFragment(obj, OpenFromEnum.TabThreeFragment));
        } else {
            if (obj.StatusExercise == 1) {//Chưa làm
                tabThree().addChild("GetExerciseDetailByIDFragment", new GetExerciseDetailByIDFragment(obj, OpenFromEnum.TabThreeFragment));
            } else if (obj.StatusExercise == 3 || obj.StatusExercise == 4) {//Chấm điểm tại sinh viên
                tabThree().addChild("GetExerciseFixFragment", new GetExerciseFixFragment(obj, OpenFromEnum.TabThreeFragment));
            } else if (obj.StatusExercise == 5) {//Đã làm sửa
                tabThree().addChild("GetExerciseFixFragment", new GetExerciseFixFragment(obj, OpenFromEnum.TabThreeFragment));
            }
        }
    }

}
