package app.di29

import com.google.android.libraries.places.api.net.PlacesClient

/**
 * The Places client that the `places.client` setting (a system property) names, in place of the one the Places SDK
 * makes: the class named, with a static `client()` that returns it. The start command and the tests point it at the
 * stand-in of stubs/server (PlacesStandIn), as `backend.url` points the app's requests at the replacement server; the
 * Places SDK's server can't be had there. Without the setting, null: PlacesClientDefinition makes the SDK's client.
 */
internal object PlacesClientSetting {

    const val PROPERTY = "places.client"

    fun client(): PlacesClient? =
        System.getProperty(PROPERTY)?.let { Class.forName(it).getMethod("client").invoke(null) as PlacesClient }
}
