/*
 * Loads the itinerary for one course from the server and shows it through an ItineraryAdapter.
 * bind runs when the view is created. It sets the parent's title and builds the adapter with a
 * callback that opens DocsAdminFragment for a selected row and refetches on reloadView. It then
 * starts the first request. Itinerary posts the user and course ids. Success replaces the
 * adapter's list, a failed result shows the no-data text, and a network error shows the error and
 * a reload button.
 */
package com.valvotra.dolenglish.controller.tabOne.itinerary;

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
import com.valvotra.dolenglish.common.interfaces.ItineraryCallBack;
import com.valvotra.dolenglish.common.interfaces.ItinerarySelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.controller.tabOne.docs.DocsAdminFragment;
import com.valvotra.dolenglish.databinding.RouteFragmentBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.ItineraryDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItineraryFragment extends Fragment implements View.OnClickListener{
    private String TAG = "ItineraryFragment";

    private RouteFragmentBinding binding;
    private ItineraryAdapter adapter;

    /**
     * Source of the CourseID used by both the adapter and the request; bind reads its CourseID
     * directly.
     */
    private GetCourseByStudentIDDto getCourseByStudentIDDto;

    /**
     * No-argument form, used by the system to recreate the fragment; onCreate then reads the course
     * back from the arguments.
     */
    public ItineraryFragment() {

    }

    /**
     * Also stores the course in the arguments, so onCreate can restore it when the system
     * recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public ItineraryFragment(GetCourseByStudentIDDto  getCourseByStudentIDDto) {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.route_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        // The reload button, shown only after a network error, repeats the request.
        if ( v  == binding.content.btnReload) {
            Itinerary();
        }
    }

    /**
     * Expects the parent fragment to be a TabOneFragment, which supplies the title and hosts the
     * child screens.
     */
    public void bind() {
        ((TabOneFragment)getParentFragment()).setCommonInfo( Utils.getMsg( getActivity(),R.string.Route)  ,true);


        adapter = new ItineraryAdapter(getActivity(), new ArrayList<>()
        , new ItinerarySelected() {
            @Override
            public void onSelected(ItineraryDto obj) {
                ((TabOneFragment)getParentFragment()).addChild("DocsAdminFragment", new DocsAdminFragment( obj, OpenFromEnum.Itinerary));
            }

            // Empties the list first, so old rows disappear while the new request is loading.
            @Override
            public void reloadView() {
                adapter.update(new ArrayList<>());
                Itinerary();
            }
        } , getCourseByStudentIDDto.CourseID);

        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);
        binding.content.btnReload.setOnClickListener(this);


        // First load, run every time the view is created.
        Itinerary();
    }


    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Hides all three status views; callers show the no-data text or the reload button afterwards
     * if needed. A null or blank message shows nothing.
     */
    private void stopLoading( String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if ( msg != null && msg.trim().length()>0) {
            Utils.showMsg( getActivity(),msg);
        }
    }

    public void Itinerary() {
        // With no course set, no request is sent and the loading state never starts.
        if (getCourseByStudentIDDto != null) {
            startLoading();
            // gui request api
            Map<String, String> params = new HashMap<String, String>();
            params.put("UID", "" + new PrefManager(getActivity()).getUserId());
            params.put("CourseID", "" + getCourseByStudentIDDto.CourseID);
            Log.d(TAG, "Itinerary params:" + new Gson().toJson(params));
            new HttpRequest().Itinerary(getActivity(), Request.Method.POST, params, Statics.Itinerary, new ItineraryCallBack() {

                @Override
                public void onSuccess(List<ItineraryDto> list) {
                    // By the time the response arrives the fragment may be detached, and then
                    // getActivity is null; all UI work is skipped.
                    if ( getActivity() != null) {
                        stopLoading("");
                        handlerResult(list);
                    }
                }

                @Override
                public void onFail(ItineraryDto obj) {
                    if (getActivity() != null) {
                        stopLoading("");
                        // The server answered without an itinerary, so the no-data text is shown
                        // and no retry is offered.
                        binding.content.tvNodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onVolleyError(VolleyError error) {
                    if (getActivity() != null) {
                        stopLoading( error.toString());
                        // Only network errors offer a manual retry.
                        binding.content.btnReload.setVisibility(View.VISIBLE);
                    }
                }
            }
            );
        }
    }

    private void handlerResult(List<ItineraryDto> list) {
        // The adapter keeps this list and later edits it in place when rows are expanded.
        adapter.update( list );
    }
}
