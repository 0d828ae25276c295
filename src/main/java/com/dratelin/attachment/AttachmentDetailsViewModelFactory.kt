/*
 * Builds AttachmentDetailsViewModel for ViewModelProvider. It passes in the repositories, the
 * storage, the background colour and the attachment id taken from the navigation arguments.
 */
package com.dratelin.attachment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.Storage

class AttachmentDetailsViewModelFactory(
    private val application: Application,
    private val args: AttachmentDetailsActivityArgs?,
    private val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository,
    private val storage: Storage,
    private val imageBackground: BackgroundColor
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: this always constructs AttachmentDetailsViewModel and casts
        // it to T. When args is null, the id passed is null.
        return AttachmentDetailsViewModel(
            application,
            args?.id,
            attachmentRepository,
            userRepository,
            storage,
            imageBackground
        ) as T
    }
}
