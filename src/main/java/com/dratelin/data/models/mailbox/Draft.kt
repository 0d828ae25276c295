package com.dratelin.data.models.mailbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson

/**
 * A message being written, kept on the device (table mailbox_drafts) for the user who wrote it
 * until it is sent.
 */
@Entity(tableName = "mailbox_drafts")
@TypeConverters(Draft.RecipientsConverter::class)
data class Draft(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "user_id") val userId: String? = null,
    val subject: String? = null,
    val body: String? = null,
    val recipients: List<Recipient> = emptyList(),
    @ColumnInfo(name = "updated_at") val updatedAt: Long = System.currentTimeMillis()
) {

    /** The recipients' names, one line. */
    fun getRecipientsNames(): String = recipients.joinToString { it.name.orEmpty() }

    /** Keeps the recipients as JSON text. */
    class RecipientsConverter {

        @TypeConverter
        fun fromRecipients(recipients: List<Recipient>): String = Gson().toJson(recipients)

        @TypeConverter
        fun toRecipients(json: String): List<Recipient> = Gson().fromJson(json, Array<Recipient>::class.java).toList()
    }
}
