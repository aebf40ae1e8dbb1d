/*
 * Koin definition that assembles a VideoSyncContext from seven scope lookups: five by explicit
 * class and two by name. The named ones, "syncSubject" and "syncDisposable", take their types from
 * the matching constructor parameters, so objects must be registered under exactly those names.
 * The VideoUploadDependencies it requests is the type promiseDefinition builds.
 */
package app.di20

import app.imagesync2.FailedUploadNotifier
import app.mediasync.MediaSyncRepository
import app.sync2.SyncStatusNotifier
import org.koin.core.qualifier.named
import kotlin.Function2
import videoupload.VideoServiceComponents
import videoupload.VideoSyncContext
import videoupload.VideoUploadDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val packetDefinition: Function2<Scope2, ParametersHolder, VideoSyncContext> = { s, p ->
        VideoSyncContext(
            videoServiceHelper = s.get(clazz = VideoServiceComponents::class),
            videoQueueManager = s.get(clazz = VideoUploadDependencies::class),
            receiveSubject = s.get(qualifier = named("syncSubject")),
            disposable = s.get(qualifier = named("syncDisposable")),
            syncStatusManager = s.get(clazz = SyncStatusNotifier::class),
            failedNotificationManager = s.get(clazz = FailedUploadNotifier::class),
            mediaSyncDataManager = s.get(clazz = MediaSyncRepository::class)
        )
    }
