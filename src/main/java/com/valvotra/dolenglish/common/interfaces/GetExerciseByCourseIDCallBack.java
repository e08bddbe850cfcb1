/*
 * Callback that receives a GetExerciseByCourseIDDto on success or failure, or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;

public interface GetExerciseByCourseIDCallBack {
	void onSuccess(GetExerciseByCourseIDDto dto);
	void onVolleyError(VolleyError error);
	void onFail(GetExerciseByCourseIDDto model);
}
