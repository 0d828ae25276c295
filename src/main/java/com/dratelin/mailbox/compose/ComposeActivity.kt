/*
 * A compose screen. On first creation onCreate fills the subject and body from the navigation
 * args, then asks ComposeViewModel.start for the recipients and shows their names once it emits.
 * Tapping the recipients text opens RecipientActivity with the current list, and a RESULT_OK reply
 * replaces that list in the view model. Send checks for recipients and a subject, hands the
 * message to the view model and finishes on success; saving a draft finishes as soon as the
 * draft's id comes back.
 */
package com.dratelin.mailbox.compose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseBindingActivity
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.mailbox.Recipient
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxViewModelFactory
import com.dratelin.mailbox.R
import com.dratelin.mailbox.databinding.ActivityComposeBinding
import com.dratelin.mailbox.recipients.RecipientActivity
import javax.inject.Inject

/**
 * Writes a message (new, a reply, or a draft opened again), its recipients picked in
 * [RecipientActivity]; sends it, or keeps it on the device as a draft.
 */
@Screen("Compose")
class ComposeActivity : BaseBindingActivity() {

    @Inject
    lateinit var factory: MailboxViewModelFactory

    /**
     * The lazy delegate puts off the provider lookup until first use in onCreate, so factory must
     * be set by then.
     */
    private val viewModel: ComposeViewModel by lazy { ViewModelProvider(this, factory)[ComposeViewModel::class.java] }

    private lateinit var binding: ActivityComposeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compose)
        bind<ActivityComposeBinding> { binding = this }
        // An activity started without extras gets an empty Bundle, so fromBundle always receives
        // one.
        val args = ComposeActivityArgs.fromBundle(intent.extras ?: Bundle())
        // On recreation the edit texts restore what the user typed, so the args fill them only on
        // first creation.
        if (savedInstanceState == null) {
            binding.editTextActivityComposeSubject.setText(
                if (args.isReply) getString(R.string.label_activity_compose_reply_subject, args.messageTitle) else args.messageTitle
            )
            binding.editTextActivityComposeBody.setText(args.messageBody)
        }
        // start sets the recipients only once for each view model, so a recreated activity keeps
        // the list it had instead of going back to the one in the args.
        viewModel.start(args).observe(this, Observer { showRecipients() })
        binding.textViewActivityComposeRecipients.setOnClickListener {
            // The current list is passed along so the picker starts from it; the picker's answer
            // arrives in onActivityResult under RECIPIENTS_REQUEST.
            startActivityForResult(
                Intent(this, RecipientActivity::class.java)
                    .putParcelableArrayListExtra(RecipientActivity.RECIPIENTS_EXTRA, viewModel.recipients),
                RECIPIENTS_REQUEST
            )
        }
        binding.buttonActivityComposeSend.setOnClickListener { send() }
        binding.buttonActivityComposeSaveDraft.setOnClickListener { saveDraft() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RECIPIENTS_REQUEST && resultCode == Activity.RESULT_OK) {
            // A cancelled pick leaves the list unchanged, but an OK result without the extra
            // empties it.
            viewModel.recipients = data?.getParcelableArrayListExtra<Recipient>(RecipientActivity.RECIPIENTS_EXTRA) ?: arrayListOf()
            showRecipients()
        }
    }

    private fun showRecipients() {
        // joinToString's default separator joins the names with ", ", and a recipient with no name
        // adds an empty part.
        bind<ActivityComposeBinding> { recipients = viewModel.getRecipientsNames() }
    }

    private fun send() {
        // The subject is trimmed, so a subject of only spaces counts as missing; the body is sent
        // untrimmed and may be empty.
        val subject = binding.editTextActivityComposeSubject.text.toString().trim()
        when {
            // Recipients are checked first, so when both are missing only the recipients error
            // shows.
            viewModel.recipients.isEmpty() -> toast(R.string.error_activity_compose_no_recipients)
            subject.isEmpty() -> toast(R.string.error_activity_compose_no_subject)
            else -> viewModel.send(subject, binding.editTextActivityComposeBody.text.toString())
                .observe(this, Observer { handleSendResource(it) })
        }
    }

    private fun handleSendResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                binding.progressBarActivityCompose.visibility = if (resource.show) View.VISIBLE else View.GONE
                // The send button stays disabled while a send runs, so it cannot be pressed again;
                // Loading(false) turns it back on.
                binding.buttonActivityComposeSend.isEnabled = !resource.show
            }
            is Resource.Success<*> -> {
                toast(R.string.message_activity_compose_sent)
                // Only success closes the screen; an error shows its text and leaves the message
                // for another try.
                finish()
            }
            is Resource.Error -> Toast.makeText(
                this,
                getStringOrElse(resource.error.resourceMessage, resource.error.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun saveDraft() {
        // The subject and body are saved untrimmed and without checks; the screen closes when the
        // id is emitted.
        viewModel.saveDraft(
            binding.editTextActivityComposeSubject.text.toString(),
            binding.editTextActivityComposeBody.text.toString()
        ).observe(this, Observer {
            toast(R.string.message_activity_compose_draft_saved)
            finish()
        })
    }

    private fun toast(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Marks the picker's result so onActivityResult can tell it apart.
         */
        private const val RECIPIENTS_REQUEST = 1
    }
}
