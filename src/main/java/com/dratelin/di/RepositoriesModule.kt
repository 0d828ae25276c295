package com.dratelin.di

import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao
import com.dratelin.data.daos.assessments.RemoteAssessmentsDao
import com.dratelin.data.daos.behaviours.RemoteBehavioursDao
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import com.dratelin.data.repositories.behaviours.BehavioursRepositoryImpl
import com.dratelin.data.daos.assignments.LocalAssignmentsDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.daos.attendance.RemoteAttendanceDao
import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.daos.calendar.RemoteAcademicCalendarDao
import com.dratelin.data.daos.callchild.RemoteCallChildDao
import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.daos.discussions.RemoteDiscussionRoomsDao
import com.dratelin.data.daos.eportfolio.RemoteEPortfolioDao
import com.dratelin.data.daos.homelocation.RemoteHomeLocationDao
import com.dratelin.data.daos.homelocation.RemoteW3WDao
import com.dratelin.data.daos.home.RemoteHomeDao
import com.dratelin.data.daos.home.RemoteOnlineNowDao
import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao
import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.mailbox.RemoteMailboxDao
import com.dratelin.data.daos.mycard.RemoteMyCardDao
import com.dratelin.data.daos.notification.RemoteNotificationDao
import com.dratelin.data.daos.profile.RemoteProfileDao
import com.dratelin.data.daos.schedule.RemoteScheduleDao
import com.dratelin.data.daos.reportcards.RemoteReportCardsDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.daos.attachment.RemoteAttachmentDao
import com.dratelin.data.daos.support.RemoteSupportDao
import com.dratelin.data.daos.surveys.RemoteSurveysDao
import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.daos.switchsemester.RemoteSwitchSemesterDao
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import com.dratelin.data.repositories.announcements.AnnouncementsRepositoryImpl
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.assignments.AssignmentsRepositoryImpl
import com.dratelin.data.repositories.attendance.AttendanceRepository
import com.dratelin.data.repositories.attendance.AttendanceRepositoryImpl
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
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepositoryImpl
import com.dratelin.data.repositories.eportfolio.EPortfolioRepository
import com.dratelin.data.repositories.eportfolio.EPortfolioRepositoryImpl
import com.dratelin.data.repositories.homelocation.HomeLocationRepository
import com.dratelin.data.repositories.homelocation.HomeLocationRepositoryImpl
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.HomeRepositoryImpl
import com.dratelin.data.repositories.home.OnlineNowRepository
import com.dratelin.data.repositories.home.OnlineNowRepositoryImpl
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import com.dratelin.data.repositories.classvisits.ClassVisitsRepositoryImpl
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.lectures.LecturesRepositoryImpl
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.mailbox.MailboxRepositoryImpl
import com.dratelin.data.repositories.mycard.MyCardRepository
import com.dratelin.data.repositories.mycard.MyCardRepositoryImpl
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.notification.NotificationRepositoryImpl
import com.dratelin.data.repositories.profile.ProfileRepository
import com.dratelin.data.repositories.profile.ProfileRepositoryImpl
import com.dratelin.data.repositories.schedule.ScheduleRepository
import com.dratelin.data.repositories.schedule.ScheduleRepositoryImpl
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.settings.SettingsRepositoryImpl
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.attachment.AttachmentRepositoryImpl
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.support.SupportRepositoryImpl
import com.dratelin.data.repositories.surveys.SurveysRepository
import com.dratelin.data.repositories.surveys.SurveysRepositoryImpl
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import com.dratelin.data.repositories.switchroles.SwitchRolesRepositoryImpl
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepositoryImpl
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepositoryImpl
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.user.UserRepositoryImpl
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.repositories.vcr.VcrRepositoryImpl
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepositoryImpl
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
    fun provideHomeRepository(dao: RemoteHomeDao): HomeRepository = HomeRepositoryImpl(dao)

    @Provides
    fun provideOnlineNowRepository(dao: RemoteOnlineNowDao): OnlineNowRepository = OnlineNowRepositoryImpl(dao)

    @Provides
    fun provideSwitchSchoolsRepository(dao: RemoteSwitchSchoolsDao): SwitchSchoolsRepository =
        SwitchSchoolsRepositoryImpl(dao)

    @Provides
    fun provideSwitchRolesRepository(dao: RemoteSwitchRolesDao): SwitchRolesRepository = SwitchRolesRepositoryImpl(dao)

    @Provides
    fun provideSwitchSemesterRepository(dao: RemoteSwitchSemesterDao): SwitchSemesterRepository =
        SwitchSemesterRepositoryImpl(dao)

    @Provides
    fun provideMyCardRepository(dao: RemoteMyCardDao): MyCardRepository = MyCardRepositoryImpl(dao)

    @Provides
    fun provideHomeLocationRepository(
        remoteHomeLocationDao: RemoteHomeLocationDao,
        remoteW3WDao: RemoteW3WDao
    ): HomeLocationRepository = HomeLocationRepositoryImpl(remoteHomeLocationDao, remoteW3WDao)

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
    fun provideAttachmentRepository(dao: RemoteAttachmentDao): AttachmentRepository = AttachmentRepositoryImpl(dao)

    @Provides
    fun provideSupportRepository(dao: RemoteSupportDao): SupportRepository = SupportRepositoryImpl(dao)

    @Provides
    fun provideSurveysRepository(dao: RemoteSurveysDao): SurveysRepository = SurveysRepositoryImpl(dao)

    @Provides
    fun provideAnnouncementsRepository(dao: RemoteAnnouncementsDao): AnnouncementsRepository =
        AnnouncementsRepositoryImpl(dao)

    @Provides
    fun provideAssignmentsRepository(remoteDao: RemoteAssignmentsDao, localDao: LocalAssignmentsDao): AssignmentsRepository =
        AssignmentsRepositoryImpl(remoteDao, localDao)

    @Provides
    fun provideAttendanceRepository(remoteAttendanceDao: RemoteAttendanceDao): AttendanceRepository =
        AttendanceRepositoryImpl(remoteAttendanceDao)

    @Provides
    fun provideEPortfolioRepository(dao: RemoteEPortfolioDao): EPortfolioRepository = EPortfolioRepositoryImpl(dao)

    @Provides
    fun provideProfileRepository(dao: RemoteProfileDao): ProfileRepository = ProfileRepositoryImpl(dao)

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

    @Provides
    fun provideAssessmentsRepository(dao: RemoteAssessmentsDao): AssessmentsRepository = AssessmentsRepositoryImpl(dao)

    @Provides
    fun provideReportCardsRepository(dao: RemoteReportCardsDao): ReportCardsRepository = ReportCardsRepositoryImpl(dao)

    @Provides
    fun provideBehavioursRepository(dao: RemoteBehavioursDao): BehavioursRepository =
        BehavioursRepositoryImpl(dao)
}
