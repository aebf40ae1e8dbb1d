/*
 * Top-level functions accept their callers' argument names and forward them by name to the
 * repository constructors. Each function shares its class's name, but the named arguments inside
 * do not match the function's own parameters, so the inner call resolves to the constructor.
 */
package app.di

import additionalinfo.CarInfoRepository
import app.cardetails.data.CarDetailsRepository
import app.cardetails.mapper.AdditionalInfoMapper
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.inspection.state.InspectionDestinationMapper
import com.apollographql.apollo3.ApolloClient

// The repositories under the argument names that HandlerFactory and ProcessorDefinition build them with.

fun CarInfoRepository(additionalInfoMapper: AdditionalInfoMapper, updater: EntityUpdater) =
    CarInfoRepository(uiToDbMapper = additionalInfoMapper, database = updater)

/**
 * Maps the four arguments one to one: the destination mapper becomes inspectionRepository and the
 * entity updater becomes database.
 */
fun CarDetailsRepository(
    entityUpdater: EntityUpdater,
    apolloClient: ApolloClient,
    destinationMapper: InspectionDestinationMapper,
    dispatchers: AppDispatchers
) = CarDetailsRepository(
    database = entityUpdater,
    apolloClient = apolloClient,
    inspectionRepository = destinationMapper,
    dispatchers = dispatchers
)
