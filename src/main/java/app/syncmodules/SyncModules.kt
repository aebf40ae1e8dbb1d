package app.syncmodules

import injection.VideoUploadDependencies
import org.koin.dsl.module
import video.upload.VideoResultBroadcaster

/**
 * What the video upload worker takes from Koin (its VideoUploadDependencies), loaded by TortaTecScheduler beside the
 * image and file upload workers' modules.
 */
object SyncModules {
    val syncModule = module {
        factory { VideoUploadDependencies(get(), get(), get(), VideoResultBroadcaster(get(), get())) }
    }
}
