/*
 * Retrofit interface that POSTs a JSON event to v1/tracking, sending a key in the wa_key header.
 */
package tracking3

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Header

interface TrackingApi {
  @POST("v1/tracking")
  fun trackEvent(
        @Header("wa_key") apiKey: String,
      @Body eventDto: JsonObject
  ): io.reactivex.Completable
}
