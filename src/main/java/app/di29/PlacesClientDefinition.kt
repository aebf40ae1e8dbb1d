package app.di29

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import app.di.modules.e_2
import i3.h_2
import vi0.a_2
import yi0.b_2

object PlacesClientDefinition : (b_2, a_2) -> PlacesClient {

    override fun invoke(scope: b_2, parametersHolder: a_2): PlacesClient =

        e_2.a(scope).let { context ->
            // The API key is resolved from the scope under this qualifier
            val placeApiKeyQualifier = h_2.a("ia_place_api_key")
            // Places must be initialized with the key before createClient is called; creating a
            // client on an uninitialized Places throws IllegalStateException.
            Places.initialize(context, scope.a(null, String::class, placeApiKeyQualifier))
            // The context is resolved from the scope a second time here instead of reusing the
            // lambda's context value.
            Places.createClient(e_2.a(scope))
        }
}
