package com.dratelin.di

import com.dratelin.data.daos.assessments.RemoteAssessmentsDao
import com.dratelin.data.daos.behaviours.RemoteBehavioursDao
import com.dratelin.data.daos.assignments.LocalAssignmentsDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.daos.attendance.RemoteAttendanceDao
import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.daos.callchild.RemoteCallChildDao
import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.daos.discussions.RemoteDiscussionRoomsDao
import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.mailbox.RemoteMailboxDao
import com.dratelin.data.daos.notification.RemoteNotificationDao
import com.dratelin.data.daos.reportcards.RemoteReportCardsDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.db.AppDatabase
import com.dratelin.di.qualifiers.Chat
import com.dratelin.di.qualifiers.Notification
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

/**
 * The Retrofit services (and local stores) the repositories read from, one provider each.
 */
@Module
object DaosModule {

    @Provides
    fun provideVcrDao(retrofit: Retrofit): RemoteVcrDao = retrofit.create()

    @Provides
    fun provideLecturesDao(retrofit: Retrofit): RemoteLecturesDao = retrofit.create()

    @Provides
    fun provideAuthenticationDao(retrofit: Retrofit): RemoteAuthenticationDao =
        retrofit.create(RemoteAuthenticationDao::class.java)

    @Provides
    fun provideSettingsDao(retrofit: Retrofit): RemoteSettingsDao = retrofit.create(RemoteSettingsDao::class.java)

    @Provides
    fun provideUserDao(retrofit: Retrofit): RemoteUserDao = retrofit.create(RemoteUserDao::class.java)

    @Provides
    fun provideLocalUserDao(database: AppDatabase): LocalUserDao = database.userDao()

    @Provides
    fun provideNotificationDao(@Notification retrofit: Retrofit): RemoteNotificationDao =
        retrofit.create(RemoteNotificationDao::class.java)

    @Provides
    fun provideChatDao(@Chat retrofit: Retrofit): RemoteChatDao = retrofit.create(RemoteChatDao::class.java)

    @Provides
    fun provideChatServiceDao(@Chat retrofit: Retrofit): RemoteChatServiceDao =
        retrofit.create(RemoteChatServiceDao::class.java)

    @Provides
    fun provideDiscussionRoomsDao(retrofit: Retrofit): RemoteDiscussionRoomsDao = retrofit.create()

    @Provides
    fun provideMailboxDao(retrofit: Retrofit): RemoteMailboxDao = retrofit.create(RemoteMailboxDao::class.java)

    @Provides
    fun provideLocalMailboxDao(database: AppDatabase): LocalMailboxDao = database.mailboxDao()

    @Provides
    fun provideCallChildDao(retrofit: Retrofit): RemoteCallChildDao = retrofit.create(RemoteCallChildDao::class.java)

    @Provides
    fun provideAssignmentsDao(retrofit: Retrofit): RemoteAssignmentsDao =
        retrofit.create(RemoteAssignmentsDao::class.java)

    @Provides
    fun provideLocalAssignmentsDao(database: AppDatabase): LocalAssignmentsDao = database.assignmentsDao()

    @Provides
    fun provideAttendanceDao(retrofit: Retrofit): RemoteAttendanceDao = retrofit.create(RemoteAttendanceDao::class.java)

    @Provides
    fun provideAssessmentsDao(retrofit: Retrofit): RemoteAssessmentsDao = retrofit.create()

    @Provides
    fun provideReportCardsDao(retrofit: Retrofit): RemoteReportCardsDao = retrofit.create()

    @Provides
    fun provideBehavioursDao(retrofit: Retrofit): RemoteBehavioursDao =
        retrofit.create(RemoteBehavioursDao::class.java)
}
