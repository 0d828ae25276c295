package com.dratelin.data.daos.mailbox

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.mailbox.Draft

/**
 * The drafts kept on the device.
 */
@Dao
interface LocalMailboxDao {

    /**
     * The user's drafts whose subject or body holds [query], the latest first.
     */
    @Query(
        "SELECT * FROM mailbox_drafts WHERE user_id = :userId AND (subject LIKE '%' || :query || '%' " +
                "OR body LIKE '%' || :query || '%') ORDER BY updated_at DESC"
    )
    suspend fun getDrafts(userId: String?, query: String): List<Draft>

    @Query("SELECT * FROM mailbox_drafts WHERE id = :id")
    suspend fun getDraft(id: Long): Draft?

    /**
     * Adds the draft, or replaces the one with its id; the draft's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDraft(draft: Draft): Long

    @Query("DELETE FROM mailbox_drafts WHERE id = :id")
    suspend fun deleteDraft(id: Long)
}
