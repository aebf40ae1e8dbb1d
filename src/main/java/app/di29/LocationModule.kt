/*
 * Registers Geocoder, PlacesClient and the location feature's sources, mappers, repositories,
 * stores and use cases in one Koin module. Every entry except one factory is a single, so one
 * shared instance is created per container on first request. Use cases share the ObservableUseCase
 * or CompletableUseCase type and are told apart only by their named qualifiers.
 */
package app.di29

import android.location.Geocoder
import com.google.android.libraries.places.api.net.PlacesClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The order of lines does not set creation order. Koin resolves each dependency when it is
 * requested, so a definition may use types declared further down.
 */
val locationModule = module {
	single<Geocoder>(definition = GeocoderDefinition.instance)
	single(definition = EvaluationFactory)
	single(definition = GetVinFactory)
	single(definition = AddressDataSourceDefinition)
	single(definition = PlaceDetailsSourceDefinition)
	single(definition = AddressFormatterDefinition)
	single(definition = AutocompletePredictionMapperDefinition)
	single(definition = StyleSpanDefinition)
	single<PlacesClient>(definition = PlacesClientDefinition)
	single(definition = PlacesClientServiceDefinition.instance)
	single(definition = SuggestionListMapperDefinition.instance)
	single(definition = LocationAddressSourceDefinition)
	// Named qualifiers match by exact string, so injection sites must repeat each name exactly as
	// written here.
	single<ObservableUseCase>(named("GetLocationAddressUseCase"), definition = GetLocationAddressUseCaseDefinition)
	single<ObservableUseCase>(named("GetAddressInfoUseCase"), definition = GetAddressInfoUseCaseDefinition)
	single(definition = PlacesSuggestionSourceDefinition)
	single(definition = LocationsSourceDefinition)
	single(definition = LocationMapperDefinition.instance)
	single(definition = LocationByIdSourceDefinition)
	// This is a factory, so every request gets a new mapper rather than a shared one.
	factory(definition = BranchEntityMapperDefinition.instance)
	single(definition = BranchParserDefinition)
	single(definition = LocationDataSourceDefinition)
	single(definition = RepositoryDefinition)
	single(definition = ServiceWrapperDefinition)
	single(definition = ServiceFactoryDefinition)
	single(definition = DefaultServiceFactory)
	// Declaring ObservableUseCase binds the concrete use case under that supertype only, so
	// lookups must ask for ObservableUseCase plus the name.
	single<ObservableUseCase>(named("GetLocationsUseCase"), definition = ExecutorBackedServiceFactory)
	single<ObservableUseCase>(named("GetLocationByIdUseCase"), definition = ExecutorBackedTaskFactory)
	single<ObservableUseCase>(named("CreateLocationGetDataUseCase"), definition = ExecutorDefinition)
	single(definition = RepositoryDefinition2)
	single(definition = DefaultServiceDefinition)
	single(definition = StoreDefinition)
	single(definition = StoreProviderDefinition)
	single(definition = InteractorDefinition)
	single<ObservableUseCase>(named("UpdateLocationUseCase"), definition = UpdateLocationUseCaseDefinition)
	single<ObservableUseCase>(named("GetPlacesSuggestionUseCase"), definition = GetPlacesSuggestionUseCaseDefinition)
	single(definition = CreateLocationDataMapperDefinition.instance)
	single(definition = CreateLocationInputMapperDefinition.instance)
	single(definition = LocationCreatorDefinition)
	single<ObservableUseCase>(named("CreateLocationUseCase"), definition = CreateLocationUseCaseDefinition)
	single<ObservableUseCase>(named("GerDefaultBranchUseCase"), definition = GetDefaultBranchUseCaseDefinition)
	// This is bound as CompletableUseCase, so asking for ObservableUseCase with this name does not
	// find it.
	single<CompletableUseCase>(named("SaveDefaultBranchUseCase"), definition = SaveDefaultBranchUseCaseDefinition)
	single<ObservableUseCase>(named("LocationValidatorUseCase"), definition = LocationValidatorUseCaseDefinition)
}
