package com.dratelin.utils.views.dialogs.messagebottomdialog

/**
 * Receives the clicks on the two buttons of the message bottom sheet.
 */
interface MessageBottomSheetHandler {
    fun onLeftButtonClicked()
    fun onRightButtonClicked()
}
