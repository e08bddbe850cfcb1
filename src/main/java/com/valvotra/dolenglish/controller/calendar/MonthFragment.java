/*
 * Shows one month as a seven-column grid of day cells and puts a dot on days that have a schedule
 * entry. A pager creates it through getInstance with the month's time, onCreate reads that time
 * back, and onCreateView inflates the layout and then runs bind, which builds the cells and the
 * adapter. Schedule entries come from the parent TabTwoDetailsFragment's cached list when it has
 * one; otherwise ScheduleByUID posts a request, parses each entry's date, stores the list on the
 * parent and then marks the grid. Marking runs in an AsyncTask that flags cells in the shared
 * dataSet and refreshes the adapter.
 */
package com.valvotra.dolenglish.controller.calendar;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Const;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.CalendarMonthCallBack;
import com.valvotra.dolenglish.common.interfaces.ScheduleUIDCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.schedule.ScheduleFragment;
import com.valvotra.dolenglish.controller.tabTwo.TabTwoDetailsFragment;
import com.valvotra.dolenglish.databinding.MonthFragmentLayoutBinding;
import com.valvotra.dolenglish.model.CalendarDto;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.ScheduleUIDDto;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthFragment extends Fragment {
    private List<CalendarDto> dataSet;
    private MonthFragmentAdapter adapterMonth;
    private long monthTimeInMillis;
    private MonthFragmentLayoutBinding binding;
    private Calendar calendar;
    private String TAG = "MonthFragment";

    /**
     * The time goes into the arguments bundle under MONTH_POSITION so it survives fragment
     * recreation; onCreate reads it back.
     */
    public static MonthFragment getInstance(long timeInMillis) {
        MonthFragment fragmentMonth = new MonthFragment();
        Bundle args = new Bundle();
        args.putLong("MONTH_POSITION", timeInMillis);
        fragmentMonth.setArguments(args);
        return fragmentMonth;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the month time falls back to 1 millisecond after the epoch, and bind
        // builds the grid around that instant.
        monthTimeInMillis = (getArguments() != null) ? getArguments().getLong("MONTH_POSITION") : 1;
    }

    void bind() {
        // Asks for 42 dates, six rows of seven. The same list objects are later flagged by
        // ProcessUpdate and handed back to the adapter.
        dataSet = Const.getDatesFromTime(monthTimeInMillis, 42);

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(monthTimeInMillis);
        // Cell height is the screen width divided by 7, so each cell is as tall as a column is
        // wide; for example, 1080 px gives 154 px cells. A tap opens a ScheduleFragment for that
        // cell's time inside the parent, which must be a TabTwoDetailsFragment for the cast to
        // succeed.
        adapterMonth = new MonthFragmentAdapter(getActivity(), dataSet, Const.getCurrentMonth(monthTimeInMillis), Const.getScreenWidth(getActivity()) / 7, new CalendarMonthCallBack() {
            @Override
            public void onSelect(CalendarDto obj) {
                GetCourseByStudentIDDto dto = new GetCourseByStudentIDDto();
                dto.timeInMillis = obj.timeInMillis;
                ScheduleFragment scheduleFragment = new ScheduleFragment(dto);


                ((TabTwoDetailsFragment) getParentFragment()).addChild("ScheduleFragment2", scheduleFragment);
            }
        });
        binding.content.recyclerView.setHasFixedSize(true);
        binding.content.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        binding.content.recyclerView.setAdapter(adapterMonth);


        // The empty text, reload button and progress bar are hidden because the grid shows at once
        // and its dots arrive later.
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        binding.content.progressBar.setVisibility(View.GONE);


        //update dot
        List<ScheduleUIDDto> list = ((TabTwoDetailsFragment) getParentFragment()).getScheduleUID();
        // A non-empty list cached on the parent skips the network call. A null or empty list
        // triggers ScheduleByUID, so a user with no entries makes the request again each time a
        // month is bound.
        if (list != null && list.size() > 0) {
            Log.d(TAG, "not call API");
            updateData(list);
        } else {
            Log.d(TAG, "call API");
            ScheduleByUID();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding
                = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.month_fragment_layout,
                        container,
                        false);

        View view = binding.getRoot();
        // bind must run after binding is assigned, because it reads views through binding.content.
        bind();
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is consumed with no action; every other code goes to the default
        // handling.
        switch (requestCode) {
            case 1:
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }


    public void ScheduleByUID() {
        String URL = Statics.ScheduleByUID;

        int userRoleID = new PrefManager(getActivity()).getUserRoleID();
        // A user whose stored role ID equals Statics.GV is sent to the TScheduleByUID endpoint;
        // every other role uses ScheduleByUID.
        if (userRoleID == Statics.GV) {
            URL = Statics.TScheduleByUID;
        }
        Map<String, String> params = new HashMap<>();
        // The stored user ID is sent as a string under the UID key of a POST.
        params.put("UID", "" + new PrefManager(getActivity()).getUserId());


        Log.d(TAG, "ScheduleByUID params:" + new Gson().toJson(params));
        new HttpRequest().ScheduleByUID(getActivity(), Request.Method.POST, params, URL, new ScheduleUIDCallBack() {
            @Override
            public void onSuccess(List<ScheduleUIDDto> scheduleUIDDtos) {
                // A response that arrives after the fragment has detached is dropped, since
                // handlerResult needs the parent fragment.
                if (getActivity() == null) {
                    return;
                }

                handlerResult(scheduleUIDDtos);


            }

            @Override
            public void onFail(ScheduleUIDDto obj) {
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }


    /**
     * Each entry's Date string is turned into timeInMillis before caching, so the cached path in
     * bind also gives ProcessUpdate parsed times. An entry with a null or blank Date keeps
     * whatever timeInMillis it already had.
     */
    private void handlerResult(List<ScheduleUIDDto> scheduleUIDDtos) {
        Log.d(TAG, "--------");


        // parse schedule dates
        for (ScheduleUIDDto obj : scheduleUIDDtos) {
            if (obj.Date != null && obj.Date.trim().length() > 0) {
                obj.timeInMillis =
                        Utils.getTimeMilisecondFromDate(obj.Date);
            }
        }


        ((TabTwoDetailsFragment) getParentFragment()).setScheduleUIDList(scheduleUIDDtos);


        updateData(scheduleUIDDtos);


    }

    private void updateData(List<ScheduleUIDDto> scheduleUIDDtos) {
        new ProcessUpdate(scheduleUIDDtos).execute();

    }

    /**
     * Compares every grid cell with every entry by year, month and day, so the time of day is
     * ignored. The work is cells times entries, for example 42 × 30 = 1260 comparisons at most.
     * Flags are written into the shared dataSet objects off the main thread, and the list goes to
     * the adapter in onPostExecute.
     */
    private class ProcessUpdate extends AsyncTask<Boolean, String, Boolean> {
        private boolean flag = false;
        private List<ScheduleUIDDto> scheduleUIDDtos;

        public ProcessUpdate(List<ScheduleUIDDto> scheduleUIDDtos) {
            this.scheduleUIDDtos = scheduleUIDDtos;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared before the background pass; the first match on any cell sets it to true.
            flag = false;
        }

        @Override
        protected Boolean doInBackground(Boolean... params) {

            for (CalendarDto obj : dataSet) {
                Calendar calendar = Calendar.getInstance();
                Calendar cal;
                calendar.setTimeInMillis(obj.timeInMillis);
                for (ScheduleUIDDto dto : scheduleUIDDtos) {
                    cal = Calendar.getInstance();
                    cal.setTimeInMillis(dto.timeInMillis);
                    if (calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                            && calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                            && calendar.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) {
                        obj.flag = true;
                        flag = true;
                        // One match is enough for a dot, so the remaining entries are skipped for
                        // this cell.
                        break;
                    }
                }
            }
            return flag;

        }

        @Override
        protected void onPostExecute(Boolean flag) {
            super.onPostExecute(flag);
            // The adapter is refreshed only when at least one cell matched. Cells are never
            // unflagged here.
            if (flag)
                adapterMonth.update(dataSet);
        }
    }
}
