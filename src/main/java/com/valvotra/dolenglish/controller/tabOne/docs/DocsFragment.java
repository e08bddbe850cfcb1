/*
 * Shows a course's documents as two tabs, admin and teacher, each a DocsAdminFragment inside a
 * ViewPager. bind() sets the parent TabOneFragment's title, hides this fragment's own list and
 * builds the tabs from getCourseByStudentIDDto.CourseID, so each tab loads its own documents. The
 * reload button in onClick instead fetches one reply for the course and category. It then rebuilds
 * the pager from the reply's DocAdmin and DocTeacher lists; those tabs have CourseID 0 and send no
 * request of their own. startLoading() and stopLoading() switch the progress bar, no-data text and
 * reload button.
 */
package com.valvotra.dolenglish.controller.tabOne.docs;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.ViewPagerAdapter;
import com.valvotra.dolenglish.common.interfaces.GetDocumentByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.databinding.DocsFragmentBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.GetDocumentByCourseIDDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DocsFragment extends Fragment implements View.OnClickListener {
    private DocsFragmentBinding binding;
    private String TAG = "DocsFragment";
    /**
     * Source of CourseID and CateID. The tab setup in bind() dereferences it, so the constructor
     * must set it, or onCreate must restore it, before the view is created.
     */
    private GetCourseByStudentIDDto getCourseByStudentIDDto;
    public DocsFragment(){

    }
    /**
     * The DTO is kept in the arguments too, so a fragment that the system recreates gets it back
     * for setupViewPager.
     */
    @SuppressLint("ValidFragment")
    public DocsFragment(GetCourseByStudentIDDto getCourseByStudentIDDto){
        this.getCourseByStudentIDDto = getCourseByStudentIDDto;
        setArguments(Utils.arguments(getCourseByStudentIDDto));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            // Position 0 matches the single value the constructor passes to Utils.arguments.
            getCourseByStudentIDDto = Utils.argument(this, 0, GetCourseByStudentIDDto.class);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // bind() runs after inflation because it needs binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.docs_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }
    @Override
    public void onClick(View v) {
        if(v == binding.content.btnReload){
            // Reload fetches both document lists in one request and rebuilds the tabs from them.
            GetDocumentByCourseID();
        }
    }
    /**
     * Requires this fragment to be nested in a TabOneFragment, because the cast fails otherwise;
     * it forwards the tag and fragment to that parent.
     */
    public void addChild(String tag,Fragment fragment){
        ((TabOneFragment) getParentFragment()).addChild(tag,fragment);
    }
    //need bind after create view
    public void bind(){
        ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(),R.string.Docs),true);
        // The pages show the documents, so this fragment's own list stays hidden.
        binding.content.recyclerView.setVisibility(View.GONE);
        binding.content.btnReload.setOnClickListener(this);
        // Clears the progress bar, no-data text and reload button before the tabs load themselves.
        stopLoading("");
        setupViewPager(binding.viewPager);
        binding.tabs.setupWithViewPager(binding.viewPager);
        customTabLayout(binding.tabs);
    }
    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * A null or blank message shows nothing; callers show tvNodata or btnReload again after
     * calling it.
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (msg != null && msg.trim().length() > 0) {
            Utils.showMsg(getActivity(), msg);
        }
    }
    public void GetDocumentByCourseID() {
        // With no DTO nothing is sent, and the views stay as they are.
        if (getCourseByStudentIDDto != null) {
            startLoading();
            Map<String, String> params = new HashMap<>();
            params.put("CourseID", "" + getCourseByStudentIDDto.CourseID);
            // Unlike the tabs' own requests, this one sends the course's CateID and no tyle; for
            // example, CourseID 12 and CateID 4 give {CourseID: "12", CateID: "4"}.
            params.put("CateID", "" + getCourseByStudentIDDto.CateID);
            Log.d(TAG, "GetDocumentByCourseID params:" + new Gson().toJson(params));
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
                        // A failure reported by the server shows the no-data text; a network
                        // error, handled below, shows its message and the reload button.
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
    private void handlerResult(GetDocumentByCourseIDDto obj) {
        // A new adapter replaces the old one, and the tab strip is set up again so it follows the
        // new pages.
        setupViewPager(binding.viewPager,obj);
        binding.tabs.setupWithViewPager(binding.viewPager);
        customTabLayout(binding.tabs);
    }
    private void setupViewPager(ViewPager viewPager) {
        // The pages are child fragments, held by this fragment's child manager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Both tabs get the same CourseID but their own tyle, so the admin and teacher tabs send
        // separate requests.
        adapter.addFragment(new DocsAdminFragment(Statics.DOCS_ADMIN,OpenFromEnum.Docs,getCourseByStudentIDDto.CourseID),Utils.getMsg(getActivity(),R.string.docs_admin));
        adapter.addFragment(new DocsAdminFragment(Statics.DOCS_TEACHER,OpenFromEnum.Docs,getCourseByStudentIDDto.CourseID),Utils.getMsg(getActivity(),R.string.docs_teacher));
        viewPager.setAdapter(adapter);
        // A limit of 1 keeps the neighbouring page alive, so with two tabs both stay created and
        // both load.
        viewPager.setOffscreenPageLimit(1);
    }
    private void setupViewPager(ViewPager viewPager,GetDocumentByCourseIDDto getDocumentByCourseIDDto) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // List-backed tabs leave CourseID at 0, so their GetDocumentByCourseID() sends nothing and
        // they show the given list, or an empty one for null.
        adapter.addFragment(new DocsAdminFragment(getDocumentByCourseIDDto.DocAdmin,OpenFromEnum.Docs),Utils.getMsg(getActivity(),R.string.docs_admin));
        adapter.addFragment(new DocsAdminFragment(getDocumentByCourseIDDto.DocTeacher,OpenFromEnum.Docs),Utils.getMsg(getActivity(),R.string.docs_teacher));
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
    }


    private void customTabLayout(TabLayout tabLayout){
    }

}
