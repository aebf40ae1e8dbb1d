/*
 * Assembles an ImageSyncController from seven scope lookups, passed in constructor order, and
 * ignores the parameters.
 */
package app.di20

import app.imagesync2.FailedUploadNotifier
import app.imagesync2.ImageSyncComponents
import app.imagesync2.ImageSyncController
import app.imagesync2.ImageSyncInitializer
import app.mediasync.MediaSyncRepository
import app.sync2.SyncStatusNotifier
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncAccidentDefinition : Function2<Scope, ParametersHolder, ImageSyncController>  {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageSyncController {
        // Most dependencies resolve by type alone, but the RxJava PublishSubject and
        // CompositeDisposable are looked up under the qualifiers "syncSubject" and
        // "syncDisposable", so Koin fails to resolve them unless they are registered under exactly
        // those names.
        return ImageSyncController(scope.get(ImageSyncInitializer::class, null, null), scope.get(ImageSyncComponents::class, null, null), scope.get(io.reactivex.subjects.PublishSubject::class, named("syncSubject"), null), scope.get(io.reactivex.disposables.CompositeDisposable::class, named("syncDisposable"), null), scope.get(SyncStatusNotifier::class, null, null), scope.get(FailedUploadNotifier::class, null, null), scope.get(MediaSyncRepository::class, null, null))
    }

}
