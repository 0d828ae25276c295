/*
 * Maps a requested view-model class to a new instance built around one shared
 * DiscussionRoomsRepository, covering four view-model classes.
 */
package com.dratelin.discussionrooms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.discussionrooms.addpost.AddPostViewModel
import com.dratelin.discussionrooms.details.DiscussionRoomDetailsViewModel
import com.dratelin.discussionrooms.student.StudentDiscussionViewModel
import com.dratelin.discussionrooms.teacher.TeacherDiscussionViewModel
import javax.inject.Inject

class DiscussionsViewModelFactory @Inject constructor(
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : ViewModelProvider.Factory {

    /**
     * Builds the view models that need only the repository; any other class throws
     * IllegalAccessException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes are matched exactly, so a subclass of one of these four, or DiscussionsViewModel
        // itself, reaches the else branch and throws.
        val viewModel = when (modelClass) {
            StudentDiscussionViewModel::class.java -> StudentDiscussionViewModel(discussionRoomsRepository)
            TeacherDiscussionViewModel::class.java -> TeacherDiscussionViewModel(discussionRoomsRepository)
            DiscussionRoomDetailsViewModel::class.java -> DiscussionRoomDetailsViewModel(discussionRoomsRepository)
            AddPostViewModel::class.java -> AddPostViewModel(discussionRoomsRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }
        // The unchecked cast holds, because each branch builds exactly the class it matched.
        return viewModel as T
    }
}
