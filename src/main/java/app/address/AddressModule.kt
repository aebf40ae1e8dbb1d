package app.address

import app.data.address.AddressDataSource
import app.data.address.LocationAddressSource
import app.domain.ObservableUseCase
import app.di29.AddressConfigDefinition
import app.di29.AddressLookupServiceDefinition
import app.di29.AddressServiceDefinition
import app.di29.GeocoderAddressSourceDefinition
import app.di29.GeocoderDefinition
import app.di29.LocationAddressLoaderDefinition
import app.di29.PlaceAddressLoaderDefinition
import app.di29.PlaceMapperDefinition
import app.di29.PlacesClientDefinition
import app.di29.PlacesClientServiceDefinition
import app.di29.PlacesSuggestionRepositoryDefinition
import app.di29.SimpleServiceDefinition
import app.di29.StyleSpanDefinition
import app.di29.SuggestionListMapperDefinition
import app.places.PlaceDetailsSource
import app.validation2.AddressFormatter
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import timer.TimerActionLoader

/**
 * The address search sheet's view model (PlacesViewModelFactory) and the use cases it asks for by name, through app.di29's
 * definitions: the Places suggestions for a query and a place's address by id (placesuggestion, over the Places client
 * that PlacesClientDefinition makes with the remote config's Places key), and the address of the device's location (the
 * Geocoder).
 */
val addressModule = module {
    single(named("ia_place_api_key")) { FirebaseRemoteConfig.getInstance().getString("ia_place_api_key") }
    single<PlacesClient>(definition = PlacesClientDefinition)
    single(definition = StyleSpanDefinition)
    single(definition = PlaceMapperDefinition.instance)
    single(definition = PlacesClientServiceDefinition.instance) bind PlaceDetailsSource::class
    single(definition = SuggestionListMapperDefinition.instance)
    single(definition = PlacesSuggestionRepositoryDefinition.instance) bind app.places.PlacesSuggestionSource::class
    factory<ObservableUseCase<*, *>>(named("GetPlacesSuggestionUseCase")) { TimerActionLoader(get(), get<app.places.PlacesSuggestionSource>()) }
    single(definition = AddressServiceDefinition.instance)
    factory<ObservableUseCase<*, *>>(named("GetAddressInfoUseCase"), definition = PlaceAddressLoaderDefinition.instance)
    single(definition = GeocoderDefinition.instance)
    single<AddressFormatter>(definition = SimpleServiceDefinition)
    single(definition = AddressConfigDefinition.instance)
    single(definition = GeocoderAddressSourceDefinition.instance) bind AddressDataSource::class
    single(definition = AddressLookupServiceDefinition.instance) bind LocationAddressSource::class
    factory<ObservableUseCase<*, *>>(named("GetLocationAddressUseCase"), definition = LocationAddressLoaderDefinition.instance)
    factory { DataStateMapper() }
    factory(definition = PlacesViewModelFactory)
}
