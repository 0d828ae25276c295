package com.dratelin.di

import com.dratelin.main.fragment.MainFragment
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

    @ContributesAndroidInjector
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun bindGeneralListFragment(): ListFragment

    @ContributesAndroidInjector(modules = [ListBottomSheetModule::class])
    abstract fun bindListBottomSheetFragment(): ListBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindAlertDialogFragment(): AlertDialogFragment
}
