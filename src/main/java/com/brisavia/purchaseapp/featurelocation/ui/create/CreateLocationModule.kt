/*
 * Declares a Koin module for the create-location page: a static location data source, the input
 * and data mappers, a location creator, and three observable use cases registered under string
 * names. Every entry is a single, so Koin builds each one on its first request and reuses that
 * instance afterwards.
 */
package com.brisavia.purchaseapp.featurelocation.ui.create

import app.di29.CreateLocationDataMapperDefinition
import app.di29.CreateLocationInputMapperDefinition
import app.di29.CreateLocationMutationRepositoryDefinition
import app.di29.CreateLocationMutationUseCaseDefinition
import app.di29.ExecutorDefinition
import app.di29.ValidationTaskDefinition
import app.domain.ObservableUseCase
import app.location.create.LocationFactory
import app.location.create.StaticLocationRepository
import app.location3.CreateLocationFormData
import app.location3.CreateLocationParams
import app.location3.CreateLocationState as CreateResult
import app.location3.LocationCreator
import app.location3.LocationDataRequest
import app.location3.LocationDataSource
import app.model.contact.FormField
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The use cases the create page's view model asks for by name: the empty form, the gateway's createBranch and the form's validation
 * (app.validation2's ValidationTask). */
val createLocationModule = module {
    // This binding has no qualifier, so any request for LocationDataSource resolves to this one
    // instance.
    single<LocationDataSource> { StaticLocationRepository(LocationFactory()) }
    // Callers must request this and the other named use cases with exactly these strings; a
    // mismatched name fails when Koin resolves it, not when the code compiles.
    single<ObservableUseCase<LocationDataRequest, CreateLocationFormData>>(named("CreateLocationGetDataUseCase"), definition = ExecutorDefinition)
    single(definition = CreateLocationInputMapperDefinition.instance)
    single(definition = CreateLocationDataMapperDefinition.instance)
    // Declaring the type as LocationCreator means requests for that type resolve to this
    // definition.
    single<LocationCreator>(definition = CreateLocationMutationRepositoryDefinition.instance)
    single<ObservableUseCase<CreateLocationParams, CreateResult>>(named("CreateLocationUseCase"),
        definition = CreateLocationMutationUseCaseDefinition.instance)
    single<ObservableUseCase<List<FormField>, List<FormField>>>(named("LocationValidatorUseCase"),
        definition = ValidationTaskDefinition.instance)
}
