/*
 * Supplies the view model provider with an AddAttachmentViewModel built on the injected attachment
 * repository.
 */
package com.dratelin.attachment.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import javax.inject.Inject

/**
 * Builds the [AddAttachmentViewModel].
 */
class AddAttachmentViewModelFactory @Inject constructor(
    private val attachmentRepository: AttachmentRepository
) : ViewModelProvider.Factory {

    /**
     * Whatever class is asked for, an AddAttachmentViewModel comes back under an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AddAttachmentViewModel(attachmentRepository) as T
}
