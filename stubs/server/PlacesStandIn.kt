// Stand-in for the Places SDK's client (PlacesClient), whose server can't be had here: the two calls the address search
// makes, findAutocompletePredictions (suggestions for the typed query) and fetchPlace (a place's address components by
// id), are asked of the stand-in server named by the `places.url` setting (BackendServer sets it), which answers from its
// Store; the answers come back as the SDK's own response objects. Any other call fails. The app takes it in place of
// the client that PlacesClientDefinition makes where the `places.client` setting names this class (BackendServer sets it).
package stubs.server

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object PlacesStandIn {

    const val PROPERTY = "places.url"

    /** The setting that hands the app this client (app.di29.PlacesClientSetting reads it). */
    const val CLIENT_PROPERTY = "places.client"

    private val gson = Gson()

    @JvmStatic
    fun client(): PlacesClient = Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { _, method, args ->
        when (method.name) {
            "findAutocompletePredictions" -> call { suggestions(args[0] as FindAutocompletePredictionsRequest) }
            "fetchPlace" -> call { place(args[0] as FetchPlaceRequest) }
            else -> throw UnsupportedOperationException("the Places stand-in does not answer ${method.name}")
        }
    } as PlacesClient

    private fun <T> call(answer: () -> T): Task<T> = try {
        Tasks.forResult(answer())
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun suggestions(request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse {
        val rows = get("/places/autocomplete?input=" + URLEncoder.encode(request.query, "UTF-8")) as List<Map<String, Any?>>
        return FindAutocompletePredictionsResponse.newInstance(
            rows.map { AutocompletePrediction.builder(it["placeId"] as String).setFullText(it["fullText"] as String).build() })
    }

    @Suppress("UNCHECKED_CAST")
    private fun place(request: FetchPlaceRequest): FetchPlaceResponse {
        val row = get("/places/details?placeId=" + URLEncoder.encode(request.placeId, "UTF-8")) as Map<String, Any?>
        val components = (row["components"] as List<Map<String, Any?>>)
            .map { AddressComponent.builder(it["name"] as String, it["types"] as List<String>).build() }
        return FetchPlaceResponse.newInstance(
            Place.builder().setId(row["id"] as String).setAddressComponents(AddressComponents.newInstance(components)).build())
    }

    @Suppress("UNCHECKED_CAST")
    private fun get(path: String): Any? {
        val base = System.getProperty(PROPERTY) ?: error("no Places server: the $PROPERTY setting is not set")
        val connection = URL(base + path).openConnection() as HttpURLConnection
        try {
            val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).reader().readText()
            if (connection.responseCode >= 400) error("Places server answered ${connection.responseCode}: $body")
            return gson.fromJson(body, Any::class.java)
        } finally {
            connection.disconnect()
        }
    }
}
