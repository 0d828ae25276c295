/*
 * Lets the user type a post and save it to a room. The save button starts validation, and
 * onValidationSucceeded sends the trimmed text through AddPostViewModel with the room id from the
 * navigation arguments. While the request runs, the progress bar shows and save is disabled. An
 * error shows a long toast, and any other state pops back to the previous screen.
 */
package com.dratelin.discussionrooms.addpost

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.discussionrooms.DiscussionsViewModelFactory
import com.dratelin.discussionrooms.R
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Writes a post in the room given in the arguments, then goes back to the room.
 */
@Screen("Add Post")
class AddPostFragment : BaseValidationFragment() {

    @Inject
    lateinit var factory: DiscussionsViewModelFactory

    /**
     * Created on first use and scoped to this fragment, so factory must be injected before
     * viewModel is first read.
     */
    private val viewModel: AddPostViewModel by lazy {
        ViewModelProvider(this, factory)[AddPostViewModel::class.java]
    }

    private val args: AddPostFragmentArgs by navArgs()

    /**
     * The validator fails blank or whitespace-only text and reports the named message.
     */
    @field:NotEmpty(trim = true, message = "validation_fragment_add_post")
    private var editTextPost: EditText? = null

    private var buttonSave: Button? = null
    private var progressBar: ProgressBar? = null

    override val layoutId = R.layout.fragment_add_post

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.title_fragment_add_post)
        editTextPost = view.findViewById(R.id.edit_text_fragment_add_post)
        buttonSave = view.findViewById(R.id.button_fragment_add_post_save)
        progressBar = view.findViewById(R.id.progress_bar_fragment_add_post)
        buttonSave?.setOnClickListener { validator.validate() }
    }

    override fun onValidationSucceeded() {
        // A null roomId is sent as an empty string rather than failing here.
        viewModel.onSaveClicked(args.roomId.orEmpty(), editTextPost?.text.toString().trim())
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                        // Save stays disabled while loading, so a second tap cannot send the same
                        // post again until Loading(false) arrives.
                        buttonSave?.isEnabled = !resource.show
                    }
                    is Resource.Error -> Toast.makeText(
                        requireContext(),
                        requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                        Toast.LENGTH_LONG
                    ).show()
                    else -> findNavController().popBackStack()
                }
            }
    }
}
