/*
 * Callback interface that hands a chosen Calendar back to its caller.
 */
package com.valvotra.dolenglish.controller.calendar;

import java.util.Calendar;

public interface DateCallback {
    void onFinish(Calendar calendar);
}
