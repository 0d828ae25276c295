package com.dratelin.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dratelin.data.daos.assignments.LocalAssignmentsDao
import com.dratelin.data.models.assignments.UserLastQuestion

/**
 * What the app keeps on the device beside prefs.
 */
@Database(entities = [UserLastQuestion::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun assignmentsDao(): LocalAssignmentsDao

    companion object {
        const val NAME = "dratelin.db"
    }
}
