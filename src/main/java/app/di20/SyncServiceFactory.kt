/*
 * Wires a FileSyncController from seven scope lookups. Five of them are unqualified, resolved by
 * class alone. The PublishSubject and the CompositeDisposable are fetched by the names
 * "syncSubject" and "syncDisposable". Those two therefore have to be bound under exactly these
 * names, because an unnamed PublishSubject or CompositeDisposable does not match a named lookup.
 */
package app.di20

import app.fileupload2.FailedNotificationManager
import app.fileupload2.FileServiceFactory
import app.fileupload2.FileSyncController
import app.fileupload2.SyncDependencies
import app.mediasync.MediaSyncRepository
import app.sync2.SyncStatusNotifier
import org.koin.core.qualifier.named
import io.reactivex.subjects.PublishSubject as EventSubject
import io.reactivex.disposables.CompositeDisposable as DisposableGroup
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object SyncServiceFactory : Function2<Scope2, ParametersHolder, FileSyncController> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): FileSyncController {
        // EventSubject is requested as the raw PublishSubject class, so the element type of the
        // bound subject is not checked at lookup time.
        return FileSyncController(
            fileServiceHelper = scope.get(qualifier = null, clazz = FileServiceFactory::class),
            fileQueueManager = scope.get(qualifier = null, clazz = SyncDependencies::class),
            receiveSubject = scope.get(qualifier = named("syncSubject"), clazz = EventSubject::class),
            disposable = scope.get(qualifier = named("syncDisposable"), clazz = DisposableGroup::class),
            syncStatusManager = scope.get(qualifier = null, clazz = SyncStatusNotifier::class),
            failedNotificationManager = scope.get(qualifier = null, clazz = FailedNotificationManager::class),
            mediaSyncDataManager = scope.get(qualifier = null, clazz = MediaSyncRepository::class)
        )
    }
}
