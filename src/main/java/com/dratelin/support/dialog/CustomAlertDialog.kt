/*
 * Full-width dialog that lists the given attachment URLs so the user can open or download each
 * one. On creation it inflates its layout, creates storage for the activity, looks up the list
 * view and then fills it. Attachments whose file name already exists in storage start in state 4
 * instead of the default 0.
 */
package com.dratelin.support.dialog

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import com.dratelin.support.R

class CustomAlertDialog(
    private val activity: Activity,
    private val commentsAttachments: List<String>
) : AppCompatDialog(activity, R.style.AppTheme_FullWidthDialog) {

    private var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    private var adapter: DialogListAdapter? = null
    private lateinit var storage: com.dratelin.storage.Storage

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_view)
        // Must run before initViews, which reads the lateinit storage and would otherwise throw.
        initStorage()
        findViews()
        initViews()
    }

    private fun initStorage() {
        // Same split as provideStorage in SupportDetailsFragmentModule. Keep the two in step.
        storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) StorageImpl(activity)
        else StorageLegacyImpl(activity)
    }

    private fun initViews() {
        commentsAttachments.map {
            Attachment(it)
        }.apply {

            // filter builds a new list but holds the same Attachment objects, so the state set
            // here is seen by the adapter, which receives the full list.
            filter {
                storage.checkIfExist(it.name)
            }.forEach {
                it.state = 4
            }
            adapter = DialogListAdapter(this, storage)
            recyclerView?.adapter = adapter
        }
    }

    /**
     * call findViewById for all views in this method
     * and assign all the result to its member
     */
    private fun findViews() {
        recyclerView =
            findViewById(R.id.recycler_view_dialog_support_comments_attachment)
    }
}
