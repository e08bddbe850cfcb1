/*
 * Listener with four no-argument hooks: onGPS, onTextMenu, onBack and onProfile.
 */
package com.valvotra.dolenglish.common.interfaces;

public interface HeadlerListener {
	void onGPS();

	void onTextMenu();

	void onBack();

	void onProfile();
}
