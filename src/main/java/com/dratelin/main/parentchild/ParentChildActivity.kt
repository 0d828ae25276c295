/*
 * Lists a guardian's children through ParentChildViewModel, whose data the adapter reads directly.
 * A Success from getChildren therefore only needs to refresh the adapter. An Error shows the
 * server message or, if there is none, the error's string resource.
 */
package com.dratelin.main.parentchild

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.main.R
import javax.inject.Inject

/**
 * A guardian picks the child to act for; Main opens for that child.
 */
@Screen("Parent Child Screen")
class ParentChildActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModel: ParentChildViewModel

    override fun hasBackButton() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parent_child)
        val adapter = ParentChildAdapter(viewModel)
        adapter.setOnItemClickListener { _, position ->
            viewModel.selectChild(position)
            startActivity(intentTo(Activities.Main).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        findViewById<RecyclerView>(R.id.recycler_view_activity_parent_child).apply {
            layoutManager = LinearLayoutManager(this@ParentChildActivity)
            this.adapter = adapter
        }
        // Loading and any other states are ignored here.
        viewModel.getChildren().observe(this, Observer {
            when (it) {
                is Resource.Success<*> -> adapter.notifyDataSetChanged()
                is Resource.Error -> Toast.makeText(
                    this, it.error.message ?: getString(it.error.resourceMessage), Toast.LENGTH_LONG
                ).show()
                else -> Unit
            }
        })
    }
}
