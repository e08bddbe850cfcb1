/*
 * Shows the course entries for a single day as one page of the parent ScheduleFragment's pager.
 * The day arrives in the arguments as epoch milliseconds. bind then loads entries by user role. A
 * user whose role is Statics.GV gets a per-day teacher schedule from the server. Other users get
 * the parent's cached list, or else fetch the course's full schedule, convert each Date to
 * milliseconds, cache the result in the parent and filter it to this day on a background task.
 * Progress, no-data and reload views are toggled around each request, and the reload button
 * repeats the same role choice.
 */
package com.valvotra.dolenglish.controller.tabOne.schedule;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.valvotra.dolenglish.common.interfaces.GetCourseByStudentIDCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.databinding.TabOneMonthFragmentLayoutBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleMonthFragment extends Fragment implements View.OnClickListener {

    private String TAG = ScheduleMonthFragment.class.getSimpleName();

    private TabOneMonthFragmentLayoutBinding binding;

    //<get Instance>
    public static ScheduleMonthFragment getInstance(long timeInMillis) {
        // The day is stored under the MONTH_POSITION key so onCreate can read it back, also when
        // the system recreates the fragment through its no-argument constructor.
        ScheduleMonthFragment fragmentMonth = new ScheduleMonthFragment();
        Bundle args = new Bundle();
        args.putLong("MONTH_POSITION", timeInMillis);
        fragmentMonth.setArguments(args);
        return fragmentMonth;
    }

    private ScheduleAdapter adapter;
    private Calendar pageDay; // day of this page, compared by year, month and day
    /**
     * Raw page day from the arguments; bind turns it into pageDay.
     */
    private long dayTimeInMillis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dayTimeInMillis = getArguments() != null ? getArguments().getLong("MONTH_POSITION") : 1;
    }

    //<Initialize>
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.tab_one_month_fragment_layout, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    //<Action>
    @Override
    public void onClick(View v) {
        // Only the reload button is wired to this listener, and it appears only after a network
        // error; the role check mirrors bind.
        if (v == binding.content.btnReload) {
            int userRoleID = new PrefManager(getActivity()).getUserRoleID();
            if (userRoleID == Statics.GV)
                TeacherSchedule();
            else
                ScheduleByCourseID();
        }
    }

    void bind() {
        pageDay = Calendar.getInstance();
        pageDay.setTimeInMillis(dayTimeInMillis);

        // Starts empty so the RecyclerView has an adapter before any data arrives; later results
        // replace its list.
        adapter = new ScheduleAdapter(getActivity(), new ArrayList<GetCourseByStudentIDDto>());
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);
        binding.content.btnReload.setOnClickListener(this);

        // Hides the progress, no-data and reload views before the first load decides which to
        // show.
        stopLoading("");

        int userRoleID = new PrefManager(getActivity()).getUserRoleID();
        if (userRoleID == Statics.GV) {
            TeacherSchedule();
        } else {
            // Reusing the parent's cache avoids a network call for every page swiped to; an empty
            // cache is treated like a missing one and triggers a fetch.
            List<GetCourseByStudentIDDto> list = ((ScheduleFragment) getParentFragment()).getList();
            if (list != null && list.size() != 0) {
                Log.d(TAG, "dont call api");
                updateList(list);
            } else {
                Log.d(TAG, "call api");
                ScheduleByCourseID();
            }
        }


    }

    //<Network>
    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Hides all three state views, and callers reveal no-data or reload afterwards. Example:
     * stopLoading("") or a blank message shows nothing, while a Volley error's text is shown
     * through Utils.showMsg.
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);

        if (msg != null)
            if (msg.trim().length() > 0)
                Utils.showMsg(getActivity(), msg);
    }

    public void ScheduleByCourseID() {
        // Without a parent course nothing is requested, and the views stay as stopLoading left
        // them.
        if (((ScheduleFragment) getParentFragment()).getCourse() != null) {
            startLoading();

            Map<String, String> params = new HashMap<>();
            params.put("UID", "" + new PrefManager(getActivity()).getUserId());
            // This requests the course's whole schedule, not one day; handlerResult and
            // FilterDayTask narrow it for each page.
            params.put("courseID", "" + ((ScheduleFragment) getParentFragment()).getCourse().CourseID);

            Log.d(TAG, "ScheduleByCourseID params:" + new Gson().toJson(params));

            new HttpRequest().ScheduleByCourseID(getActivity(), Request.Method.POST, params, Statics.ScheduleByCourseID, new GetCourseByStudentIDCallBack() {
                @Override
                public void onSuccess(List<GetCourseByStudentIDDto> responseList) {
                    // A callback can arrive after the fragment is detached; checking getActivity
                    // skips all view work in that case.
                    if (getActivity() != null) {
                        stopLoading("");
                        handlerResult(responseList);
                    }
                }

                @Override
                public void onFail(GetCourseByStudentIDDto obj) {
                    if (getActivity() != null) {
                        stopLoading("");
                        // A failed reply means there is nothing to show, so the no-data text
                        // appears; a Volley error instead offers the reload button.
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

    private void handlerResult(List<GetCourseByStudentIDDto> list) {
        // Milliseconds must be filled in before the list is cached and filtered, because
        // FilterDayTask compares only timeInMillis. An entry with a null or blank Date keeps the
        // timeInMillis it already had.
        for (GetCourseByStudentIDDto obj : list) {
            if (obj.Date != null)
                if (obj.Date.trim().length() > 0)
                    obj.timeInMillis = Utils.getTimeMilisecondFromDate(obj.Date);
        }
        ((ScheduleFragment) getParentFragment()).setList(list);

        updateList(list);
    }

    private void updateList(List<GetCourseByStudentIDDto> list) {
        new FilterDayTask(list).execute();
    }

    //<AsyncHandlerList>
    // Keeps only the courses that fall on the same day as pageDay
    private class FilterDayTask extends AsyncTask<List<GetCourseByStudentIDDto>, String, List<GetCourseByStudentIDDto>> {

        /**
         * Source list set by the constructor; updateList calls execute() with no arguments, so
         * doInBackground reads this field rather than its parameter.
         */
        private List<GetCourseByStudentIDDto> list;

        public FilterDayTask(List<GetCourseByStudentIDDto> list) {
            this.list = list;
        }

        @Override
        protected List<GetCourseByStudentIDDto> doInBackground(List<GetCourseByStudentIDDto>... lists) {
            List<GetCourseByStudentIDDto> getCourseByStudentIDDtoList = new ArrayList<GetCourseByStudentIDDto>();

            for (final GetCourseByStudentIDDto obj : list) {

                // Each time is read in the device's default time zone, the same as pageDay,
                // so a course late at night may land on another day elsewhere.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(obj.timeInMillis);
                // Example: a course at 23:30 on the 5th matches only the page whose pageDay is the
                // 5th of that month and year, while one at 00:10 on the 6th goes to the next page.
                if (calendar.get(Calendar.YEAR) == pageDay.get(Calendar.YEAR))
                    if (calendar.get(Calendar.MONTH) == pageDay.get(Calendar.MONTH))
                        if (calendar.get(Calendar.DAY_OF_MONTH) == pageDay.get(Calendar.DAY_OF_MONTH)) {
                            getCourseByStudentIDDtoList.add(obj);
                        }
            }

            return getCourseByStudentIDDtoList;
        }

        @Override
        protected void onPostExecute(List<GetCourseByStudentIDDto> list) {
            super.onPostExecute(list);

            // An empty result shows the no-data text and leaves the adapter's list unchanged.
            if (list != null && list.size() > 0) {
                if (adapter != null) {
                    adapter.updateList(list);
                }
            } else {
                if (binding.content.tvNodata != null)
                    binding.content.tvNodata.setVisibility(View.VISIBLE);
            }

        }
    }

    public void TeacherSchedule() {
        // Like ScheduleByCourseID, this needs a parent course, although the request sends only the
        // user ID and the page day.
        if (((ScheduleFragment) getParentFragment()).getCourse() != null) {
            startLoading();

            Map<String, String> params = new HashMap<>();
            params.put("TeacherID", "" + new PrefManager(getActivity()).getUserId());
            // The server filters by this day, formatted as day/month/year, so the reply is shown
            // without FilterDayTask and is not cached in the parent.
            params.put("Day", Utils.formatTime(pageDay.getTimeInMillis(), "dd/MM/yyyy"));

            Log.d(TAG, "TeacherSchedule params:" + new Gson().toJson(params));

            new HttpRequest().TeacherSchedule(getActivity(), Request.Method.POST, params, Statics.TeacherSchedule, new GetCourseByStudentIDCallBack() {
                @Override
                public void onSuccess(List<GetCourseByStudentIDDto> responseList) {
                    if (getActivity() != null) {
                        stopLoading("");

                        if (adapter != null) {
                            // adapter.updateList ignores a null response and keeps the rows it
                            // already had.
                            adapter.updateList(responseList);
                        }
                    }
                }

                @Override
                public void onFail(GetCourseByStudentIDDto obj) {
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
