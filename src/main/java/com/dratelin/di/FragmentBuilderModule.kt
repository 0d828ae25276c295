/*
 * Registers fragment classes with dagger.android so that each fragment instance can be given its
 * dependencies when it is injected. For each abstract method, Dagger generates at compile time a
 * subcomponent for the returned fragment type. It binds that subcomponent's factory into the map
 * that DispatchingAndroidInjector reads, keyed by that exact class. Each subcomponent inherits
 * every binding of the component that installs this module, such as repositories, Prefs, Gson and
 * CustomTabsIntent, and adds only the modules listed in its annotation. The methods are never
 * called at run time; only their return types and annotations matter.
 */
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
import com.dratelin.announcements.AnnouncementsFragment
import com.dratelin.courses.CoursesFragment
import com.dratelin.courses.CoursesFragmentModule
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.courses.details.CourseDetailsFragmentModule
import com.dratelin.digitallibrary.DigitalLibraryFragment
import com.dratelin.digitallibrary.DigitalLibraryFragmentModule
import com.dratelin.announcements.AnnouncementsFragmentModule
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment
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
import com.dratelin.attachment.add.AddAttachmentFragment
import com.dratelin.attachment.add.AddAttachmentFragmentModule
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetModule
import com.dratelin.attendance.edit.EditAttendanceBottomSheetFragment
import com.dratelin.attendance.teacher.TakeAttendanceFragment
import com.dratelin.attendance.teacher.TakeAttendanceFragmentModule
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
import com.dratelin.eportfolio.EPortfolioFragment
import com.dratelin.eportfolio.EPortfolioFragmentModule
import com.dratelin.eportfolio.add.AddEportfolioFragment
import com.dratelin.eportfolio.add.AddEportfolioFragmentModule
import com.dratelin.eportfolio.details.EPortfolioDetailsFragment
import com.dratelin.eportfolio.details.EPortfolioDetailsFragmentModule
import com.dratelin.profile.ProfileFragment
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.publicprofile.PublicProfileFragment
import com.dratelin.profile.skill.addskill.AddModifySkillFragment
import com.dratelin.homelocation.HomeLocationFragment
import com.dratelin.homelocation.HomeLocationFragmentModule
import com.dratelin.home.admin.AdminHomeFragment
import com.dratelin.home.admin.AdminHomeFragmentModule
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticFragmentModule
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticsFragment
import com.dratelin.home.admin.onlinenow.AdminHomeOnlineNowFragmentModule
import com.dratelin.home.admin.onlinenow.AdminHomeSchoolOnlineNowFragment
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragment
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragmentModule
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragment
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragmentModule
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragment
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragmentModule
import com.dratelin.home.driver.DriverRolesHomeFragment
import com.dratelin.home.driver.DriverRolesHomeFragmentModule
import com.dratelin.home.guardian.GuardianHomeFragment
import com.dratelin.home.guardian.GuardianHomeFragmentModule
import com.dratelin.home.student.StudentHomeFragment
import com.dratelin.home.student.StudentHomeFragmentModule
import com.dratelin.home.teacher.TeacherHomeFragment
import com.dratelin.home.teacher.TeacherHomeFragmentModule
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
import com.dratelin.notification.NotificationListFragment
import com.dratelin.notification.NotificationListFragmentModule
import com.dratelin.support.SupportFragment
import com.dratelin.support.SupportFragmentModule
import com.dratelin.support.add.AddSupportTicketFragment
import com.dratelin.support.add.AddSupportTicketFragmentModule
import com.dratelin.support.details.SupportDetailsFragment
import com.dratelin.support.details.SupportDetailsFragmentModule
import com.dratelin.surveys.SurveysFragment
import com.dratelin.surveys.SurveysFragmentModule
import com.dratelin.mycard.MyCardFragment
import com.dratelin.schools.SchoolsFragment
import com.dratelin.schools.sub.SubSchoolsFragment
import com.dratelin.schools.sub.SubSchoolsFragmentModule
import com.dratelin.settings.SettingsFragment
import com.dratelin.switchroles.SwitchRolesFragment
import com.dratelin.switchsemester.SwitchSemesterFragment
import com.dratelin.reportcards.ReportCardsFragment
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragmentModule
import com.dratelin.teacher.QuestionsListFragment
import com.dratelin.teacher.QuestionsListFragmentModule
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

    /**
     * VcrStudentModule is installed only in this fragment's subcomponent. Its bindings therefore
     * cannot be injected into any other fragment in this list, including the teacher and admin VCR
     * fragments below.
     */
    @ContributesAndroidInjector(modules = [VcrStudentModule::class])
    abstract fun bindVcrStudentFragment(): VcrStudentFragment

    @ContributesAndroidInjector(modules = [VcrTeacherModule::class])
    abstract fun bindVcrTeacherFragment(): VcrTeacherFragment

    @ContributesAndroidInjector(modules = [VcrAdminModule::class])
    abstract fun bindVcrAdminFragment(): VcrAdminFragment

    /**
     * The map key is the return type, VendorBottomSheetFragment, not the method name. The name
     * only shapes generated class names, so renaming the method changes nothing at run time, but
     * changing the return type changes which fragment is registered.
     */
    @ContributesAndroidInjector(modules = [VendorBottomSheetModule::class])
    abstract fun bindAddVcrBottomSheetFragment(): VendorBottomSheetFragment

    @ContributesAndroidInjector(modules = [AddVcrModule::class])
    abstract fun bindAddVcrFragment(): AddVcrFragment

    @ContributesAndroidInjector(modules = [LectureFragmentModule::class])
    abstract fun bindLectureFragment(): LectureFragment

    @ContributesAndroidInjector(modules = [TeacherListModule::class])
    abstract fun bindTeacherListFragment(): TeacherListFragment

    /**
     * An entry with no modules gives its fragment only the parent component's bindings. If such a
     * fragment later injects a type that only some fragment module provides, compilation fails
     * with a missing binding.
     */
    @ContributesAndroidInjector
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector(modules = [ChatFragmentModule::class])
    abstract fun bindChatFragment(): ChatFragment

    /**
     * The chat users and blocked-users fragments are siblings of ChatFragment's subcomponent, not
     * children of it. They cannot see ChatFragmentModule's bindings even if they are shown inside
     * the chat screen.
     */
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

    /**
     * The injector map is keyed by the concrete runtime class. A subclass of ListFragment
     * therefore needs its own entry here to be injected, and it would not receive ListModule
     * unless that entry lists it too.
     */
    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun bindGeneralListFragment(): ListFragment

    @ContributesAndroidInjector(modules = [ListBottomSheetModule::class])
    abstract fun bindListBottomSheetFragment(): ListBottomSheetFragment

    /**
     * Dialog and bottom-sheet fragments are registered exactly like full-screen ones. Any fragment
     * type that gets injected needs an entry, whatever its base class.
     */
    @ContributesAndroidInjector
    abstract fun bindAlertDialogFragment(): AlertDialogFragment

    @ContributesAndroidInjector
    abstract fun bindSchoolsFragment(): SchoolsFragment

    /**
     * SubSchoolsFragment has its own module, while SchoolsFragment above has none. Bindings that
     * only SubSchoolsFragmentModule provides cannot be requested by SchoolsFragment.
     */
    @ContributesAndroidInjector(modules = [SubSchoolsFragmentModule::class])
    abstract fun bindSubSchoolsFragment(): SubSchoolsFragment

    @ContributesAndroidInjector
    abstract fun bindSwitchRolesFragment(): SwitchRolesFragment

    @ContributesAndroidInjector
    abstract fun bindSwitchSemesterFragment(): SwitchSemesterFragment

    @ContributesAndroidInjector
    abstract fun bindMyCardFragment(): MyCardFragment

    @ContributesAndroidInjector
    abstract fun bindSettingsFragment(): SettingsFragment

    /**
     * HomeLocationFragmentModule is installed only here, so whatever it binds is built anew for
     * each HomeLocationFragment instance that gets injected.
     */
    @ContributesAndroidInjector(modules = [HomeLocationFragmentModule::class])
    abstract fun bindHomeLocationFragment(): HomeLocationFragment
    /**
     * Each role's home fragment has a separate module in a separate subcomponent. Two of these
     * modules may bind the same type without a duplicate-binding error, because sibling
     * subcomponents do not share bindings.
     */
    @ContributesAndroidInjector(modules = [StudentHomeFragmentModule::class])
    abstract fun bindStudentHomeFragment(): StudentHomeFragment

    @ContributesAndroidInjector(modules = [TeacherHomeFragmentModule::class])
    abstract fun bindTeacherHomeFragment(): TeacherHomeFragment

    @ContributesAndroidInjector(modules = [GuardianHomeFragmentModule::class])
    abstract fun bindGuardianHomeFragment(): GuardianHomeFragment

    @ContributesAndroidInjector(modules = [DriverRolesHomeFragmentModule::class])
    abstract fun bindDriverRolesHomeFragment(): DriverRolesHomeFragment

    @ContributesAndroidInjector(modules = [AdminHomeFragmentModule::class])
    abstract fun bindAdminHomeFragment(): AdminHomeFragment

    /**
     * The admin home sections are their own entries, not children of AdminHomeFragment's
     * subcomponent. None of them sees AdminHomeFragmentModule through this declaration, which is
     * why each brings its own module.
     */
    @ContributesAndroidInjector(modules = [AdminHomeContentStatisticFragmentModule::class])
    abstract fun bindAdminHomeContentStatisticsFragment(): AdminHomeContentStatisticsFragment

    @ContributesAndroidInjector(modules = [AdminHomeSchoolActiveUsersFragmentModule::class])
    abstract fun bindAdminHomeSchoolActiveUsersFragment(): AdminHomeSchoolActiveUsersFragment

    @ContributesAndroidInjector(modules = [AdminHomeSchoolGroupActiveUsersFragmentModule::class])
    abstract fun bindAdminHomeSchoolGroupActiveUsersFragment(): AdminHomeSchoolGroupActiveUsersFragment

    @ContributesAndroidInjector(modules = [AdminHomeSchoolAmbassadorsFragmentModule::class])
    abstract fun bindAdminHomeSchoolAmbassadorsFragment(): AdminHomeSchoolAmbassadorsFragment

    /**
     * Dagger creates a new subcomponent each time a fragment instance is injected. Module bindings
     * are therefore never shared between two instances of the same fragment, for example after the
     * fragment is recreated.
     */
    @ContributesAndroidInjector(modules = [AdminHomeOnlineNowFragmentModule::class])
    abstract fun bindAdminHomeSchoolOnlineNowFragment(): AdminHomeSchoolOnlineNowFragment

    @ContributesAndroidInjector(modules = [StudentDiscussionsFragmentModule::class])
    abstract fun bindStudentDiscussionFragment(): StudentDiscussionFragment

    @ContributesAndroidInjector(modules = [TeacherDiscussionsFragmentModule::class])
    abstract fun bindTeacherDiscussionFragment(): TeacherDiscussionFragment

    @ContributesAndroidInjector(modules = [AddDiscussionFragmentModule::class])
    abstract fun bindAddDiscussionFragment(): AddDiscussionFragment

    /**
     * The room details and add-post fragments carry no module. Whatever they inject comes from the
     * parent component, not from the discussions modules listed on the neighbouring entries.
     */
    @ContributesAndroidInjector
    abstract fun bindDiscussionRoomDetailsFragment(): DiscussionRoomDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindAddPostFragment(): AddPostFragment

    @ContributesAndroidInjector(modules = [DiscussionCommentsFragmentModule::class])
    abstract fun bindDiscussionCommentsFragment(): DiscussionCommentsFragment

    @ContributesAndroidInjector(modules = [MailboxFragmentModule::class])
    abstract fun bindMailboxFragment(): MailboxFragment

    /**
     * The inbox, outbox, draft and trash fragments have no module of their own. If they inject
     * MailboxRepository, each gets a separate MailboxRepositoryImpl, because that provider is
     * unscoped.
     */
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

    /**
     * The guardian and driver call-student fragments each install their own module, and
     * CallStudentBottomSheetFragment below installs a third. A binding placed in one of these
     * modules is not available to the other two.
     */
    @ContributesAndroidInjector(modules = [GuardianCallStudentModule::class])
    abstract fun bindGuardianCallStudentFragment(): GuardianCallStudentFragment

    @ContributesAndroidInjector(modules = [DriverCallStudentModule::class])
    abstract fun bindDriverCallStudentFragment(): DriverCallStudentFragment

    @ContributesAndroidInjector(modules = [CallStudentBottomSheetModule::class])
    abstract fun bindCallStudentBottomSheetFragment(): CallStudentBottomSheetFragment

    /**
     * The support list, add-ticket and details fragments each get a distinct module. Declaring one
     * fragment type in two methods would put two entries under one map key, which Dagger rejects
     * at compile time.
     */
    @ContributesAndroidInjector(modules = [SupportFragmentModule::class])
    abstract fun bindSupportFragment(): SupportFragment

    @ContributesAndroidInjector(modules = [AddSupportTicketFragmentModule::class])
    abstract fun bindAddSupportTicketFragment(): AddSupportTicketFragment

    @ContributesAndroidInjector(modules = [SupportDetailsFragmentModule::class])
    abstract fun bindSupportDetailsFragment(): SupportDetailsFragment

    @ContributesAndroidInjector(modules = [SurveysFragmentModule::class])
    abstract fun bindSurveysFragment(): SurveysFragment

    @ContributesAndroidInjector(modules = [AnnouncementsFragmentModule::class])
    abstract fun bindAnnouncementsFragment(): AnnouncementsFragment

    @ContributesAndroidInjector
    abstract fun bindAnnouncementDetailsFragment(): AnnouncementDetailsFragment

    @ContributesAndroidInjector(modules = [NotificationListFragmentModule::class])
    abstract fun bindNotificationListFragment(): NotificationListFragment

    /**
     * AddAssignmentModule and SolveAssignmentFragmentModule apply only to their own fragments.
     * AssignmentDetailsFragment, which has no module, reaches only the parent component's
     * bindings.
     */
    @ContributesAndroidInjector(modules = [AssignmentsFragmentModule::class])
    abstract fun bindAssignmentsFragment(): AssignmentsFragment

    @ContributesAndroidInjector(modules = [AddAssignmentModule::class])
    abstract fun bindAddAssignmentFragment(): AddAssignmentFragment

    @ContributesAndroidInjector
    abstract fun bindAssignmentDetailsFragment(): AssignmentDetailsFragment

    @ContributesAndroidInjector(modules = [SolveAssignmentFragmentModule::class])
    abstract fun bindSolveAssignmentFragment(): SolveAssignmentFragment

    /**
     * The question-type fragments are declared as siblings of SolveAssignmentFragment.
     * SolveAssignmentFragmentModule is installed only in that fragment's subcomponent, so none of
     * these sees its bindings through this module.
     */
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

    /**
     * QuestionsListFragment is in the com.dratelin.teacher package but is registered like any
     * other fragment; the class object is the key, so the package makes no difference.
     */
    @ContributesAndroidInjector(modules = [QuestionsListFragmentModule::class])
    abstract fun bindQuestionsListFragment(): QuestionsListFragment

    /**
     * The list, add and details e-portfolio fragments each carry a separate module, so each
     * screen's bindings stay inside its own subcomponent.
     */
    @ContributesAndroidInjector(modules = [EPortfolioFragmentModule::class])
    abstract fun bindEPortfolioFragment(): EPortfolioFragment

    @ContributesAndroidInjector(modules = [AddEportfolioFragmentModule::class])
    abstract fun bindAddEportfolioFragment(): AddEportfolioFragment

    @ContributesAndroidInjector(modules = [EPortfolioDetailsFragmentModule::class])
    abstract fun bindEPortfolioDetailsFragment(): EPortfolioDetailsFragment

    /**
     * None of the profile fragments installs a module. A type they need must be bound in the
     * component that installs FragmentBuilderModule.
     */
    @ContributesAndroidInjector
    abstract fun bindProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun bindPersonalFragment(): PersonalFragment

    @ContributesAndroidInjector
    abstract fun bindPublicProfileFragment(): PublicProfileFragment

    @ContributesAndroidInjector
    abstract fun bindAddModifySkillFragment(): AddModifySkillFragment

    @ContributesAndroidInjector(modules = [WeeklyPlanFragmentModule::class])
    abstract fun bindWeeklyPlanFragment(): WeeklyPlanFragment

    @ContributesAndroidInjector
    abstract fun bindScheduleFragment(): ScheduleFragment

    /**
     * The student and teacher calendar fragments are separate classes, so each needs its own entry
     * even if one extends the other. The map lookup uses the exact runtime class.
     */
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
    @ContributesAndroidInjector
    abstract fun bindAttendanceFragment(): AttendanceFragment

    /**
     * Among the attendance entries, only the take-attendance and attachment bottom-sheet fragments
     * install modules. The plain list and the edit bottom sheet use parent bindings only.
     */
    @ContributesAndroidInjector(modules = [TakeAttendanceFragmentModule::class])
    abstract fun bindTakeAttendanceFragment(): TakeAttendanceFragment

    @ContributesAndroidInjector
    abstract fun bindEditAttendanceBottomSheetFragment(): EditAttendanceBottomSheetFragment

    @ContributesAndroidInjector(modules = [AttendanceAttachmentBottomSheetModule::class])
    abstract fun bindAttendanceAttachmentBottomSheetFragment(): AttendanceAttachmentBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindAssessmentsFragment(): AssessmentsFragment

    /**
     * AssessmentsDetailsFragmentModule is installed for the details fragment only. The assessments
     * list above injects from the parent component alone.
     */
    @ContributesAndroidInjector(modules = [AssessmentsDetailsFragmentModule::class])
    abstract fun bindAssessmentsDetailsFragment(): AssessmentsDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindReportCardsFragment(): ReportCardsFragment

    @ContributesAndroidInjector(modules = [ReportCardDetailsFragmentModule::class])
    abstract fun bindReportCardDetailsFragment(): ReportCardDetailsFragment

    /**
     * The behaviours and VCR fragments come from the com.calrolix packages but are entered into
     * the same map. They can be injected only from a component that installs this module.
     */
    @ContributesAndroidInjector(modules = [BehavioursTeacherFragmentModule::class])
    abstract fun bindBehavioursTeacherFragment(): BehavioursTeacherFragment

    @ContributesAndroidInjector
    abstract fun bindBehavioursStudentFragment(): BehavioursStudentFragment

    @ContributesAndroidInjector
    abstract fun bindBehaviourDetailsFragment(): BehaviourDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindAddBehaviourFragment(): AddBehaviourFragment

    @ContributesAndroidInjector(modules = [AddAttachmentFragmentModule::class])
    abstract fun bindAddAttachmentFragment(): AddAttachmentFragment

    /**
     * These methods carry no scope annotation, so the generated subcomponents are unscoped. A
     * scope-annotated binding in one of the listed modules would fail to compile unless a matching
     * scope is added to the method.
     */
    @ContributesAndroidInjector(modules = [CoursesFragmentModule::class])
    abstract fun bindCoursesFragment(): CoursesFragment

    @ContributesAndroidInjector(modules = [CourseDetailsFragmentModule::class])
    abstract fun bindCourseDetailsFragment(): CourseDetailsFragment

    /**
     * Removing an entry still compiles. Injecting that fragment then throws
     * IllegalArgumentException at run time, because DispatchingAndroidInjector finds no factory
     * for its class.
     */
    @ContributesAndroidInjector(modules = [DigitalLibraryFragmentModule::class])
    abstract fun bindDigitalLibraryFragment(): DigitalLibraryFragment
}
