/*
 * Chooses the view model by the requested class and hands both kinds the same injected
 * ProfileRepository; any other class makes create throw IllegalArgumentException.
 */
package com.dratelin.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.profile.ProfileRepository
import com.dratelin.profile.skill.addskill.AddModifySkillViewModel
import javax.inject.Inject

/**
 * Makes the view models of the profile screens.
 */
class ProfileViewModelFactory @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast of the when result to T holds because each branch builds exactly the
     * class it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        ProfileViewModel::class.java -> ProfileViewModel(profileRepository)
        AddModifySkillViewModel::class.java -> AddModifySkillViewModel(profileRepository)
        else -> throw IllegalArgumentException("There is no view model called $modelClass")
    } as T
}
