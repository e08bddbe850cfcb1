/*
 * Callback that receives a CommonModel on success or failure, or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.CommonModel;

public interface CommonModelCallBack {
	void onSuccess(CommonModel model);
	void onVolleyError(VolleyError error);
	void onFail(CommonModel model);
}
