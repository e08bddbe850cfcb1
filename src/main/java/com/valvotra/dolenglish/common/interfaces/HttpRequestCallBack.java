/*
 * Callback that receives an HttpRequestDto on success or failure, or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.HttpRequestDto;

public interface HttpRequestCallBack {
	void onSuccess(HttpRequestDto dto);

	void onVolleyError(VolleyError error);

	void onFail(HttpRequestDto dto);
}
