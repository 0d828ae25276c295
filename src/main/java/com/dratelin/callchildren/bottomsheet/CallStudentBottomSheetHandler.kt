package com.dratelin.callchildren.bottomsheet

import android.view.View

/**
 * Handles the button of the calling bottom sheet.
 */
interface CallStudentBottomSheetHandler {

    /**
     * @param view the clicked button.
     */
    fun onButtonClicked(view: View)
}
