/*
 * Callback that passes one message string to its listener.
 */
package com.valvotra.dolenglish.common.interfaces;

public interface CommentCallBack {
	void onCallBack(String message);
}
