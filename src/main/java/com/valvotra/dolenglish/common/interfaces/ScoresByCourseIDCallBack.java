/*
 * Callback that receives a ScoresByCourseIDDto on success or failure, or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.ScoresByCourseIDDto;

public interface ScoresByCourseIDCallBack {
    void onSuccess(ScoresByCourseIDDto dto);
    void onVolleyError(VolleyError error);
    void onFail(ScoresByCourseIDDto model);
}
