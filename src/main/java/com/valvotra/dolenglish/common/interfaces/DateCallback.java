/*
 * Callback invoked with the Calendar holding the chosen date.
 */
package com.valvotra.dolenglish.common.interfaces;

import java.util.Calendar;

public interface DateCallback {
    public void onDateSetected(Calendar mCalendar);
}
