/*
 * Lets the user toggle recipients in a list and returns the ones picked. The list loads once per
 * view model, and the recipients passed in are handed over so they start picked; each tap toggles
 * one row and redraws it. Done puts the view model's picked list into the result under the same
 * key and finishes; leaving any other way sets no result.
 */
package com.dratelin.mailbox.recipients

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseBindingActivity
import com.dratelin.data.models.mailbox.Recipient
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxAdapter
import com.dratelin.mailbox.MailboxViewModelFactory
import com.dratelin.mailbox.R
import com.dratelin.mailbox.databinding.ActivityRecipientBinding
import com.dratelin.mailbox.databinding.RecipientListRowItemBinding
import javax.inject.Inject

/**
 * Picks the recipients of a message: given the ones picked so far ([RECIPIENTS_EXTRA]), it hands
 * back the ones picked now under the same key.
 */
@Screen("Recipients")
class RecipientActivity : BaseBindingActivity() {

    @Inject
    lateinit var factory: MailboxViewModelFactory

    /**
     * Scoped to the activity, so the loaded list survives recreation and is not fetched again, as
     * the count check in onCreate relies on.
     */
    private val viewModel: RecipientViewModel by lazy { ViewModelProvider(this, factory)[RecipientViewModel::class.java] }

    private lateinit var binding: ActivityRecipientBinding

    private lateinit var adapter: MailboxAdapter<RecipientListRowItemBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipient)
        // binding must be assigned here, before any listener below uses it.
        bind<ActivityRecipientBinding> { binding = this }
        adapter = MailboxAdapter(RecipientListRowItemBinding::inflate, viewModel::getRecipientsCount) {
            recipient = viewModel.getRecipient(it)
        }
        // Toggle first, then redraw only that row so it shows its new state.
        adapter.setOnItemClickListener { _, position ->
            viewModel.toggle(position)
            adapter.notifyItemChanged(position)
        }
        binding.recyclerViewActivityRecipient.adapter = adapter
        binding.errorViewActivityRecipient.setOnRetryClickListener { getRecipients() }
        binding.buttonActivityRecipientDone.setOnClickListener {
            // Returns the view model's picked list, not the extra that came in.
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(RECIPIENTS_EXTRA, viewModel.getPickedRecipients()))
            finish()
        }
        // Loads only while the list is empty: after recreation the view model still holds it,
        // while a failed first load leaves it empty, so the load is tried again.
        if (viewModel.getRecipientsCount() == 0) getRecipients()
    }

    private fun getRecipients() {
        // A missing extra becomes an empty list, so nothing starts picked.
        val picked = intent.getParcelableArrayListExtra<Recipient>(RECIPIENTS_EXTRA).orEmpty()
        viewModel.getRecipients(picked).observe(this, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.progressBarActivityRecipient.visibility = if (resource.show) View.VISIBLE else View.GONE
                    if (resource.show) binding.errorViewActivityRecipient.visibility = View.GONE
                }
                is Resource.Success<*> -> adapter.notifyDataSetChanged()
                is Resource.Error -> {
                    binding.errorViewActivityRecipient.visibility = View.VISIBLE
                    binding.errorViewActivityRecipient.setError(resource)
                }
            }
        })
    }

    companion object {
        /**
         * One key serves both the incoming picks and the returned result.
         */
        const val RECIPIENTS_EXTRA = "recipients"
    }
}
