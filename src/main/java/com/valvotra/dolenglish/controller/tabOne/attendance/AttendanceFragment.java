/*
 * Shows one course's attendance screen with two lists, teachers and students, each loaded by a
 * POST keyed on the course's CourseID and shown through its own AttendanceAdapter. onCreateView
 * inflates the layout and calls bind, which sets up header rows and adapters and starts both loads
 * at once. Results go into the adapters, whose rows carry the Vang, KhongLamBai and Note values
 * that the two update buttons later read back and send to the server. Callbacks check
 * getActivity() first, so a reply arriving after the fragment has left its activity changes
 * nothing.
 */
package com.valvotra.dolenglish.controller.tabOne.attendance;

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
import com.valvotra.dolenglish.common.interfaces.AttendanceCallBack;
import com.valvotra.dolenglish.common.interfaces.CommonModelCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.databinding.AttendanceFragmentBinding;
import com.valvotra.dolenglish.model.CommonModel;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.IntroduceCourseDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceFragment extends Fragment implements View.OnClickListener {
  /**
   * Tag for the Log.d lines that print each request's parameters as JSON.
   */
  private String TAG = "AttendanceFragment";
  private AttendanceFragmentBinding binding;
  private OpenFromEnum openFromEnum;
  private GetCourseByStudentIDDto getCourseByStudentIDDto;
  /**
   * Adapter for the teacher list (gv views), built with Statics.TAllTeacher; updateTeacher reads
   * the selected row from it.
   */
  private AttendanceAdapter gvAdapter;
  /**
   * Adapter for the student list (hv views), built with Statics.TStudentByCourse; updateStudent
   * sends every row it holds.
   */
  private AttendanceAdapter hvAdapter;

  public AttendanceFragment() {
  }

  /**
   * Both load requests and both updates read CourseID from getCourseByStudentIDDto. The values
   * are kept in the arguments too, so a fragment recreated through the no-argument constructor
   * gets them back.
   */
  @SuppressLint("ValidFragment")
  public AttendanceFragment(OpenFromEnum openFromEnum, GetCourseByStudentIDDto getCourseByStudentIDDto) {
    this.openFromEnum = openFromEnum;
    this.getCourseByStudentIDDto = getCourseByStudentIDDto;
    setArguments(Utils.arguments(openFromEnum, getCourseByStudentIDDto));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fragment that the system recreates gets its constructor's values back.
    if (savedInstanceState != null && getArguments() != null) {
      openFromEnum = Utils.argument(this, 0, OpenFromEnum.class);
      getCourseByStudentIDDto = Utils.argument(this, 1, GetCourseByStudentIDDto.class);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.attendance_fragment, container, false);
    View view = binding.getRoot();
    bind();
    return view;
  }

  @Override
  public void onClick(View v) {
    // Views are compared by identity, so each listener set in bind goes to exactly one branch; the
    // two reload buttons reload only their own list.
    if (v == binding.hv.btnReload) {
      TStudentByCourse();
    } else if (v == binding.gv.btnReload) {
      TAllTeacher();
    } else if (v == binding.btnUpdateTeacher) {
      updateTeacher();
    } else if (v == binding.btnUpdateStudent) {
      updateStudent();
    }
  }

  public void bind() {
    ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Attendance), true);

    // hvItem and gvItem are header rows reusing the list row layout, so the per-row controls are
    // hidden and only the label columns stay.
    binding.hvItem.tvName.setVisibility(View.GONE);
    binding.hvItem.ivDoWork.setVisibility(View.GONE);
    binding.hvItem.ivLeave.setVisibility(View.GONE);
    binding.hvItem.edNote.setVisibility(View.GONE);

    binding.gvItem.tvName.setVisibility(View.GONE);
    binding.gvItem.ivDoWork.setVisibility(View.GONE);
    binding.gvItem.ivLeave.setVisibility(View.GONE);
    binding.gvItem.edNote.setVisibility(View.GONE);
    binding.gvItem.frDowork.setVisibility(View.GONE);
    binding.gvItem.frNote.setVisibility(View.GONE);
    // label layout
    binding.gvItem.tvLeave.setText(Utils.getMsg(getActivity(), R.string.teacher));
    binding.hvItem.root.setBackgroundColor(Utils.getColor(getActivity(), R.color.color_divide));
    binding.gvItem.root.setBackgroundColor(Utils.getColor(getActivity(), R.color.color_divide));

    //region teachers
    gvAdapter = new AttendanceAdapter(getActivity(), new ArrayList<IntroduceCourseDto>(), Statics.TAllTeacher);
    binding.gv.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.gv.recyclerView.setAdapter(gvAdapter);
    binding.gv.btnReload.setOnClickListener(this);
    // The teacher load starts here and reads getCourseByStudentIDDto, so that field must be set
    // before the view is created.
    TAllTeacher();
    //endregion

    //region students
    hvAdapter = new AttendanceAdapter(getActivity(), new ArrayList<IntroduceCourseDto>(), Statics.TStudentByCourse);
    binding.hv.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.hv.recyclerView.setAdapter(hvAdapter);
    binding.hv.btnReload.setOnClickListener(this);
    TStudentByCourse();
    //endregion

    binding.btnUpdateTeacher.setOnClickListener(this);
    binding.btnUpdateStudent.setOnClickListener(this);

    Utils.setColorForViewWithOldVersion(getActivity(), binding.btnUpdateTeacher);
    Utils.setColorForViewWithOldVersion(getActivity(), binding.btnUpdateStudent);
  }

  //region TStudentByCourse students
  private void hvStartLoading() {
    binding.hv.progressBar.setVisibility(View.VISIBLE);
    binding.hv.tvNodata.setVisibility(View.GONE);
    binding.hv.btnReload.setVisibility(View.GONE);
  }

  /**
   * Hides the spinner, the no-data text and the reload button together; callers then show
   * whichever of the last two fits. An empty or blank msg, as sent on success and on fail, shows
   * no message.
   */
  private void hvStopLoading(String msg) {
    binding.hv.progressBar.setVisibility(View.GONE);
    binding.hv.tvNodata.setVisibility(View.GONE);
    binding.hv.btnReload.setVisibility(View.GONE);
    if (msg != null && msg.trim().length() > 0) {
      Utils.showMsg(getActivity(), msg);
    }
  }

  public void TStudentByCourse() {
    hvStartLoading();
    Map<String, String> params = new HashMap<>();
    // The id is turned into text by concatenation, so an id of 42 goes out as "42".
    params.put("CourseID", getCourseByStudentIDDto.CourseID + "");

    Log.d(TAG, "TStudentByCourse params:" + new Gson().toJson(params));
    new HttpRequest().TStudentByCourse(getActivity(), Request.Method.POST, params, Statics.TStudentByCourse, new AttendanceCallBack() {
      @Override
      public void onSuccess(List<IntroduceCourseDto> list) {
        // A reply can arrive after the fragment has left its activity; the UI is then left
        // untouched and the list is dropped.
        if (getActivity() == null) {
          return;
        }
        hvStopLoading("");
        hvHandlerResult(list);
      }

      @Override
      public void onFail(IntroduceCourseDto obj) {
        if (getActivity() != null) {
          hvStopLoading("");
          // onFail means the request returned no usable list, so the no-data text is shown rather
          // than the reload button.
          binding.hv.tvNodata.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onVolleyError(VolleyError volleyError) {
        if (getActivity() != null) {
          hvStopLoading(volleyError.toString());
          // A network error shows its text as a message and offers the reload button, which runs
          // TStudentByCourse again.
          binding.hv.btnReload.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void hvHandlerResult(List<IntroduceCourseDto> list) {
    // The fetched list replaces the student rows as returned; unlike the teacher list, no field is
    // copied before display.
    hvAdapter.update(list);
  }
  //endregion

  //region TAllTeacher teachers
  private void gvStartLoading() {
    binding.gv.progressBar.setVisibility(View.VISIBLE);
    binding.gv.tvNodata.setVisibility(View.GONE);
    binding.gv.btnReload.setVisibility(View.GONE);
  }

  private void gvStopLoading(String msg) {
    binding.gv.progressBar.setVisibility(View.GONE);
    binding.gv.tvNodata.setVisibility(View.GONE);
    binding.gv.btnReload.setVisibility(View.GONE);
    if (msg != null && msg.trim().length() > 0) {
      Utils.showMsg(getActivity(), msg);
    }
  }

  public void TAllTeacher() {
    gvStartLoading();

    Map<String, String> params = new HashMap<>();
    params.put("CourseID", getCourseByStudentIDDto.CourseID + "");
    Log.d(TAG, "TAllTeacher params:" + new Gson().toJson(params));
    new HttpRequest().TAllTeacher(getActivity(), Request.Method.POST, params, Statics.TAllTeacher, new AttendanceCallBack() {
      @Override
      public void onSuccess(List<IntroduceCourseDto> list) {
        if (getActivity() == null) {
          return;
        }
        gvStopLoading("");
        gvHandlerResult(list);
      }

      @Override
      public void onFail(IntroduceCourseDto obj) {
        if (getActivity() != null) {
          gvStopLoading("");
          binding.gv.tvNodata.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onVolleyError(VolleyError volleyError) {
        if (getActivity() != null) {
          gvStopLoading(volleyError.toString());
          // Reload here runs TAllTeacher again with the same CourseID.
          binding.gv.btnReload.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void gvHandlerResult(List<IntroduceCourseDto> list) {
    for (IntroduceCourseDto obj : list) {
      // Copies each teacher's TeacherAttendance into Vang, the flag the adapter rows use, so the
      // teacher already recorded shows as selected and updateTeacher can read the choice from
      // Vang.
      obj.Vang = obj.TeacherAttendance;
    }
    gvAdapter.update(list);
  }
  //endregion

  private void processLoading(boolean isLoading) {
    // Reuses the teacher list's spinner and disables the teacher update button while TUpdateWork
    // is running, so a second tap cannot send a second request before the first answers.
    if (isLoading) {
      if (binding.gv.progressBar != null) {
        binding.gv.progressBar.setVisibility(View.VISIBLE);
      }
      if (binding.btnUpdateTeacher != null) {
        binding.btnUpdateTeacher.setEnabled(false);
      }
    } else {
      if (binding.gv.progressBar != null) {
        binding.gv.progressBar.setVisibility(View.GONE);
      }
      if (binding.btnUpdateTeacher != null) {
        binding.btnUpdateTeacher.setEnabled(true);
      }
    }
  }

  //region update TUpdateWork
  private void updateTeacher() {
    if (gvAdapter == null || gvAdapter.getList() == null || gvAdapter.getList().size() == 0) {
      return;
    }

    int UIDWork = 0;
    boolean is_valid = false;
    // Only the first row whose Vang is true is used; if several are flagged, the later ones are
    // ignored.
    for (int i = 0; i < gvAdapter.getList().size(); i++) {
      if (gvAdapter.getList().get(i).Vang) {
        UIDWork = gvAdapter.getList().get(i).ID;
        is_valid = true;
        break;
      }
    }

    // No row flagged means no teacher chosen, so a message naming the teacher label is shown and
    // nothing is sent.
    if (is_valid == false) {
      Utils.showMsg(getActivity(), "Chưa chọn " + Utils.getMsg(getActivity(), R.string.teacher));
      return;
    }

    // A flagged row whose ID is 0 is refused as well, since 0 is also the starting value of
    // UIDWork.
    if (UIDWork == 0) {
      Utils.showMsg(getActivity(), "Can not get id");
      return;
    }

    //region http
    Map<String, String> params = new HashMap<>();
    // UID is the logged-in user's id from PrefManager, sent with the chosen teacher's ID as
    // UIDWork and the course id under the key CourceID.
    params.put("UID", "" + new PrefManager(getActivity()).getUserId());
    params.put("UIDWork", "" + UIDWork);
    params.put("CourceID", "" + getCourseByStudentIDDto.CourseID);
    Log.d(TAG, "TUpdateWork params:" + new Gson().toJson(params));
    processLoading(true);
    new HttpRequest().TUpdateWork(getActivity(), Request.Method.POST, params, Statics.TUpdateWork, new CommonModelCallBack() {
      @Override
      public void onSuccess(CommonModel obj) {
        if (getActivity() == null) {
          return;
        }
        processLoading(false);
        // Falls back to "Success" when the reply or its Message is null or empty, so the user
        // always gets a message.
        String msg = (obj != null && obj.Message != null && obj.Message.length() != 0) ? obj.Message : "Success";
        Utils.showMsg(getActivity(), msg);
      }

      @Override
      public void onFail(CommonModel obj) {
        if (getActivity() == null) {
          return;
        }
        processLoading(false);
        // Same fallback on failure, with "Fail" as the default text.
        String msg = (obj != null && obj.Message != null && obj.Message.length() != 0) ? obj.Message : "Fail";
        Utils.showMsg(getActivity(), msg);
      }

      @Override
      public void onVolleyError(VolleyError volleyError) {
        if (getActivity() == null) {
          return;
        }
        // Every outcome, including a network error, turns the spinner off and enables the button
        // again.
        processLoading(false);
        Utils.showMsg(getActivity(), volleyError.toString());
      }
    });
    //endregion
  }
  //endregion

  //region update TUpdateAttendanceStudent
  private void processLoadingStudent(boolean isLoading) {
    // Student counterpart of processLoading: it drives the student spinner and the student update
    // button.
    if (isLoading) {
      if (binding.hv.progressBar != null) {
        binding.hv.progressBar.setVisibility(View.VISIBLE);
      }
      if (binding.btnUpdateStudent != null) {
        binding.btnUpdateStudent.setEnabled(false);
      }
    } else {
      if (binding.hv.progressBar != null) {
        binding.hv.progressBar.setVisibility(View.GONE);
      }
      if (binding.btnUpdateStudent != null) {
        binding.btnUpdateStudent.setEnabled(true);
      }
    }
  }

  /**
   * Encodes a flag for the listStudent string: true gives "1", false gives "0".
   */
  private String getValue(boolean is_value) {
    return (is_value ? "1" : "0");
  }

  private void updateStudent() {
    if (hvAdapter == null || hvAdapter.getList() == null || hvAdapter.getList().size() == 0) {
      return;
    }
    // Separator placed between student records; the fields inside a record are joined with "|".
    String group = " Ǝ ";
    String listStudent = "";
    // Builds one record per row in list order, as ID|Vang|KhongLamBai|Note. For rows (ID 5,
    // absent, work done, note "late") and (ID 7, present, no work, no note) the result is
    // "5|1|0|late Ǝ 7|0|1|".
    for (int i = 0; i < hvAdapter.getList().size(); i++) {
      // A null note becomes an empty field, so the record still ends with its last "|" and keeps
      // four fields.
      String note = (hvAdapter.getList().get(i).Note == null ? "" : hvAdapter.getList().get(i).Note);
      listStudent += hvAdapter.getList().get(i).ID + "|"
          + getValue(hvAdapter.getList().get(i).Vang) + "|"
          + getValue(hvAdapter.getList().get(i).KhongLamBai) + "|"
          + note;
      // No separator follows the last record, so a single row gives just "ID|x|y|note".
      if (i != hvAdapter.getList().size() - 1) {
        listStudent += group;
      }
    }

    //region http
    Map<String, String> params = new HashMap<>();
    // Every row is sent, not only the ones that changed, so the list sent matches the adapter as
    // shown.
    params.put("TeacherID", "" + new PrefManager(getActivity()).getUserId());
    params.put("CourceID", "" + getCourseByStudentIDDto.CourseID);
    params.put("listStudent", "" + listStudent);
    Log.d(TAG, "TUpdateAttendanceStudent params:" + new Gson().toJson(params));
    processLoadingStudent(true);
    new HttpRequest().TUpdateAttendanceStudent(getActivity(), Request.Method.POST, params, Statics.TUpdateAttendanceStudent, new CommonModelCallBack() {
      @Override
      public void onSuccess(CommonModel obj) {
        if (getActivity() == null) {
          return;
        }
        // Every reply turns the student spinner off and enables the button again; the message
        // falls back to "Success" when Message is null or empty.
        processLoadingStudent(false);
        String msg = (obj != null && obj.Message != null && obj.Message.length() != 0) ? obj.Message : "Success";
        Utils.showMsg(getActivity(), msg);
      }

      @Override
      public void onFail(CommonModel obj) {
        if (getActivity() == null) {
          return;
        }
        processLoadingStudent(false);
        // On failure the server's Message is shown when present, otherwise "Fail".
        String msg = (obj != null && obj.Message != null && obj.Message.length() != 0) ? obj.Message : "Fail";
        Utils.showMsg(getActivity(), msg);
      }

      @Override
      public void onVolleyError(VolleyError volleyError) {
        if (getActivity() == null) {
          return;
        }
        // On a network error the button is enabled again so the same list can be sent once more.
        processLoadingStudent(false);
        Utils.showMsg(getActivity(), volleyError.toString());
      }
    });
    //endregion
  }
  //endregion
}
