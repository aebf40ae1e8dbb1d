package app.di

import app.analysis.MetaDataRepository
import app.data.db.DatabaseSyncManager
import app.evaluation3.ServiceContainer
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** The module's created-at-start flag, under the name that CarDetailsModule reads it by. */
internal val Module.a: Boolean
    get() = createdAtStart

/** Queues a single for creation when Koin starts, under the name that CarDetailsModule calls. */
internal fun Module.b(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)

/** CarDetailsModule's definitions, which stand in app.di under the names of what they build. */
internal val EvaluationRepositoryDefinition = VinRoutingServiceFactoryModule
internal val CarEvaluationServiceDefinition = ServiceFactory

/** The section confirmation's services, under the argument names that ServiceFactory passes. */
internal fun ServiceContainer(dbSyncManager: DatabaseSyncManager, metaDataRepository: MetaDataRepository) =
    ServiceContainer(appDatabase = dbSyncManager, repository = metaDataRepository)
