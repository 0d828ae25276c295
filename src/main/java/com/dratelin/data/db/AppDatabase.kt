package com.dratelin.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.models.mailbox.Draft
import com.dratelin.data.models.user.User

/**
 * What the app keeps on the device beside prefs.
 */
@Database(entities = [User::class, Draft::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): LocalUserDao

    abstract fun mailboxDao(): LocalMailboxDao

    companion object {
        const val NAME = "dratelin.db"
    }
}
