/*
 * Retrofit suspend calls for e-portfolio entries: a paged list, the details of one entry, and
 * adding, editing and deleting entries through field maps.
 */
package com.dratelin.data.daos.eportfolio

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolio
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The main API's e-portfolio endpoints: the signed-in student's entries.
 */
interface RemoteEPortfolioDao {

    /**
     * The page number goes in a query parameter named p.
     */
    @GET("eportfolio")
    suspend fun getEPortfolios(@Query("p") pageNumber: Int): BaseWrapper<List<EPortfolio>>

    /**
     * A null id is left out of the query.
     */
    @GET("eportfolio/details")
    suspend fun getEPortfolioDetails(@Query("id") id: String?): BaseWrapper<EPortfolioDetailsWraper>

    /**
     * The map's values are non-null Strings, since Retrofit throws on a null value in a field map.
     */
    @FormUrlEncoded
    @POST("eportfolio/add")
    suspend fun addEPortfolio(@FieldMap params: Map<String, String>): NoContentBaseWrapper

    /**
     * Takes the same kind of field map as adding.
     */
    @FormUrlEncoded
    @POST("eportfolio/edit")
    suspend fun editEPortfolio(@FieldMap params: Map<String, String>): NoContentBaseWrapper

    /**
     * Sends the entry to delete in the field map.
     */
    @FormUrlEncoded
    @POST("eportfolio/delete")
    suspend fun deleteEPortfolio(@FieldMap params: Map<String, String>): NoContentBaseWrapper
}
