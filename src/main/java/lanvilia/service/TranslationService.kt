/*
 * Declares a Retrofit GET call whose path takes endpoint, project and locale, returning the items
 * as an RxJava Single.
 */
package lanvilia.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TranslationService {

    /**
     * When since is null, Retrofit leaves it out of the query string.
     */
    @GET("/v1/{endpoint}/{project}/{locale}")
    fun fetchTranslation(
        @Path("endpoint") endpoint: String,
        @Path("project") project: String,
        @Path("locale") locale: String,
        @Query("since") since: String?
    ): Single<List<TranslationItemDto>>
}
