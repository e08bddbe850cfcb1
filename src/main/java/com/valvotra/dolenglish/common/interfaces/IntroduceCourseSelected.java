/*
 * Listener invoked with the IntroduceCourseDto the user picked.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.valvotra.dolenglish.model.IntroduceCourseDto;

public interface IntroduceCourseSelected {
        void onSelected(IntroduceCourseDto model);
}
