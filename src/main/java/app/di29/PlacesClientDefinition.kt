package app.di29

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import app.di.modules.getContext
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlacesClientDefinition : (Scope, ParametersHolder) -> PlacesClient {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PlacesClient =

        // the client that the places.client setting names, where it is set (PlacesClientSetting)
        PlacesClientSetting.client() ?:
        scope.getContext().let { context ->
            // The API key is resolved from the scope under this qualifier
            val placeApiKeyQualifier = named("ia_place_api_key")
            // Places must be initialized with the key before createClient is called; creating a
            // client on an uninitialized Places throws IllegalStateException.
            Places.initializeWithNewPlacesApiEnabled(context, scope.get(String::class, placeApiKeyQualifier, null))
            // The context is resolved from the scope a second time here instead of reusing the
            // lambda's context value.
            Places.createClient(scope.getContext())
        }
}
