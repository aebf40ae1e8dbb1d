/*
 * Declares the Koin module for image uploading: two qualified singletons built from the
 * application context, one ImageUploadNotifier sharing the qualified broadcast manager, and
 * factories that build fresh worker dependencies and handlers on each request. Qualifier strings
 * passed to get must match those in the declarations, or resolution fails.
 */
package app.di3

import analytics2.AnalyticsDependencies
import analytics2.EventSender
import androidx.localbroadcastmanager.content.LocalBroadcastManager as ConfigStore
import app.data.db.DatabaseSyncManager
import org.koin.dsl.module as ModuleFactory
import org.koin.core.qualifier.named as QualifierFactory
import app.di.modules.getContext
import com.apollographql.apollo3.ApolloClient
import app.imagesync.TrackerHolder
import app.mediasync.MediaSyncRepository
import okhttp3.OkHttpClient as ApiClient
import androidx.work.WorkManager as PictureCodec
import androidx.work.WorkManager
import com.brisavia.purchaseapp.service.imageupload.workers.ImageUploadWorkerDependencies
import com.google.gson.Gson
import imageupload.ImageUploadHandler
import imageupload.ImageUploadNotifier

val imageUploadModule = ModuleFactory {
    single<ConfigStore>(QualifierFactory("IMAGE_SERVICE_LOCAL_BROAD_CAST_MANAGER")) { ConfigStore.getInstance(getContext())  }
    single<WorkManager>(QualifierFactory("IMAGE_SERVICE_WORK_MANAGER")) { PictureCodec.getInstance(getContext()) }

    single {
        ImageUploadNotifier(
            get<ConfigStore>(QualifierFactory("IMAGE_SERVICE_LOCAL_BROAD_CAST_MANAGER")),
            get<AnalyticsDependencies>()
        )
    }

    // Builds a new instance per injection, but each reuses the singleton notifier and takes its
    // DAO from the DatabaseSyncManager's local database.
    factory { ImageUploadWorkerDependencies(get<ApolloClient>(), get<DatabaseSyncManager>().localDatabase.inspectionDao(), get<ImageUploadNotifier>()) }

    single { TrackerHolder(get<EventSender>()) }

    // Each new handler receives the same TrackerHolder and ImageUploadNotifier singletons as every
    // other consumer.
    factory { ImageUploadHandler(get<ApiClient>(), get<Gson>(), get<ImageUploadNotifier>(), get<TrackerHolder>(), get<MediaSyncRepository>()) }

}
