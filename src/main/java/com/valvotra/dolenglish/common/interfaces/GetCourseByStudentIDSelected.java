/*
 * Listener invoked with the GetCourseByStudentIDDto the user picked.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;

public interface GetCourseByStudentIDSelected {
      void onSelected(GetCourseByStudentIDDto model);
}
