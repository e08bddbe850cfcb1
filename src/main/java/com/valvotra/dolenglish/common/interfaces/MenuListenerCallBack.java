/*
 * Listener with one no-argument hook, onMenuSelect.
 */
package com.valvotra.dolenglish.common.interfaces;

public interface MenuListenerCallBack {
	public void onMenuSelect();
}
