/*
 * Shows one list of course or itinerary documents in a RecyclerView and lets a failed load be
 * retried. openFromEnum picks the source: Docs posts CourseID, CateID 0 and tyle to the
 * course-document endpoint when CourseID is not 0, Itinerary posts the ItineraryID to the
 * itinerary-document endpoint, and with neither nothing is requested. The constructors store their
 * values both in fields and in the arguments Bundle, and onCreate restores them after recreation.
 * onCreateView inflates the layout and calls bind(), which builds the adapter and starts the load.
 * Each reply goes through handlerResult(), which fills the adapter or shows the no-data text,
 * while startLoading() and stopLoading() switch the progress bar, no-data text and reload button.
 */
package com.valvotra.dolenglish.controller.tabOne.docs;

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
import com.valvotra.dolenglish.common.interfaces.GetDocumentByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.GetDocumentByCourseIDSelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.databinding.DocAdminFragmentBinding;
import com.valvotra.dolenglish.model.GetDocumentByCourseIDDto;
import com.valvotra.dolenglish.model.ItineraryDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocsAdminFragment extends Fragment implements View.OnClickListener {
    private DocAdminFragmentBinding binding;
    private String TAG = "DocsAdminFragment";
    private ItineraryDto itineraryDto;
    private DocsAdminAdapter adminAdapter;
    /**
     * Sent as the tyle request field and handed to the adapter; DocsFragment passes
     * Statics.DOCS_ADMIN or Statics.DOCS_TEACHER here.
     */
    private int tyle;
    /**
     * Chooses which request bind() and the reload button start and how handlerResult() reads the
     * reply; null starts none.
     */
    private OpenFromEnum openFromEnum;
    /**
     * 0 means no course: GetDocumentByCourseID() then sends nothing, which is how list-backed tabs
     * skip their own request.
     */
    private int CourseID;
    /**
     * Initial rows for the adapter; bind() replaces null with an empty list.
     */
    private List<GetDocumentByCourseIDDto> getDocumentByCourseIDDtoList;
    /**
     * Leaves every field at its default, so openFromEnum is null and bind() starts no request. A
     * fragment that the system recreates through it reads its fields back from the arguments.
     */
    public DocsAdminFragment(){

    }
    /**
     * Arguments are kept in fields and in the arguments Bundle, which a fragment that the system
     * recreates reads back.
     */
    @SuppressLint("ValidFragment")
    public DocsAdminFragment(int tyle,OpenFromEnum openFromEnum,int CourseID){
        this.tyle = tyle;
        this.openFromEnum = openFromEnum;
        this.CourseID = CourseID;
        // The null itineraryDto and list are stored too, so the Bundle holds the same five
        // positions that onCreate() reads back.
        setArguments(Utils.arguments(tyle, openFromEnum, CourseID, itineraryDto, getDocumentByCourseIDDtoList));
    }

    /**
     * tyle and CourseID stay 0, so with OpenFromEnum.Itinerary bind() loads the documents of
     * itineraryDto.
     */
    @SuppressLint("ValidFragment")
    public DocsAdminFragment(ItineraryDto itineraryDto,OpenFromEnum openFromEnum){
        this.itineraryDto = itineraryDto;
        this.openFromEnum = openFromEnum;
        setArguments(Utils.arguments(tyle, openFromEnum, CourseID, itineraryDto, getDocumentByCourseIDDtoList));
    }

    /**
     * This constructor never sets CourseID or itineraryDto. With OpenFromEnum.Docs,
     * GetDocumentByCourseID() returns at once because CourseID is 0, and bind() shows the given
     * list.
     */
    @SuppressLint("ValidFragment")
    public DocsAdminFragment(List<GetDocumentByCourseIDDto> getDocumentByCourseIDDtoList,OpenFromEnum openFromEnum){
        this.getDocumentByCourseIDDtoList = getDocumentByCourseIDDtoList;
        this.openFromEnum = openFromEnum;
        setArguments(Utils.arguments(tyle, openFromEnum, CourseID, itineraryDto, getDocumentByCourseIDDtoList));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            // Positions 0 to 4 match the order the constructors pass to Utils.arguments, and a
            // change on one side needs the same change on the other.
            tyle = Utils.argument(this, 0, int.class);
            openFromEnum = Utils.argument(this, 1, OpenFromEnum.class);
            CourseID = Utils.argument(this, 2, int.class);
            itineraryDto = Utils.argument(this, 3, ItineraryDto.class);
            // A TypeToken carries the generic element type, which List.class alone cannot give.
            getDocumentByCourseIDDtoList = Utils.argument(this, 4, new TypeToken<List<GetDocumentByCourseIDDto>>() {}.getType());
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.doc_admin_fragment, container, false);
        View view = binding.getRoot();
        // bind() needs binding, so it runs after inflation; each new view builds a new adapter and
        // starts a fresh load.
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the reload button is handled here, and it repeats the load that bind() chose from
        // openFromEnum.
        if(v == binding.content.btnReload){
            if(openFromEnum == OpenFromEnum.Docs){
                GetDocumentByCourseID();
            }else if(openFromEnum == OpenFromEnum.Itinerary){
                ItinerarytDocuments();
            }
        }
    }
    //need bind after create view
    public void bind(){
        // The adapter starts with the given list, or an empty one that handlerResult() fills
        // later. The selection callback does nothing.
        adminAdapter = new DocsAdminAdapter(getActivity(), getDocumentByCourseIDDtoList != null ? getDocumentByCourseIDDtoList : new ArrayList<>(), new GetDocumentByCourseIDSelected() {
            @Override
            public void onSelected(GetDocumentByCourseIDDto obj) {

            }
        },CourseID,tyle);
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adminAdapter);

        // Wired before the load starts, because a Volley error shows this button for a retry.
        binding.content.btnReload.setOnClickListener(this);
        if(openFromEnum == OpenFromEnum.Docs){
            GetDocumentByCourseID();
        }else if(openFromEnum == OpenFromEnum.Itinerary){
            ItinerarytDocuments();
        }
    }

    /**
     * Hides the no-data text and the reload button, so only the progress bar shows while a request
     * is out.
     */
    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Hides all three views; callers then show tvNodata or btnReload again for the failure case. A
     * null or blank message shows nothing, so stopLoading("") is silent.
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (msg != null && msg.trim().length() > 0) {
            Utils.showMsg(getActivity(), msg);
        }
    }

    public void ItinerarytDocuments() {
        if (itineraryDto != null) {
            startLoading();
            Map<String, String> params = new HashMap<>();
            // The id is sent as a string; for example, ItineraryID 45 becomes "45".
            params.put("ItineraryID", "" + itineraryDto.ItineraryID);
            Log.d(TAG, "ItinerarytDocuments params:" + new Gson().toJson(params));
            new HttpRequest().ItinerarytDocuments(getActivity(), Request.Method.POST, params, Statics.ItinerarytDocuments, new GetDocumentByCourseIDCallBack() {
                @Override
                public void onSuccess(GetDocumentByCourseIDDto obj) {
                    // The reply can arrive after the fragment has left its activity, and then the
                    // views are left as they are.
                    if (getActivity() == null) return;
                    stopLoading("");
                    handlerResult(obj);
                }

                @Override
                public void onFail(GetDocumentByCourseIDDto obj) {
                    if (getActivity() != null) {
                        stopLoading("");
                        // A failure reported by the server shows the no-data text but not the
                        // reload button.
                        binding.content.tvNodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onVolleyError(VolleyError error) {
                    if (getActivity() != null) {
                        // A network error shows its text and offers the reload button, which calls
                        // this method again.
                        stopLoading(error.toString());
                        binding.content.btnReload.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
    /**
     * The reply is read according to openFromEnum: Docs reads lCategory and Itinerary reads
     * DocumentByItineraryID.
     */
    private void handlerResult(GetDocumentByCourseIDDto obj) {
        if(openFromEnum == OpenFromEnum.Docs){
            // An empty or missing lCategory keeps the current rows and shows the no-data text
            // instead.
            if(obj.lCategory != null && obj.lCategory.size() > 0){
                adminAdapter.update(obj.lCategory);
            }else{
                binding.content.tvNodata.setVisibility(View.VISIBLE);
            }
        }else if(openFromEnum == OpenFromEnum.Itinerary){
            for(GetDocumentByCourseIDDto getDocumentByCourseIDDto : obj.DocumentByItineraryID){
                // Every itinerary row is marked isDetails before the adapter receives it.
                getDocumentByCourseIDDto.isDetails = true;
            }
            adminAdapter.update(obj.DocumentByItineraryID);
        }
    }
    public void GetDocumentByCourseID() {
        // Skips the request when CourseID is 0, which is the case for tabs built from a list.
        if (CourseID != 0) {
            startLoading();
            Map<String, String> params = new HashMap<>();
            // Example: CourseID 12 and tyle 3 give {CourseID: "12", CateID: "0", tyle: "3"}; this
            // method always sends CateID as 0.
            params.put("CourseID", "" + CourseID);
            params.put("CateID", "" + 0);
            params.put("tyle", "" + tyle);
            Log.d(TAG, "GetDocumentByCourseID params:" + new Gson().toJson(params));
            // The callbacks follow the same pattern as in ItinerarytDocuments(): success fills the
            // list, a server failure shows no-data text, and a network error offers reload.
            new HttpRequest().GetDocumentByCourseID(getActivity(), Request.Method.POST, params, Statics.GetDocumentByCourseID, new GetDocumentByCourseIDCallBack() {
                @Override
                public void onSuccess(GetDocumentByCourseIDDto obj) {
                    if (getActivity() == null) return;
                    stopLoading("");
                    handlerResult(obj);
                }

                @Override
                public void onFail(GetDocumentByCourseIDDto obj) {
                    if (getActivity() != null) {
                        stopLoading("");
                        binding.content.tvNodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onVolleyError(VolleyError error) {
                    if (getActivity() != null) {
                        stopLoading(error.toString());
                        binding.content.btnReload.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
