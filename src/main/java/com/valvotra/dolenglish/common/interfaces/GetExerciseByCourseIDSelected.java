/*
 * Listener invoked with the GetExerciseByCourseIDDto the user picked.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;

public interface GetExerciseByCourseIDSelected {
	void onSelected(GetExerciseByCourseIDDto model);
}
