/*
 * Points each name that locationModule registers at an existing definition, mostly through that
 * definition's instance field, so no object is created until Koin runs the definition. Where a
 * value carries a declared function type, the compiler checks that the referenced definition
 * returns that interface. The aliased use cases take no such check.
 */
package app.di29

import app.branch.LocationRepositoryImpl
import app.data.address.AddressDataSource
import app.data.address.LocationAddressSource
import app.location3.LocationCreator
import app.location3.LocationDataSource
import app.location4.BranchParser
import app.location4.LocationByIdSource
import app.location4.LocationsSource
import app.places.PlaceDetailsSource
import app.validation2.AddressFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions that `locationModule` (LocationModule.kt) names, under the built definitions that make them, typed
 * as the module binds them; its use cases are bound untyped.
 */

typealias ObservableUseCase = app.domain.ObservableUseCase<*, *>
/**
 * The aliases are star-projected, so a use case can be named without spelling out its input and
 * output types.
 */
typealias CompletableUseCase = app.domain.CompletableUseCase<*>

/** The address mappers: a geocoder address to a location address, and a location address to the search's result. */
internal val EvaluationFactory = AddressServiceDefinition.instance
internal val GetVinFactory = AddressConfigDefinition.instance

/**
 * The declared type makes the compiler reject a definition that does not produce an
 * AddressDataSource.
 */
internal val AddressDataSourceDefinition: (Scope, ParametersHolder) -> AddressDataSource = GeocoderAddressSourceDefinition.instance
internal val PlaceDetailsSourceDefinition: (Scope, ParametersHolder) -> PlaceDetailsSource = PlacesClientServiceDefinition.instance
/**
 * SimpleServiceDefinition is assigned directly, without an instance field, so that object itself
 * is the function Koin calls.
 */
internal val AddressFormatterDefinition: (Scope, ParametersHolder) -> AddressFormatter = SimpleServiceDefinition

/** The Places source's place mapper. */
internal val AutocompletePredictionMapperDefinition = PlaceMapperDefinition.instance
internal val LocationAddressSourceDefinition: (Scope, ParametersHolder) -> LocationAddressSource = AddressLookupServiceDefinition.instance
internal val GetLocationAddressUseCaseDefinition = LocationAddressLoaderDefinition.instance
internal val GetAddressInfoUseCaseDefinition = PlaceAddressLoaderDefinition.instance
internal val PlacesSuggestionSourceDefinition: (Scope, ParametersHolder) -> app.places.PlacesSuggestionSource =
    PlacesSuggestionRepositoryDefinition.instance
/**
 * This is the only definition written in place. LocationRepositoryImpl's two arguments are scope
 * lookups resolved by its constructor's parameter types, and the parameters holder is ignored.
 */
internal val LocationsSourceDefinition: (Scope, ParametersHolder) -> LocationsSource =
    { scope, _ -> LocationRepositoryImpl(scope.get(), scope.get()) }
internal val LocationByIdSourceDefinition: (Scope, ParametersHolder) -> LocationByIdSource = BranchRepositoryDefinition.instance
/**
 * Like the formatter, these two definition objects are the functions themselves, with no instance
 * field.
 */
internal val BranchParserDefinition: (Scope, ParametersHolder) -> BranchParser = RepositoryDefinition
internal val LocationDataSourceDefinition: (Scope, ParametersHolder) -> LocationDataSource = RepositoryDefinition2
internal val UpdateLocationUseCaseDefinition = TimerUpdateLoaderDefinition.instance
internal val GetPlacesSuggestionUseCaseDefinition = TimerActionLoaderDefinition.instance
/**
 * Typed as LocationCreator, so a lookup of that interface gets what this definition produces.
 */
internal val LocationCreatorDefinition: (Scope, ParametersHolder) -> LocationCreator = CreateLocationMutationRepositoryDefinition.instance
internal val CreateLocationUseCaseDefinition = CreateLocationMutationUseCaseDefinition.instance
/**
 * The default branch's read and save use cases are left without a declared type, like the other
 * use cases.
 */
internal val GetDefaultBranchUseCaseDefinition = UserDataLoaderDefinition.instance
internal val SaveDefaultBranchUseCaseDefinition = UserDataUpdaterDefinition.instance
internal val LocationValidatorUseCaseDefinition = ValidationTaskDefinition.instance
