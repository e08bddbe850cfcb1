/*
 * Callback that receives a list of IntroduceCourseDto on success, one model on failure, or a
 * Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.IntroduceCourseDto;

import java.util.List;

public interface AttendanceCallBack {
      void onSuccess(List<IntroduceCourseDto> list);
      void onVolleyError(VolleyError error);
      void onFail(IntroduceCourseDto model);
}
