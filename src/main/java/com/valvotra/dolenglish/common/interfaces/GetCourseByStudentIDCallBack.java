/*
 * Callback that receives a list of GetCourseByStudentIDDto on success, a single model on failure,
 * or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;

import java.util.List;

public interface GetCourseByStudentIDCallBack {
      void onSuccess(List<GetCourseByStudentIDDto> list);
      void onVolleyError(VolleyError error);
      void onFail(GetCourseByStudentIDDto model);
}
