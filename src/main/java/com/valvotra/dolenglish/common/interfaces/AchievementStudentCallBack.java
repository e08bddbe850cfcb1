/*
 * Callback that receives a list of AchievementStudentDto on success, one model on failure, or a
 * Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.AchievementStudentDto;

import java.util.List;

public interface AchievementStudentCallBack {
	void onSuccess(List<AchievementStudentDto> list);
	void onVolleyError(VolleyError error);
	void onFail(AchievementStudentDto model);
}
