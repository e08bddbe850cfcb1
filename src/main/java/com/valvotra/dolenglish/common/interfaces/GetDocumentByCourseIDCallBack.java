/*
 * Callback that receives a GetDocumentByCourseIDDto on success or failure, or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.GetDocumentByCourseIDDto;

public interface GetDocumentByCourseIDCallBack {
	void onSuccess(GetDocumentByCourseIDDto dto);
	void onVolleyError(VolleyError error);
	void onFail(GetDocumentByCourseIDDto model);
}
