/*
 * Callback that receives a list of NotificationSystemDto on success, a single model on failure, or
 * a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.NotificationSystemDto;

import java.util.List;

public interface NotificationSystemCallBack {
      void onSuccess(List<NotificationSystemDto> list);
      void onVolleyError(VolleyError error);
      void onFail(NotificationSystemDto model);
}
