/*
 * Exposes two LiveData flows for a home-location screen, each emitting Loading(true), at most one
 * result Resource, then Loading(false). getCoordinates reads the stored three-word address from
 * the repository and converts it to coordinates. saveCoordinates formats a marker position,
 * converts it to a three-word address, saves that, and emits the conversion. Repository exceptions
 * become Resource.Error through getRequestException, and unsuccessful responses with other
 * messages become NetworkException.Business errors.
 */
package com.dratelin.homelocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import com.dratelin.data.models.homelocation.w3w.W3WResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.homelocation.HomeLocationRepository
import com.google.android.gms.maps.model.Marker
import java.util.Locale

class HomeLocationViewModel(
    private val homeLocationRepository: HomeLocationRepository
) : BaseViewModel() {

    companion object {
        /**
         * Number of dot-separated parts a stored address must have before it is sent for
         * conversion.
         */
        private const val WORDS_COUNT = 3
    }

    fun getCoordinates(): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource: Resource = try {
            val result = homeLocationRepository.getW3W()
            // "No results" style messages are treated as a successful empty answer
            if (result.success != true &&
                result.message != "No Results" &&
                result.message != "Not found" &&
                result.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        if (!resource.isSuccess) {
            emit(resource)
        } else {
            val wrapper = resource.element<BaseWrapper<ThreeWordsWraper>>()
            val words = wrapper?.data?.threeWord?.w3w
            // If words is null, or splits into another count such as "a.b" giving 2 parts, no
            // result is emitted, only the closing Loading(false).
            if (words != null) {
                val wordsArray = words.split('.')
                if (wordsArray.size == WORDS_COUNT) {
                    val response: Resource = try {
                        Resource.Success(homeLocationRepository.convertToCoordinates(words))
                    } catch (e: Exception) {
                        Resource.Error(getRequestException(e))
                    }
                    emit(response)
                }
            }
        }
        // Emitted on every path so observers can always clear the loading state.
        emit(Resource.Loading(false))
    }

    fun saveCoordinates(marker: Marker?): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        // Locale.US forces a dot decimal separator so the comma only separates the two values;
        // 51.5 and -0.12 give "51.500000,-0.120000", while a null marker gives "null,null".
        val latLng =
            String.format(
                Locale.US,
                "%f,%f",
                marker?.position?.latitude,
                marker?.position?.longitude
            )
        val result: Resource = try {
            Resource.Success(homeLocationRepository.convertTo3wa(latLng))
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        if (!result.isSuccess) {
            emit(result)
        } else {
            val data = result.element<W3WResponse>()
            val words = data?.words

            val emission: Resource = try {
                val resource = homeLocationRepository.saveW3W(words)
                // Only "No Results" is tolerated here, unlike the three messages accepted in
                // getCoordinates.
                if (resource.success != true && resource.message != "No Results") {
                    Resource.Error(NetworkException.Business(resource.message, resource.code))
                } else {
                    Resource.Success(resource)
                }
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }

            // After a successful save the converted W3WResponse, not the save response, is
            // emitted.
            if (emission is Resource.Success<*>) {
                emit(Resource.Success(data))
            } else {
                emit(emission)
            }
        }
        emit(Resource.Loading(false))
    }
}
