package com.dratelin.di

import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.daos.calendar.RemoteAcademicCalendarDao
import com.dratelin.data.daos.callchild.RemoteCallChildDao
import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao
import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.mailbox.RemoteMailboxDao
import com.dratelin.data.daos.notification.RemoteNotificationDao
import com.dratelin.data.daos.schedule.RemoteScheduleDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.authentication.AuthenticationRepositoryImpl
import com.dratelin.data.repositories.calendar.AcademicCalendarRepository
import com.dratelin.data.repositories.calendar.AcademicCalendarRepositoryImpl
import com.dratelin.data.repositories.callchild.CallChildRepository
import com.dratelin.data.repositories.callchild.CallChildRepositoryImpl
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatRepositoryImpl
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.repositories.chat.ChatServiceRepositoryImpl
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import com.dratelin.data.repositories.classvisits.ClassVisitsRepositoryImpl
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.lectures.LecturesRepositoryImpl
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.mailbox.MailboxRepositoryImpl
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.notification.NotificationRepositoryImpl
import com.dratelin.data.repositories.schedule.ScheduleRepository
import com.dratelin.data.repositories.schedule.ScheduleRepositoryImpl
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.settings.SettingsRepositoryImpl
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.user.UserRepositoryImpl
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.repositories.vcr.VcrRepositoryImpl
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepositoryImpl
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
    fun provideWeeklyPlanRepository(remoteWeeklyPlanDao: RemoteWeeklyPlanDao): WeeklyPlanRepository =
        WeeklyPlanRepositoryImpl(remoteWeeklyPlanDao)

    @Provides
    fun provideScheduleRepository(remoteScheduleDao: RemoteScheduleDao): ScheduleRepository =
        ScheduleRepositoryImpl(remoteScheduleDao)

    @Provides
    fun provideAcademicCalendarRepository(remoteAcademicCalendarDao: RemoteAcademicCalendarDao): AcademicCalendarRepository =
        AcademicCalendarRepositoryImpl(remoteAcademicCalendarDao)

    @Provides
    fun provideClassVisitsRepository(remoteClassVisitsDao: RemoteClassVisitsDao): ClassVisitsRepository =
        ClassVisitsRepositoryImpl(remoteClassVisitsDao)
}
