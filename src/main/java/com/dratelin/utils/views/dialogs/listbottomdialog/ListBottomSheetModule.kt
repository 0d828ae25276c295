package com.dratelin.utils.views.dialogs.listbottomdialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.models.selection.Selectable
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Provides the dependencies of the list bottom sheet fragment.
 *
 */
@Module
internal abstract class ListBottomSheetModule {

    /**
     * Bind the fragment.
     *
     * @param fragment The actual fragment that holds the module.
     * @return The instance of the fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: ListBottomSheetFragment): Fragment

    /**
     * Companion object of the module.
     *
     */
    @Module
    companion object {

        /**
         * Provides the view model.
         *
         * @param fragment The fragment that needs to have the view model.
         * @param factoryBottomSheet The factory that will provide the instance of the view model.
         * @return The instance of view model that has been provided.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factoryBottomSheet: ListBottomSheetViewModelFactory
        ): ListBottomSheetViewModel {
            // Scoped to the fragment, so every injection gets the same view model instance, and
            // the factory runs only on first creation.
            return ViewModelProvider(fragment, factoryBottomSheet)[ListBottomSheetViewModel::class.java]
        }


        @Provides
        @JvmStatic
        fun provideSelectableList(
            fragment: Fragment,
        ): Array<Selectable> {
            val args: ListBottomSheetFragmentArgs by fragment.navArgs()
            // Selection is reset first so only items whose id equals selectedId end up selected; a
            // null or empty selectedId leaves every item unselected.
            args.selectableList.forEach {
                it.selected = false
            }
            args.selectableList.filter { it.id == args.selectedId && !args.selectedId.isNullOrEmpty() }
                .forEach {
                    it.selected = true
                }
            // These are the same objects from the navigation arguments, changed in place.
            return args.selectableList
        }


        @Provides
        @JvmStatic
        fun provideListBottomSheetAdapter(
            listBottomSheetViewModel: ListBottomSheetViewModel
        ): ListBottomSheetAdapter {
            // The adapter and the fragment read and toggle selection through the one shared view
            // model.
            return ListBottomSheetAdapter(listBottomSheetViewModel)
        }




    }
}
