package com.dratelin.di

import com.dratelin.data.daos.assessments.RemoteAssessmentsDao
import com.dratelin.data.daos.behaviours.RemoteBehavioursDao
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import com.dratelin.data.repositories.behaviours.BehavioursRepositoryImpl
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
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.assignments.AssignmentsRepositoryImpl
import com.dratelin.data.repositories.attendance.AttendanceRepository
import com.dratelin.data.repositories.attendance.AttendanceRepositoryImpl
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.authentication.AuthenticationRepositoryImpl
import com.dratelin.data.repositories.callchild.CallChildRepository
import com.dratelin.data.repositories.callchild.CallChildRepositoryImpl
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatRepositoryImpl
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.repositories.chat.ChatServiceRepositoryImpl
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepositoryImpl
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.lectures.LecturesRepositoryImpl
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.mailbox.MailboxRepositoryImpl
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.notification.NotificationRepositoryImpl
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.settings.SettingsRepositoryImpl
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.user.UserRepositoryImpl
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.repositories.vcr.VcrRepositoryImpl
import com.dratelin.data.repositories.assessments.AssessmentsRepository
import com.dratelin.data.repositories.assessments.AssessmentsRepositoryImpl
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import com.dratelin.data.repositories.reportcards.ReportCardsRepositoryImpl
import dagger.Module
import dagger.Provides

/**
 * The repositories the view models use, one provider each.
 */
@Module
object RepositoriesModule {

    @Provides
    fun provideVcrRepository(remoteVcrDao: RemoteVcrDao, prefs: Prefs): VcrRepository =
        VcrRepositoryImpl(remoteVcrDao, prefs)

    @Provides
    fun provideLecturesRepository(remoteLecturesDao: RemoteLecturesDao): LecturesRepository =
        LecturesRepositoryImpl(remoteLecturesDao)

    @Provides
    fun provideAuthenticationRepository(dao: RemoteAuthenticationDao): AuthenticationRepository =
        AuthenticationRepositoryImpl(dao)

    @Provides
    fun provideSettingsRepository(dao: RemoteSettingsDao): SettingsRepository = SettingsRepositoryImpl(dao)

    @Provides
    fun provideUserRepository(remoteDao: RemoteUserDao, localDao: LocalUserDao): UserRepository =
        UserRepositoryImpl(remoteDao, localDao)

    @Provides
    fun provideNotificationRepository(dao: RemoteNotificationDao, prefs: Prefs): NotificationRepository =
        NotificationRepositoryImpl(dao, prefs)

    @Provides
    fun provideChatRepository(remoteChatDao: RemoteChatDao, prefs: Prefs): ChatRepository =
        ChatRepositoryImpl(remoteChatDao, prefs)

    @Provides
    fun provideChatServiceRepository(remoteChatServiceDao: RemoteChatServiceDao, prefs: Prefs): ChatServiceRepository =
        ChatServiceRepositoryImpl(remoteChatServiceDao, prefs)

    @Provides
    fun provideDiscussionRoomsRepository(dao: RemoteDiscussionRoomsDao): DiscussionRoomsRepository =
        DiscussionRoomsRepositoryImpl(dao)

    @Provides
    fun provideMailboxRepository(
        remoteMailboxDao: RemoteMailboxDao,
        localMailboxDao: LocalMailboxDao,
        prefs: Prefs
    ): MailboxRepository = MailboxRepositoryImpl(remoteMailboxDao, localMailboxDao, prefs)

    /**
     * Named after the DAO, as the kept generated factory calls it.
     */
    @Provides
    fun provideCallChildDao(remoteCallChildDao: RemoteCallChildDao): CallChildRepository =
        CallChildRepositoryImpl(remoteCallChildDao)

    @Provides
    fun provideAssignmentsRepository(remoteDao: RemoteAssignmentsDao, localDao: LocalAssignmentsDao): AssignmentsRepository =
        AssignmentsRepositoryImpl(remoteDao, localDao)

    @Provides
    fun provideAttendanceRepository(remoteAttendanceDao: RemoteAttendanceDao): AttendanceRepository =
        AttendanceRepositoryImpl(remoteAttendanceDao)

    @Provides
    fun provideAssessmentsRepository(dao: RemoteAssessmentsDao): AssessmentsRepository = AssessmentsRepositoryImpl(dao)

    @Provides
    fun provideReportCardsRepository(dao: RemoteReportCardsDao): ReportCardsRepository = ReportCardsRepositoryImpl(dao)

    @Provides
    fun provideBehavioursRepository(dao: RemoteBehavioursDao): BehavioursRepository =
        BehavioursRepositoryImpl(dao)
}
