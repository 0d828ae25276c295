/*
 * Callbacks for the select-all checkbox tap, which passes the tapped view, and for the apply
 * button.
 */
package com.calrolix.vcr.lecturefragment

import android.view.View

interface LectureHandlers {

    fun onSelectAllClicked(checkBoxMaterialCheckBox: View)

    fun onApplyButtonClicked()
}
