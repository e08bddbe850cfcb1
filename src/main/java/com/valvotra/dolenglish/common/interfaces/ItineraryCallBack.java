/*
 * Callback that receives a list of ItineraryDto on success, one on failure, or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.ItineraryDto;

import java.util.List;

public interface ItineraryCallBack {
      void onSuccess(List<ItineraryDto> list);
      void onVolleyError(VolleyError error);
      void onFail(ItineraryDto model);
}
