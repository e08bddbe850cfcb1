/*
 * Callback invoked with the CalendarDto the user selected.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.valvotra.dolenglish.model.CalendarDto;

public interface CalendarMonthCallBack {
    void onSelect(CalendarDto calendar);
}
