/*
 * Callback that receives a list of ScheduleUIDDto on success, a single model on failure, or a
 * Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.ScheduleUIDDto;

import java.util.List;

public interface ScheduleUIDCallBack {
      void onSuccess(List<ScheduleUIDDto> list);
      void onVolleyError(VolleyError error);
      void onFail(ScheduleUIDDto model);
}
