package com.dratelin.di

import com.calrolix.behaviours.add.AddBehaviourFragment
import com.calrolix.behaviours.behaviourdetails.BehaviourDetailsFragment
import com.calrolix.behaviours.student.BehavioursStudentFragment
import com.calrolix.behaviours.teacher.BehavioursTeacherFragment
import com.calrolix.behaviours.teacher.BehavioursTeacherFragmentModule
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
import com.dratelin.asessments.AssessmentsFragment
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragmentModule
import com.dratelin.assignments.AssignmentsFragment
import com.dratelin.assignments.AssignmentsFragmentModule
import com.dratelin.assignments.add.AddAssignmentFragment
import com.dratelin.assignments.add.AddAssignmentModule
import com.dratelin.assignments.details.AssignmentDetailsFragment
import com.dratelin.assignments.solve.SolveAssignmentFragment
import com.dratelin.assignments.solve.SolveAssignmentFragmentModule
import com.dratelin.assignments.solve.types.EssayFragment
import com.dratelin.assignments.solve.types.FillBlankFragment
import com.dratelin.assignments.solve.types.HotspotFragment
import com.dratelin.assignments.solve.types.MatchingFragment
import com.dratelin.assignments.solve.types.MultipleChoiceFragment
import com.dratelin.assignments.solve.types.MultipleSelectFragment
import com.dratelin.assignments.solve.types.TrueFalseFragment
import com.dratelin.attendance.AttendanceFragment
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetModule
import com.dratelin.attendance.edit.EditAttendanceBottomSheetFragment
import com.dratelin.attendance.teacher.TakeAttendanceFragment
import com.dratelin.attendance.teacher.TakeAttendanceFragmentModule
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
import com.dratelin.discussionrooms.addpost.AddPostFragment
import com.dratelin.discussionrooms.addroom.AddDiscussionFragment
import com.dratelin.discussionrooms.addroom.AddDiscussionFragmentModule
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragmentModule
import com.dratelin.discussionrooms.details.DiscussionRoomDetailsFragment
import com.dratelin.discussionrooms.student.StudentDiscussionFragment
import com.dratelin.discussionrooms.student.StudentDiscussionsFragmentModule
import com.dratelin.discussionrooms.teacher.TeacherDiscussionFragment
import com.dratelin.discussionrooms.teacher.TeacherDiscussionsFragmentModule
import com.dratelin.mailbox.MailboxFragment
import com.dratelin.mailbox.MailboxFragmentModule
import com.dratelin.mailbox.details.MailboxDetailsFragment
import com.dratelin.mailbox.draft.DraftFragment
import com.dratelin.mailbox.inbox.InboxFragment
import com.dratelin.mailbox.outbox.OutboxFragment
import com.dratelin.mailbox.trash.TrashFragment
import com.dratelin.main.fragment.MainFragment
import com.dratelin.reportcards.ReportCardsFragment
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragmentModule
import com.dratelin.teacher.QuestionsListFragment
import com.dratelin.teacher.QuestionsListFragmentModule
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetModule
import com.dratelin.utils.views.fragments.ListFragment
import com.dratelin.utils.views.fragments.ListModule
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

    @ContributesAndroidInjector(modules = [StudentDiscussionsFragmentModule::class])
    abstract fun bindStudentDiscussionFragment(): StudentDiscussionFragment

    @ContributesAndroidInjector(modules = [TeacherDiscussionsFragmentModule::class])
    abstract fun bindTeacherDiscussionFragment(): TeacherDiscussionFragment

    @ContributesAndroidInjector(modules = [AddDiscussionFragmentModule::class])
    abstract fun bindAddDiscussionFragment(): AddDiscussionFragment

    @ContributesAndroidInjector
    abstract fun bindDiscussionRoomDetailsFragment(): DiscussionRoomDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindAddPostFragment(): AddPostFragment

    @ContributesAndroidInjector(modules = [DiscussionCommentsFragmentModule::class])
    abstract fun bindDiscussionCommentsFragment(): DiscussionCommentsFragment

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

    @ContributesAndroidInjector(modules = [AssignmentsFragmentModule::class])
    abstract fun bindAssignmentsFragment(): AssignmentsFragment

    @ContributesAndroidInjector(modules = [AddAssignmentModule::class])
    abstract fun bindAddAssignmentFragment(): AddAssignmentFragment

    @ContributesAndroidInjector
    abstract fun bindAssignmentDetailsFragment(): AssignmentDetailsFragment

    @ContributesAndroidInjector(modules = [SolveAssignmentFragmentModule::class])
    abstract fun bindSolveAssignmentFragment(): SolveAssignmentFragment

    @ContributesAndroidInjector
    abstract fun bindEssayFragment(): EssayFragment

    @ContributesAndroidInjector
    abstract fun bindFillBlankFragment(): FillBlankFragment

    @ContributesAndroidInjector
    abstract fun bindHotspotFragment(): HotspotFragment

    @ContributesAndroidInjector
    abstract fun bindMatchingFragment(): MatchingFragment

    @ContributesAndroidInjector
    abstract fun bindMultipleChoiceFragment(): MultipleChoiceFragment

    @ContributesAndroidInjector
    abstract fun bindMultipleSelectFragment(): MultipleSelectFragment

    @ContributesAndroidInjector
    abstract fun bindTrueFalseFragment(): TrueFalseFragment

    @ContributesAndroidInjector(modules = [QuestionsListFragmentModule::class])
    abstract fun bindQuestionsListFragment(): QuestionsListFragment

    @ContributesAndroidInjector
    abstract fun bindAttendanceFragment(): AttendanceFragment

    @ContributesAndroidInjector(modules = [TakeAttendanceFragmentModule::class])
    abstract fun bindTakeAttendanceFragment(): TakeAttendanceFragment

    @ContributesAndroidInjector
    abstract fun bindEditAttendanceBottomSheetFragment(): EditAttendanceBottomSheetFragment

    @ContributesAndroidInjector(modules = [AttendanceAttachmentBottomSheetModule::class])
    abstract fun bindAttendanceAttachmentBottomSheetFragment(): AttendanceAttachmentBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindAssessmentsFragment(): AssessmentsFragment

    @ContributesAndroidInjector(modules = [AssessmentsDetailsFragmentModule::class])
    abstract fun bindAssessmentsDetailsFragment(): AssessmentsDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindReportCardsFragment(): ReportCardsFragment

    @ContributesAndroidInjector(modules = [ReportCardDetailsFragmentModule::class])
    abstract fun bindReportCardDetailsFragment(): ReportCardDetailsFragment

    @ContributesAndroidInjector(modules = [BehavioursTeacherFragmentModule::class])
    abstract fun bindBehavioursTeacherFragment(): BehavioursTeacherFragment

    @ContributesAndroidInjector
    abstract fun bindBehavioursStudentFragment(): BehavioursStudentFragment

    @ContributesAndroidInjector
    abstract fun bindBehaviourDetailsFragment(): BehaviourDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindAddBehaviourFragment(): AddBehaviourFragment
}
