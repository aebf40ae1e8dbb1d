/*
 * Registers the damages feature's Koin definitions: singletons for the data source, entity
 * factory, mappers and providers, a factory for the tracker holder, and two use cases bound to
 * interface types under string qualifiers. Koin resolves each get() when an instance is first
 * created, not at registration, so the order of these blocks does not matter.
 */
package app.di16

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import damage.DamagesDataSource
import damage.DamagesDataState
import damage.DamagesGetParams
import damages3.DamageTagsProvider
import damages3.DamagesEntityFactory
import damages3.DamagesImagesProvider
import damages3.PhotoMapper
import damages3.TagMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import tracking.BaseTrackerHolder

/**
 * Implementing (Module) -> Unit lets the object itself be passed as the function that fills a
 * module.
 */
object ModuleSetup : (Module) -> Unit {

    override fun invoke(moduleDiScope: Module) {
        // single keeps one instance per Koin container, built on first request and shared by every
        // injection site.
        moduleDiScope.single {
            DamagesDataSource(
                carRepository = get(),
                sessionRepository = get(),
                userRepository = get(),
                imagesProvider = get(),
            )
        }

        moduleDiScope.single {
            DamagesEntityFactory(
                tagMapper = get(),
                photoMapper = get(),
            )
        }

        moduleDiScope.single {
            TagMapper(
                propertyRepository =
                    get(),
                floorRepository =
                    get(),
                coordinatesMapper =
                    get(),
            )
        }

        moduleDiScope.single {
            PhotoMapper(
            )
        }

        moduleDiScope.single {
            DamagesImagesProvider(
                imageProvider = get(),
            )
        }

        moduleDiScope.single {
            DamageTagsProvider(
                propertyRepository =
                    get(),
                sessionRepository =
                    get(),
                currentFloorRepository =
                    get(),
                floorRepository =
                    get(),
            )
        }

        moduleDiScope.factory<BaseTrackerHolder<DamagesUpdate>> {
            Damages.NONE
        }

        // Bound to the ObservableUseCase interface with a qualifier, so callers must ask for that
        // type and the exact "PI_DAMAGES_GET_USE_CASE" string; the tag use case it needs must
        // likewise be registered under its own qualifier.
        moduleDiScope.single<ObservableUseCase<DamagesGetParams, DamagesDataState>>(
            qualifier = StringQualifier("PI_DAMAGES_GET_USE_CASE"),) {
            GetDamagesUseCase(
                damagesRepository =
                    get(),
                dataSource =
                    get(),
                getTagsUseCase =
                    get(qualifier = StringQualifier("PI_DAMAGE_TAGS_GET_USE_CASE")),
                unsentDamageRepository =
                    get(),
            )
        }

        // The dispatcher comes from a definition qualified "IO"; if none is loaded, creating this
        // use case fails.
        moduleDiScope.single<ExecutorTask<Any>>(
            qualifier = StringQualifier("PI_DAMAGES_SAVE_USE_CASE"),) {
            SaveDamagesUseCase(
                damagesRepository =
                    get(),
                dataSource =
                    get(),
                dispatcher =
                    get(qualifier = StringQualifier("IO")),
            )
        }
    }
}
