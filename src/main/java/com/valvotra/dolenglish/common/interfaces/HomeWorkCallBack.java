/*
 * Callback that receives a list of HomeWorkDto on success, one model on failure, or a Volley
 * error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.HomeWorkDto;

import java.util.List;

public interface HomeWorkCallBack {
      void onSuccess(List<HomeWorkDto> list);
      void onVolleyError(VolleyError error);
      void onFail(HomeWorkDto model);
}
