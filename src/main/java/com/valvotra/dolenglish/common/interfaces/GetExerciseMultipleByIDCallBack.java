/*
 * Callback that receives a GetExerciseMultipleByIDDto on success or on failure, or a Volley
 * network error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.GetExerciseMultipleByIDDto;

public interface GetExerciseMultipleByIDCallBack {
    void onSuccess(GetExerciseMultipleByIDDto dto);
    void onVolleyError(VolleyError error);
    void onFail(GetExerciseMultipleByIDDto dto);
}
