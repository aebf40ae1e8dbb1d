/*
 * Registers the application's Koin bindings by turning named definition objects into singleton or
 * factory entries on one Module. AppModule implements (Module) -> Unit, and Kotlin treats that
 * type as interchangeable with Module.() -> Unit, so the object can be passed where a module
 * declaration lambda is expected. Each definition is a function that Koin calls with the resolving
 * scope. Dependencies between bindings are looked up when an instance is first requested, not when
 * it is registered. Several types are registered more than once under string qualifiers, and
 * callers must ask for them with the same name.
 */
package app.di20

import tortatec.validation.ExistingLocalMediaValidator
import tortatec.validation.ImageFileValidator
import tortatec.validation.OutdatedHashTracker
import tortatec.validation.RemoteMediaValidator
import videoupload.VideoServiceComponents
import videoupload.VideoSyncContext
import videoupload.VideoUploadDependencies
import videoupload.VideoServiceHolder
import app.domain.EvaObservableCreator
import sync.SyncBundle
/* not yet in the build: the classes and definitions below are not in yet
import n5.ConfigStore
*/
import oo.AppTrackerHolder
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.sync4.SyncListener
import app.fileupload2.FailedNotificationManager
import app.fileupload2.FileServiceFactory
import app.fileupload2.FileSyncController
import app.fileupload2.SyncDependencies
import app.imagesync2.FailedUploadNotifier
import app.imagesync2.ImageSyncComponents
import app.imagesync2.ImageSyncController
import app.fileupload2.FileServiceHolder
import app.imagesync2.ImageServiceWrapper
import app.imagesync2.ImageSyncInitializer
import app.inspection10.InspectionMessageBridge
import app.inspection10.SyncDispatcher
import app.inspection2.SyncStatusFactory
import app.sync2.SyncState
import app.sync2.SyncStatusNotifier
import app.inspection10.JsonParserProvider
import app.inspection10.ReservedHolder
import inspection.mapper.AccidentMapper
import inspection.mapper.AttributeMapper
import inspection.mapper.CustomerMapper
import inspection.mapper.FlagsMapper
import inspection.mapper.OtherInfoMapper
import inspection.mapper.PointOfInterestMapper
import inspection.mapper.ReportMapper
import inspection.mapper.VehicleImageMapper
import inspection.mapper.WheelMapper
import vo.AdditionalInfoMapper
import vo.CountryMapper
import vo.DamagesMapper
import vo.InspectionItemMapper
import vo.PhotoListMapper
import vo.ServiceMapper
import vo.VehicleImageHolder
import vo.VideoMapper
import inspection.sync2.InspectionMutationMapper
import inspection.sync2.StringListCollector
import inspection.sync3.InspectionMutationExecutor
import inspection.sync3.InspectionStatusFetcher
import inspection.sync3.InspectionStatusResolver
import tortatec.TortaTecProcessor
import tortatec.TortaTecScheduler

/**
 * App-wide bindings, registered in the root scope. All are singletons except
 * the few marked as factories.
 */
object AppModule : (Module) -> Unit {
    /**
     * Called once with the module under construction. Every binding is added to that module, so
     * calling this on a second module gives that module its own separate set of singletons.
     */
    override fun invoke(module: Module) {
        // A single entry builds its instance on the first get and then returns the same object for
        // the life of the Koin container.
        module.single<SyncListener>(definition = NoAssemblyDefinition)
        module.single<ImageSyncController>(definition = SyncAccidentDefinition)
        module.single<VideoSyncContext>(definition = packetDefinition)

        // Qualified sync and upload streams.
        module.single<io.reactivex.disposables.CompositeDisposable>(named("syncDisposable"), definition = DisposableGroupFactory)
        // This entry and the SYNC_STATUS_SUBJECT entry below share the PublishSubject class. Only
        // their qualifiers keep them distinct, so a consumer that asks for the wrong name gets the
        // other subject's element type.
        module.single<io.reactivex.subjects.PublishSubject<android.content.Intent>>(named("syncSubject"), definition = SyncSubjectDefinition)
        // The same streamDefinition backs three entries. Because each single invokes it
        // separately, the three names yield three independent BehaviorSubjects. An event pushed to
        // notifySubject therefore never reaches imageUploadFailed or fileUploadFailedPi.
        module.single<io.reactivex.subjects.BehaviorSubject<Any>>(named("notifySubject"), definition = streamDefinition)
        module.single<io.reactivex.subjects.BehaviorSubject<Any>>(named("imageUploadFailed"), definition = streamDefinition)
        module.single<io.reactivex.subjects.BehaviorSubject<Any>>(named("fileUploadFailedPi"), definition = streamDefinition)
        module.single<SyncStatusNotifier>(definition = SyncStatusFactory)
        // The lambda's return type fixes the entry as PublishSubject<SyncState>. It is created
        // lazily like the other singles, so every holder of this name shares one stream.
        module.single(named("SYNC_STATUS_SUBJECT")) { io.reactivex.subjects.PublishSubject.create<SyncState>() }

        module.single<ImageSyncComponents>(definition = reportDefinition)
        module.single<VideoUploadDependencies>(definition = promiseDefinition)

        // Factory kind.
        module.factory<SyncDispatcher>(definition = repositoryDefinition)
        module.factory<JsonParserProvider>(definition = JsonParserProviderDefinition)

        module.single<TortaTecScheduler>(definition = channelDefinition)
        module.single<ReservedHolder>(definition = ReservedHolderDefinition)
        module.single<DamagesMapper>(definition = DamagesMapperDefinition)
        module.single<ServiceMapper>(definition = ServiceMapperDefinition)
        module.single<VideoMapper>(definition = VideoMapperDefinition)
        module.single<VehicleImageHolder>(definition = VehicleImageHolderDefinition)
        module.single<AttributeMapper>(definition = AttributeMapperDefinition)
        module.single<InspectionMutationMapper>(definition = InspectionMutationMapperDefinition)
        module.single<InspectionItemMapper>(definition = InspectionItemMapperDefinition)
        module.single<AccidentMapper>(definition = AccidentMapperDefinition)
        module.single<VehicleImageMapper>(definition = VehicleImageMapperDefinition)
        module.single<PointOfInterestMapper>(definition = PointOfInterestMapperDefinition)
        module.single<AdditionalInfoMapper>(definition = AdditionalInfoMapperDefinition)
        module.single<CountryMapper>(definition = CountryMapperDefinition)
        module.single<FlagsMapper>(definition = FlagsMapperDefinition)
        module.single<ReportMapper>(definition = ReportMapperDefinition)
        module.single<CustomerMapper>(definition = CustomerMapperDefinition)
        module.single<WheelMapper>(definition = WheelMapperDefinition)
        module.single<ImageFileValidator>(definition = ServiceSourceDefinition)
        module.single<ExistingLocalMediaValidator>(definition = PlainDefinition)
        module.single<ImageServiceWrapper>(definition = ImageServiceWrapperDefinition)
        module.single<VideoServiceHolder>(definition = VideoServiceHolderDefinition)
        module.single<PhotoListMapper>(definition = PhotoListMapperDefinition)
        module.single<OutdatedHashTracker>(definition = OutdatedHashTrackerDefinition)

        // Factory kind.
        module.factory<InspectionStatusFetcher>(definition = InspectionStatusFetcherDefinition)

        module.single<InspectionMessageBridge>(definition = pulseDefinition)
        module.single<AppTrackerHolder>(definition = AppTrackerHolderDefinition)
        module.single<FailedUploadNotifier>(definition = ImageUploadFailedDefinition)
        module.single<TortaTecProcessor>(definition = TortaTecProcessorDefinition)

        // Two InspectionMutationExecutor entries exist, under universalExecutor and evaExecutor.
        // An unqualified lookup of this type matches neither, so each consumer must name the
        // executor it wants.
        module.single<InspectionMutationExecutor>(named("universalExecutor"), definition = UniversalExecutorDefinition)
        module.single<InspectionStatusResolver>(definition = InspectionStatusResolverDefinition)
        module.single<InspectionMutationExecutor>(named("evaExecutor"), definition = EvaExecutorDefinition)
        // This entry is registered only under its qualifier, so an injection of
        // EvaObservableCreator without named("evaObservableCreator") will not resolve to it.
        module.single<EvaObservableCreator>(named("evaObservableCreator"), definition = EvaObservableCreatorDefinition)

        module.single<StringListCollector>(definition = StringListCollectorDefinition)
        module.single<SyncBundle>(definition = SyncBundleDefinition)
        module.single<ImageSyncInitializer>(definition = ImageSyncInitializerFactory)
        module.single<VideoServiceComponents>(definition = VideoServiceComponentsFactory)
        // The entry's key is the LocalBroadcastManager class, so any consumer injecting
        // LocalBroadcastManager receives whatever ConfigStoreFactory returns.
        module.single<androidx.localbroadcastmanager.content.LocalBroadcastManager>(definition = ConfigStoreFactory)
        module.single<OtherInfoMapper>(definition = OtherInfoMapperDefinition)
        // FileSyncController, SyncDependencies, FileServiceFactory and FileServiceHolder are
        // separate singles. Wiring between them happens inside their definitions at first use, so
        // the order of these lines does not decide which instance each one receives.
        module.single<FileSyncController>(definition = SyncServiceFactory)
        module.single<SyncDependencies>(definition = AccidentServiceDefinition)
        module.single<FileServiceFactory>(definition = CacheDefinition2)
        module.single<FileServiceHolder>(definition = FileServiceHolderDefinition)
        module.single<FailedNotificationManager>(definition = UploadFailureDefinition)
        module.single<RemoteMediaValidator>(definition = DefaultDefinition)
    }
}
