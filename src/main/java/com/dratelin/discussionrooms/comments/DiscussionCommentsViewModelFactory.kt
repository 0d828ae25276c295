/*
 * Passes the post's navigation arguments, both repositories and the preferences to each
 * DiscussionCommentsViewModel the provider requests.
 */
package com.dratelin.discussionrooms.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class DiscussionCommentsViewModelFactory @Inject constructor(
    private val discussionCommentsFragmentArgs: DiscussionCommentsFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: this factory builds DiscussionCommentsViewModel only.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DiscussionCommentsViewModel(
        discussionCommentsFragmentArgs,
        discussionRoomsRepository,
        userRepository,
        prefs
    ) as T
}
