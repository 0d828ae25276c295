/*
 * Robolectric tests of ActionDialog. Each test builds an activity and shows a dialog with the
 * actions Edit and Delete. It then clicks a view of the shown dialog and checks that the listener
 * heard the pick or the cancel and that the dialog closed.
 */
package com.dratelin.utils.views.dialogs.actionsheetbottomdialog

import android.app.Dialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dratelin.utils.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActionDialogTest {

    /**
     * Listener calls in order, as "title@position" or "cancel". JUnit makes a new test instance
     * for each test, so each test starts with this list empty.
     */
    private val events = mutableListOf<String>()

    private fun showActionDialog(): Dialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val actionDialog = ActionDialog(activity)
        actionDialog.title = "Choose"
        actionDialog.addAction("Edit")
        actionDialog.addAction("Delete", true)
        actionDialog.show()
        actionDialog.setEventListener(object : ActionDialog.OnEventListener {
            override fun onActionItemClick(dialog: ActionDialog, item: ActionDialog.ActionItem, itemPosition: Int) {
                events += "${item.title}@$itemPosition"
            }

            override fun onCancelItemClick(dialog: ActionDialog?) {
                events += "cancel"
            }
        })
        // Robolectric's record of the dialog shown last, which the tests use to find the dialog's
        // views.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun reportsThePickedActionAndCloses() {
        val dialog = showActionDialog()
        val actions = dialog.findViewById<ViewGroup>(R.id.layout_action_sheet_actions)

        (actions.getChildAt(1) as TextView).performClick()

        // Position 1 is the second action added, so clicking that child reports Delete at index 1.
        assertEquals(listOf("Delete@1"), events)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelReportsTheCancel() {
        val dialog = showActionDialog()

        dialog.findViewById<TextView>(R.id.button_action_sheet_cancel).performClick()
        // Runs the tasks the click posted to the main looper, so their effects are in place before
        // the checks.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("cancel"), events)
        assertFalse(dialog.isShowing)
    }
}
