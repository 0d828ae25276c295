package com.dratelin.utils.views.dialogs.alertdialog

/**
 * Receives the clicks on the two buttons of the alert dialog.
 */
interface AlertDialogHandler {
    fun onLeftButtonClicked()
    fun onRightButtonClicked()
}
