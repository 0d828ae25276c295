/*
 * Hands the injected navigation arguments and repository to each AddDiscussionViewModel the
 * provider asks for.
 */
package com.dratelin.discussionrooms.addroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import javax.inject.Inject

class AddDiscussionViewModelFactory @Inject constructor(
    private val addDiscussionFragmentArgs: AddDiscussionFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: this factory builds AddDiscussionViewModel only.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AddDiscussionViewModel(addDiscussionFragmentArgs, discussionRoomsRepository) as T
}
