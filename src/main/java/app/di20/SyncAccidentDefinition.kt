package app.di20

import app.imagesync2.FailedUploadNotifier
import app.imagesync2.ImageSyncComponents
import app.imagesync2.ImageSyncController
import app.imagesync2.ImageSyncInitializer
import app.mediasync.MediaSyncRepository
import app.sync2.SyncStatusNotifier
import i3.h_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncAccidentDefinition : Function2<Scope, ParametersHolder, ImageSyncController>  {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageSyncController {
        // The subject and disposable are resolved by the named qualifiers "syncSubject" and
        // "syncDisposable", so renaming either qualifier breaks resolution here.
        return ImageSyncController(scope.a(null, ImageSyncInitializer::class, null), scope.a(null, ImageSyncComponents::class, null), scope.a(null, ig0.b_2::class, h_2.a("syncSubject")), scope.a(null, nf0.b_2::class, h_2.a("syncDisposable")), scope.a(null, SyncStatusNotifier::class, null), scope.a(null, FailedUploadNotifier::class, null), scope.a(null, MediaSyncRepository::class, null))
    }

}
