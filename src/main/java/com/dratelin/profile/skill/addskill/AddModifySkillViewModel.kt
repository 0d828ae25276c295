/*
 * Sends a create or edit request for one profile entry, chosen by the type and mode codes, on the
 * IO dispatcher and reports it as LiveData. Each call emits Loading(true), then exactly one
 * Success or Error, then Loading(false).
 */
package com.dratelin.profile.skill.addskill

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers

class AddModifySkillViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    // type: 0 = skills, 1 = languages, 2 = interests; mode: 0 = create, 1 = edit
    fun handle(type: Int, mode: Int, id: String?, skill: String?, description: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(
            try {
                val apiResponse = when(type) {
                    0 -> when (mode) {
                        // A null argument makes the non-null assertion throw, which the catch
                        // below turns into an Error; edit modes also need id.
                        0 -> profileRepository.createUserSkill(skill!!, description!!)
                        1 -> profileRepository.editUserSkill(id!!, skill!!, description!!)
                        else -> throw IllegalStateException()
                    }
                    1 -> when (mode) {
                        0 -> profileRepository.createUserLanguages(skill!!, description!!)
                        1 -> profileRepository.editUserLanguages(id!!, skill!!, description!!)
                        else -> throw IllegalStateException()
                    }
                    2 -> when (mode) {
                        0 -> profileRepository.createUserInterests(skill!!, description!!)
                        1 -> profileRepository.editUserInterests(id!!, skill!!, description!!)
                        else -> throw IllegalStateException()
                    }
                    else -> throw IllegalStateException()
                }
                // A "No Results" message counts as success even when success is not true, and a
                // null success counts as failure.
                if (apiResponse.success == true || apiResponse.message == "No Results") {
                    Resource.Success(apiResponse)
                } else {
                    Resource.Error(NetworkException.Business(apiResponse.message, apiResponse.code))
                }
            } catch (ex: Exception) {
                // Any exception, including an unknown type or mode code, becomes an Error here
                // instead of escaping the liveData block.
                Resource.Error(getRequestException(ex))
            }
        )
        // This runs after either outcome, so loading always ends.
        emit(Resource.Loading(false))
    }
}
