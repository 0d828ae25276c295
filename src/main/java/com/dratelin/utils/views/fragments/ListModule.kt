/*
 * Wires the list screen's dependencies, with the ListFragment bound as the Fragment the providers
 * use. The selectable array comes from its navigation arguments with flags reset to match
 * selectedId, and the adapter shares the view model scoped to it.
 */
package com.dratelin.utils.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.models.selection.Selectable
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 *  a module that provides the needed data to the ListFragment
 */
@Module
abstract class ListModule {

    @Binds
    abstract fun bindFragment(fragment: ListFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ListViewModelFactory): ListViewModel {
            // Scoping to the fragment returns the same ListViewModel on later calls, so the
            // adapter and fragment see one instance.
            return ViewModelProvider(fragment, factory)[ListViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideSelectableList(fragment: Fragment): Array<Selectable> {
            val args by fragment.navArgs<ListFragmentArgs>()
            val selectableArray = args.selectableList
            // Clears every flag first so only the id match below stays selected.
            selectableArray.forEach { it.selected = false }
            args.selectedId.apply {
                // A null or empty selectedId marks nothing; duplicate ids are all marked.
                selectableArray.filter { it.id == this && !this.isNullOrEmpty() }
                        .forEach { it.selected = true }
            }
            return selectableArray
        }

        @Provides
        @JvmStatic
        fun provideListBottomSheetAdapter(
                 listViewModel: ListViewModel
        ): ListAdapter {
            return ListAdapter(listViewModel)
        }

    }

}
