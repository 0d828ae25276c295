package com.dratelin.di

import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao
import com.dratelin.data.daos.assessments.RemoteAssessmentsDao
import com.dratelin.data.daos.attachment.RemoteAttachmentDao
import com.dratelin.data.daos.behaviours.RemoteBehavioursDao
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
import com.dratelin.data.daos.support.RemoteSupportDao
import com.dratelin.data.daos.surveys.RemoteSurveysDao
import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.daos.switchsemester.RemoteSwitchSemesterDao
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao
import com.dratelin.data.db.AppDatabase
import com.dratelin.di.qualifiers.Chat
import com.dratelin.di.qualifiers.Notification
import com.dratelin.di.qualifiers.W3w
import com.dratelin.di.qualifiers.OnlineNow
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
    fun provideSwitchSchoolsDao(retrofit: Retrofit): RemoteSwitchSchoolsDao = retrofit.create()

    @Provides
    fun provideSwitchRolesDao(retrofit: Retrofit): RemoteSwitchRolesDao = retrofit.create()

    @Provides
    fun provideSwitchSemesterDao(retrofit: Retrofit): RemoteSwitchSemesterDao = retrofit.create()

    @Provides
    fun provideMyCardDao(retrofit: Retrofit): RemoteMyCardDao = retrofit.create()

    @Provides
    fun provideHomeLocationDao(retrofit: Retrofit): RemoteHomeLocationDao = retrofit.create()

    @Provides
    fun provideW3WDao(@W3w retrofit: Retrofit): RemoteW3WDao = retrofit.create()

    @Provides
    fun provideHomeDao(retrofit: Retrofit): RemoteHomeDao = retrofit.create()

    @Provides
    fun provideOnlineNowDao(@OnlineNow retrofit: Retrofit): RemoteOnlineNowDao = retrofit.create()

    @Provides
    fun provideDiscussionRoomsDao(retrofit: Retrofit): RemoteDiscussionRoomsDao = retrofit.create()

    @Provides
    fun provideMailboxDao(retrofit: Retrofit): RemoteMailboxDao = retrofit.create(RemoteMailboxDao::class.java)

    @Provides
    fun provideLocalMailboxDao(database: AppDatabase): LocalMailboxDao = database.mailboxDao()

    @Provides
    fun provideCallChildDao(retrofit: Retrofit): RemoteCallChildDao = retrofit.create(RemoteCallChildDao::class.java)

    @Provides
    fun provideAttachmentDao(retrofit: Retrofit): RemoteAttachmentDao = retrofit.create()

    @Provides
    fun provideSupportDao(retrofit: Retrofit): RemoteSupportDao = retrofit.create(RemoteSupportDao::class.java)

    @Provides
    fun provideSurveysDao(retrofit: Retrofit): RemoteSurveysDao = retrofit.create(RemoteSurveysDao::class.java)

    @Provides
    fun provideAnnouncementsDao(retrofit: Retrofit): RemoteAnnouncementsDao =
        retrofit.create(RemoteAnnouncementsDao::class.java)

    @Provides
    fun provideAssignmentsDao(retrofit: Retrofit): RemoteAssignmentsDao =
        retrofit.create(RemoteAssignmentsDao::class.java)

    @Provides
    fun provideLocalAssignmentsDao(database: AppDatabase): LocalAssignmentsDao = database.assignmentsDao()

    @Provides
    fun provideAttendanceDao(retrofit: Retrofit): RemoteAttendanceDao = retrofit.create(RemoteAttendanceDao::class.java)

    @Provides
    fun provideEPortfolioDao(retrofit: Retrofit): RemoteEPortfolioDao = retrofit.create()

    @Provides
    fun provideProfileDao(retrofit: Retrofit): RemoteProfileDao = retrofit.create()

    @Provides
    fun provideWeeklyPlanDao(retrofit: Retrofit): RemoteWeeklyPlanDao = retrofit.create(RemoteWeeklyPlanDao::class.java)

    @Provides
    fun provideScheduleDao(retrofit: Retrofit): RemoteScheduleDao = retrofit.create(RemoteScheduleDao::class.java)

    @Provides
    fun provideAcademicCalendarDao(retrofit: Retrofit): RemoteAcademicCalendarDao = retrofit.create(RemoteAcademicCalendarDao::class.java)

    @Provides
    fun provideClassVisitsDao(retrofit: Retrofit): RemoteClassVisitsDao = retrofit.create(RemoteClassVisitsDao::class.java)

    @Provides
    fun provideAssessmentsDao(retrofit: Retrofit): RemoteAssessmentsDao = retrofit.create()

    @Provides
    fun provideReportCardsDao(retrofit: Retrofit): RemoteReportCardsDao = retrofit.create()

    @Provides
    fun provideBehavioursDao(retrofit: Retrofit): RemoteBehavioursDao =
        retrofit.create(RemoteBehavioursDao::class.java)
}
