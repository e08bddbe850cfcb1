/*
 * Listener invoked with the GetDocumentByCourseIDDto the user picked.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.valvotra.dolenglish.model.GetDocumentByCourseIDDto;

public interface GetDocumentByCourseIDSelected {
	void onSelected(GetDocumentByCourseIDDto model);
}
