/*
 * Callback that receives a list of InboxDto on success, one on failure, or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.InboxDto;

import java.util.List;

public interface InboxCallBack {
      void onSuccess(List<InboxDto> list);
      void onVolleyError(VolleyError error);
      void onFail(InboxDto model);
}
