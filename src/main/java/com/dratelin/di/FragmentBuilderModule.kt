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
}
