/*
 * Callback that receives the raw response string or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;

public interface GetResponseCallBack {
	void onResponse(String response);
	void onVolleyError(VolleyError error);
}
