package com.dratelin.di

import com.calrolix.vcr.add.AddVcrFragment
import com.calrolix.vcr.add.AddVcrModule
import com.calrolix.vcr.admin.VcrAdminFragment
import com.calrolix.vcr.admin.VcrAdminModule
import com.calrolix.vcr.lecturefragment.LectureFragment
import com.calrolix.vcr.lecturefragment.LectureFragmentModule
import com.calrolix.vcr.student.VcrStudentFragment
import com.calrolix.vcr.student.VcrStudentModule
import com.calrolix.vcr.teacher.VcrTeacherFragment
import com.calrolix.vcr.teacher.VcrTeacherModule
import com.calrolix.vcr.teacherlist.TeacherListFragment
import com.calrolix.vcr.teacherlist.TeacherListModule
import com.calrolix.vcr.vendorbottomsheet.VendorBottomSheetFragment
import com.calrolix.vcr.vendorbottomsheet.VendorBottomSheetModule
import com.dratelin.calendar.add.AddEventFragment
import com.dratelin.calendar.student.AcademicCalenderStudentFragment
import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragment
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetModule
import com.dratelin.callchildren.driver.DriverCallStudentFragment
import com.dratelin.callchildren.driver.DriverCallStudentModule
import com.dratelin.callchildren.guardian.GuardianCallStudentFragment
import com.dratelin.callchildren.guardian.GuardianCallStudentModule
import com.dratelin.chat.ChatFragment
import com.dratelin.chat.ChatFragmentModule
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment
import com.dratelin.chat.chatmessages.ChatMessagesFragment
import com.dratelin.chat.chatmessages.ChatMessagesFragmentModule
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment
import com.dratelin.chat.groupinfo.ChatGroupInfoFragmentModule
import com.dratelin.chat.groupusers.ChatGroupUsersFragment
import com.dratelin.chat.groupusers.ChatGroupUsersFragmentModule
import com.dratelin.chat.users.ChatUsersFragment
import com.dratelin.classvisits.ClassVisitsFragment
import com.dratelin.classvisits.add.AddClassVisitFragment
import com.dratelin.mailbox.MailboxFragment
import com.dratelin.mailbox.MailboxFragmentModule
import com.dratelin.mailbox.details.MailboxDetailsFragment
import com.dratelin.mailbox.draft.DraftFragment
import com.dratelin.mailbox.inbox.InboxFragment
import com.dratelin.mailbox.outbox.OutboxFragment
import com.dratelin.mailbox.trash.TrashFragment
import com.dratelin.main.fragment.MainFragment
import com.dratelin.schedule.ScheduleFragment
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetModule
import com.dratelin.utils.views.fragments.ListFragment
import com.dratelin.utils.views.fragments.ListModule
import com.dratelin.weeklyplan.WeeklyPlanFragment
import com.dratelin.weeklyplan.WeeklyPlanFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One `@ContributesAndroidInjector` entry for each fragment that Dagger injects.
 */
@Module
abstract class FragmentBuilderModule {

    @ContributesAndroidInjector(modules = [VcrStudentModule::class])
    abstract fun bindVcrStudentFragment(): VcrStudentFragment

    @ContributesAndroidInjector(modules = [VcrTeacherModule::class])
    abstract fun bindVcrTeacherFragment(): VcrTeacherFragment

    @ContributesAndroidInjector(modules = [VcrAdminModule::class])
    abstract fun bindVcrAdminFragment(): VcrAdminFragment

    @ContributesAndroidInjector(modules = [VendorBottomSheetModule::class])
    abstract fun bindAddVcrBottomSheetFragment(): VendorBottomSheetFragment

    @ContributesAndroidInjector(modules = [AddVcrModule::class])
    abstract fun bindAddVcrFragment(): AddVcrFragment

    @ContributesAndroidInjector(modules = [LectureFragmentModule::class])
    abstract fun bindLectureFragment(): LectureFragment

    @ContributesAndroidInjector(modules = [TeacherListModule::class])
    abstract fun bindTeacherListFragment(): TeacherListFragment

    @ContributesAndroidInjector
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector(modules = [ChatFragmentModule::class])
    abstract fun bindChatFragment(): ChatFragment

    @ContributesAndroidInjector
    abstract fun bindChatUsersFragment(): ChatUsersFragment

    @ContributesAndroidInjector
    abstract fun bindChatBlockedUsersFragment(): ChatBlockedUsersFragment

    @ContributesAndroidInjector(modules = [ChatMessagesFragmentModule::class])
    abstract fun bindChatMessagesFragment(): ChatMessagesFragment

    @ContributesAndroidInjector(modules = [ChatGroupInfoFragmentModule::class])
    abstract fun bindChatGroupInfoFragment(): ChatGroupInfoFragment

    @ContributesAndroidInjector(modules = [ChatGroupUsersFragmentModule::class])
    abstract fun bindChatGroupUsersFragment(): ChatGroupUsersFragment

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun bindGeneralListFragment(): ListFragment

    @ContributesAndroidInjector(modules = [ListBottomSheetModule::class])
    abstract fun bindListBottomSheetFragment(): ListBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindAlertDialogFragment(): AlertDialogFragment

    @ContributesAndroidInjector(modules = [MailboxFragmentModule::class])
    abstract fun bindMailboxFragment(): MailboxFragment

    @ContributesAndroidInjector
    abstract fun bindInboxFragment(): InboxFragment

    @ContributesAndroidInjector
    abstract fun bindOutboxFragment(): OutboxFragment

    @ContributesAndroidInjector
    abstract fun bindDraftFragment(): DraftFragment

    @ContributesAndroidInjector
    abstract fun bindTrashFragment(): TrashFragment

    @ContributesAndroidInjector
    abstract fun bindMailboxDetailsFragment(): MailboxDetailsFragment

    @ContributesAndroidInjector(modules = [GuardianCallStudentModule::class])
    abstract fun bindGuardianCallStudentFragment(): GuardianCallStudentFragment

    @ContributesAndroidInjector(modules = [DriverCallStudentModule::class])
    abstract fun bindDriverCallStudentFragment(): DriverCallStudentFragment

    @ContributesAndroidInjector(modules = [CallStudentBottomSheetModule::class])
    abstract fun bindCallStudentBottomSheetFragment(): CallStudentBottomSheetFragment

    @ContributesAndroidInjector(modules = [WeeklyPlanFragmentModule::class])
    abstract fun bindWeeklyPlanFragment(): WeeklyPlanFragment

    @ContributesAndroidInjector
    abstract fun bindScheduleFragment(): ScheduleFragment

    @ContributesAndroidInjector
    abstract fun bindAcademicCalenderStudentFragment(): AcademicCalenderStudentFragment

    @ContributesAndroidInjector
    abstract fun bindAcademicCalenderTeacherFragment(): AcademicCalenderTeacherFragment

    @ContributesAndroidInjector
    abstract fun bindAddEventFragment(): AddEventFragment

    @ContributesAndroidInjector
    abstract fun bindClassVisitsFragment(): ClassVisitsFragment

    @ContributesAndroidInjector
    abstract fun bindAddClassVisitFragment(): AddClassVisitFragment
}
