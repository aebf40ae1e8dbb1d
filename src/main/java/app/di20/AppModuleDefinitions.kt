/*
 * Nothing is built when these values load: each is either an alias of a definition value or a
 * lambda that Koin runs only when the scope is asked for that type. The lambdas call a factory
 * that returns Any and cast its result to the bound mapper.
 */
package app.di20

import inspection.mapper.AccidentMapper
import inspection.mapper.FlagsMapper
import inspection.mapper.OtherInfoMapper
import inspection.mapper.PointOfInterestMapper
import inspection.mapper.ReportMapper
import inspection.mapper.VehicleImageMapper
import org.koin.core.definition.Definition
import sync.SyncBundle
import vo.AdditionalInfoMapper
import vo.CountryMapper

/*
 * The definitions that AppModule registers, under the names it calls them by. Each stands beside
 * it in app/di20 under another name; the factories that return Any are given their mapper's type.
 */
internal val JsonParserProviderDefinition = mixerDefinition
/**
 * An alias holds the very same definition value, so changing the definition on the right also
 * changes what this name builds.
 */
internal val ReservedHolderDefinition = optionsDefinition
internal val DamagesMapperDefinition = presenterDefinition
internal val ServiceMapperDefinition = UoWrapperDefinition
internal val VideoMapperDefinition = EmptyDefinition
internal val VehicleImageHolderDefinition = UoAdapterDefinition
internal val AttributeMapperDefinition = UoDefaultDefinition
internal val InspectionMutationMapperDefinition = WoAggregateDefinition
internal val InspectionItemMapperDefinition = VoFactoryDefinition
/**
 * The cast gives Koin the mapper's type to bind. If the factory returns another class, the lookup
 * throws ClassCastException.
 */
internal val AccidentMapperDefinition: Definition<AccidentMapper> = { ServiceWrapperFactory(this, it) as AccidentMapper }
internal val VehicleImageMapperDefinition: Definition<VehicleImageMapper> = { VehicleImageMapperFactory(this, it) as VehicleImageMapper }
internal val PointOfInterestMapperDefinition: Definition<PointOfInterestMapper> = { PointOfInterestMapperFactory(this, it) as PointOfInterestMapper }
/**
 * This mapper is built in place. Its two constructor arguments are resolved from the scope by
 * their parameter types, and the lookup fails if either type has no definition.
 */
internal val AdditionalInfoMapperDefinition: Definition<AdditionalInfoMapper> = { AdditionalInfoMapper(get(), get()) }
internal val CountryMapperDefinition: Definition<CountryMapper> = { CountryMapperFactory(this, it) as CountryMapper }
internal val FlagsMapperDefinition: Definition<FlagsMapper> = { FlagsMapperFactory(this, it) as FlagsMapper }
internal val ReportMapperDefinition: Definition<ReportMapper> = { ReportMapperFactory(this, it) as ReportMapper }
/**
 * From here the plain aliases resume, and each keeps whatever type its right-hand definition
 * declares.
 */
internal val CustomerMapperDefinition = SimpleHandlerDefinition
internal val WheelMapperDefinition = ServiceFactoryDefinition
internal val ImageServiceWrapperDefinition = SubmitDefinition
internal val VideoServiceHolderDefinition = contentControllerDefinition
internal val PhotoListMapperDefinition = layoutDefinition
internal val InspectionStatusFetcherDefinition = clientDefinition
internal val AppTrackerHolderDefinition = trackerDefinition
internal val TortaTecProcessorDefinition = ExecutorPipelineDefinition
internal val UniversalExecutorDefinition = EvaPiExecutorDefinition
internal val InspectionStatusResolverDefinition = ZbBackedDefinition
internal val StringListCollectorDefinition = WoBackedDefinition
/**
 * The other-info mapper follows the same cast pattern as the mappers above.
 */
internal val OtherInfoMapperDefinition: Definition<OtherInfoMapper> = { OtherInfoMapperFactory(this, it) as OtherInfoMapper }
internal val FileServiceHolderDefinition = ReaderDefinition
internal val OutdatedHashTrackerDefinition = syncPresenterDefinition
/**
 * The last entry is typed as SyncBundle through the same cast, so a lookup of SyncBundle resolves
 * to whatever SyncBundleFactory builds.
 */
internal val SyncBundleDefinition: Definition<SyncBundle> = { SyncBundleFactory(this, it) as SyncBundle }
