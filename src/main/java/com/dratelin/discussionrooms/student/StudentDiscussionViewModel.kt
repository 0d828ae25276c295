/*
 * A student view model that reuses the shared repository-backed list logic but forbids deleting
 * rooms: any deleteRoom call throws IllegalAccessException and never reaches the repository.
 */
package com.dratelin.discussionrooms.student

import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.discussionrooms.DiscussionsViewModel

class StudentDiscussionViewModel(discussionRoomsRepository: DiscussionRoomsRepository) :
        DiscussionsViewModel(discussionRoomsRepository) {

    override fun deleteRoom(position: Int) {
        throw IllegalAccessException("The student should not be able to delete a Room")
    }
}
