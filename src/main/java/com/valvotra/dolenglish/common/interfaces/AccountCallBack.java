/*
 * Callback that receives an AccountDto on success or failure, or a Volley network error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.AccountDto;

public interface AccountCallBack {
      void onSuccess(AccountDto model);
      void onVolleyError(VolleyError error);
      void onFail(AccountDto model);
}
