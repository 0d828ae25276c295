/*
 * Shows one mailbox message, chosen by the navigation arguments (folder type and message id),
 * lists its attachments, and offers reply and move-to-trash. onViewCreated wires the binding, the
 * attachment adapter and the buttons, then calls getMessage. Its LiveData drives the progress bar
 * and error view, and on success pushes the view model's message into the binding and refreshes
 * the adapter. The adapter reads its count and rows straight from the view model, so it is
 * refreshed only after the message is stored there. reply navigates to compose with prefilled
 * fields, and moveToTrash pops back on success.
 */
package com.dratelin.mailbox.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.mailbox.MailboxAttachment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.mailbox.MailboxAdapter
import com.dratelin.mailbox.MailboxViewModelFactory
import com.dratelin.mailbox.R
import com.dratelin.mailbox.databinding.FragmentMailboxDetailsBinding
import com.dratelin.mailbox.databinding.RowMailboxAttachmentBinding
import javax.inject.Inject

/**
 * A message of a folder of the mailbox with its attachments; a received message can be answered,
 * and a message not in the trash moved there.
 */
@Screen("Mailbox Details")
class MailboxDetailsFragment : BaseBindingFragment() {

    /**
     * Must be injected before the lazy view model is first read in onViewCreated; an earlier read
     * throws because the property is lateinit.
     */
    @Inject
    lateinit var factory: MailboxViewModelFactory

    /**
     * Lazy so the factory is injected first; scoped to this fragment, so the loaded message
     * outlives configuration changes.
     */
    private val viewModel: MailboxDetailsViewModel by lazy {
        ViewModelProvider(this, factory)[MailboxDetailsViewModel::class.java]
    }

    private val args: MailboxDetailsFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_mailbox_details

    /**
     * Casts the base class's binding, so it is valid only while the view exists.
     */
    private val binding: FragmentMailboxDetailsBinding
        get() = viewDataBinding as FragmentMailboxDetailsBinding

    /**
     * Nullable so that onDestroyView can release it together with the view.
     */
    private var adapter: MailboxAdapter<RowMailboxAttachmentBinding>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the navigation arguments to the layout; the receiver is the binding or null.
        bind<FragmentMailboxDetailsBinding> { this?.args = this@MailboxDetailsFragment.args }
        // The adapter takes its size from getAttachmentsCount, which is 0 until a message loads,
        // and binds each row by setting its attachment from the view model at that position.
        adapter = MailboxAdapter(RowMailboxAttachmentBinding::inflate, viewModel::getAttachmentsCount) {
            mailboxattachment = viewModel.getAttachment(it)
        }.apply {
            disableEmptyView()
            // A tap opens the attachment at that position through a view intent.
            setOnItemClickListener { _, position -> openAttachment(viewModel.getAttachment(position)) }
        }
        binding.recyclerViewFragmentMailboxDetailsAttachments.adapter = adapter
        binding.buttonFragmentMailboxDetailsReply.setOnClickListener { reply() }
        binding.buttonFragmentMailboxDetailsDelete.setOnClickListener { moveToTrash() }
        // Retry runs the same load again.
        binding.errorViewFragmentMailboxDetails.setOnRetryClickListener { getMessage() }
        // Each call observes a new LiveData, so every retry starts a fresh request.
        getMessage()
    }

    private fun getMessage() {
        // type and msgId are nullable arguments asserted here; a missing one throws before any
        // request is made.
        viewModel.getMessage(args.type!!, args.msgId!!).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // Loading(true) also hides an earlier error so that a retry starts clean;
                    // Loading(false) only hides the progress bar.
                    binding.progressBarFragmentMailboxDetails.visibility = if (resource.show) View.VISIBLE else View.GONE
                    if (resource.show) binding.errorViewFragmentMailboxDetails.visibility = View.GONE
                }
                is Resource.Success<*> -> {
                    // Reads the view model rather than the resource, because the view model stores
                    // the message before it emits Success.
                    bind<FragmentMailboxDetailsBinding> {
                        this?.inbox = viewModel.message
                        this?.hasAttachment = viewModel.getAttachmentsCount() > 0
                    }
                    // The count is read again now and is nonzero if the message has attachments.
                    adapter?.notifyDataSetChanged()
                    binding.buttonFragmentMailboxDetailsReply.visibility = if (viewModel.canReply) View.VISIBLE else View.GONE
                    // Delete is hidden only when the message was opened from the trash.
                    binding.buttonFragmentMailboxDetailsDelete.visibility =
                        if (args.type == MailboxRepository.TRASH) View.GONE else View.VISIBLE
                }
                is Resource.Error -> {
                    binding.errorViewFragmentMailboxDetails.visibility = View.VISIBLE
                    binding.errorViewFragmentMailboxDetails.setError(resource)
                }
            }
        })
    }

    private fun reply() {
        // Does nothing until a message has loaded.
        val message = viewModel.message ?: return
        // Prefills a reply with true, the message id and subject, the sender's id, name and image,
        // and a body formatted from the sender's name and the original text.
        findNavController().navigate(
            MailboxDetailsFragmentDirections.mailboxReplyDirection(
                true,
                message.id,
                message.subject,
                message.sender?.id,
                message.sender?.name,
                message.sender?.imageUrl,
                getString(R.string.label_fragment_mailbox_details_reply_body, message.sender?.name, message.body)
            )
        )
    }

    private fun moveToTrash() {
        // The same assertions apply as for loading.
        viewModel.moveToTrash(args.type!!, args.msgId!!).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> binding.buttonFragmentMailboxDetailsDelete.isEnabled = !resource.show
                is Resource.Success<*> -> {
                    // On success a short toast confirms the move and the screen is popped.
                    Toast.makeText(requireContext(), R.string.message_fragment_mailbox_details_moved_to_trash, Toast.LENGTH_SHORT).show()
                    findNavController().popBackStack()
                }
                is Resource.Error -> Toast.makeText(
                    requireContext(),
                    requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    private fun openAttachment(attachment: MailboxAttachment) {
        // If no app can handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url)))
    }

    override fun onDestroyView() {
        // Releases the adapter with the view, so the fragment does not hold it while on the back
        // stack.
        adapter = null
        super.onDestroyView()
    }
}
