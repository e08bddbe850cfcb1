/*
 * Callback that receives an IntroduceCourseDto on success or failure, or a Volley error.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.android.volley.VolleyError;
import com.valvotra.dolenglish.model.IntroduceCourseDto;

public interface IntroduceCourseCallBack {
        void onSuccess(IntroduceCourseDto dto);
        void onVolleyError(VolleyError error);
        void onFail(IntroduceCourseDto model);
}
