package com.dratelin.data.daos.profile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.PersonalDetails
import com.dratelin.data.models.profile.PublicProfileWrapper
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The main API's profile endpoints: the signed-in user's personal details and public profile, and
 * their skills, languages and interests ([list] is "skills", "languages" or "interests").
 */
interface RemoteProfileDao {

    @GET("profile/personal")
    suspend fun getPersonalDetails(): BaseWrapper<PersonalDetails>

    @GET("profile/public")
    suspend fun getPublicProfile(): BaseWrapper<PublicProfileWrapper>

    @FormUrlEncoded
    @POST("profile/{list}/add")
    suspend fun addItem(@Path("list") list: String, @FieldMap params: Map<String, String>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("profile/{list}/edit")
    suspend fun editItem(@Path("list") list: String, @FieldMap params: Map<String, String>): NoContentBaseWrapper
}
