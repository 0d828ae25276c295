/*
 * Exposes the login screen's three server calls as LiveData streams of Resource values: username
 * and password login, Google login, and the Google login settings query. Each method runs its
 * repository call on the IO dispatcher and emits Loading(true), then one Success or Error, then
 * Loading(false). A wrapper counts as success when its success flag is true or its message matches
 * one of the listed texts. Otherwise its message and code become a business error, and thrown
 * exceptions are mapped through getRequestException. Both login paths also turn a success into an
 * access-denied error when the returned user is not allowed to log in.
 */
package com.dratelin.authentication.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.authentication.R
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository

import kotlinx.coroutines.Dispatchers

/**
 * Declares no mutable state of its own, so every call below builds a new, independent LiveData.
 */
class LoginViewModel(
    application: Application,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs
) : BaseAndroidViewModel(application) {

    /**
     * The block runs once the returned LiveData gets an active observer, which then sees three
     * values in order, such as Loading(true), Error(access denied), Loading(false). Loading is
     * cleared on the failure paths too.
     */
    fun startLogin(username: String, password: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = authenticationRepository.loginBy(username, password)
            // "No results" style messages count as a successful, empty response
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        error = wrapper.message,
                        errorCode = wrapper.code
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        if (resource.isSuccess) {
            // The element is read as BaseWrapper<LoginResponse>. A null at data, userData or user
            // gives a null user, and that result is still passed on as a success.
            val wrapper = resource.element<BaseWrapper<LoginResponse>>()
            val user = wrapper?.data?.userData?.user
            // Only a user that is present and flagged by isNotAllowedToLogin turns a success into
            // an error, with the access_denied string as its text and 0 as its code.
            if (user != null && user.isNotAllowedToLogin()) {
                emit(
                    Resource.Error(
                        NetworkException.Business(
                            error = getApplication<Application>().getString(R.string.access_denied),
                            errorCode = 0
                        )
                    )
                )
            } else {
                emit(resource)
            }
        } else {
            emit(resource)
        }
        // Emitted last on every path, because the try/catch turns each failure into a value
        // instead of ending the block early.
        emit(Resource.Loading(false))
    }

    /**
     * Reads the stored role from prefs on the caller's thread, without a coroutine. The result may
     * be null.
     */
    fun getCurrentRole(): UserRole? {
        return prefs.userRole
    }

    /**
     * Follows the same flow as startLogin, passing the single string argument unchanged to the
     * repository's googleLogin.
     */
    fun googleLogin(android: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = authenticationRepository.googleLogin(android)
            // "No results" style messages count as a successful, empty response
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        error = wrapper.message,
                        errorCode = wrapper.code
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        if (resource.isSuccess) {
            val wrapper = resource.element<BaseWrapper<LoginResponse>>()
            val user = wrapper?.data?.userData?.user
            if (user != null && user.isNotAllowedToLogin()) {
                emit(
                    Resource.Error(
                        NetworkException.Business(
                            error = getApplication<Application>().getString(R.string.access_denied),
                            errorCode = 0
                        )
                    )
                )
            } else {
                emit(resource)
            }
        } else {
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    /**
     * Uses the same success rule as the login calls but skips the user check, so the Success
     * element is whatever wrapper googleLoginSettings returned.
     */
    fun googleLoginVisibilitySettings(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = authenticationRepository.googleLoginSettings()
            // "No results" style messages count as a successful, empty response
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        error = wrapper.message,
                        errorCode = wrapper.code
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // Success and error are emitted alike, and the observer tells them apart through the
        // Resource type.
        emit(resource)
        emit(Resource.Loading(false))
    }
}
