/*
 * Room implements these on the users table: a Flow that emits the table again after each change, a
 * replacing insert, and a wipe of every row.
 */
package com.dratelin.data.daos.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.user.User
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user kept on the device.
 */
@Dao
interface LocalUserDao {

    @Query("SELECT * FROM users")
    fun getUsers(): Flow<List<User>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    @Query("DELETE FROM users")
    suspend fun deleteUsers()
}
