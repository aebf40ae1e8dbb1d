/*
 * Koin module that wires the file-upload components. A local broadcast manager is registered as a
 * singleton under a named qualifier and built on first request, not at start. A singleton
 * LocalResultBroadcaster wraps it. WorkerDependencies and FileUploadTask are factories, so each
 * request builds a new one, but all of them share that one broadcaster.
 */
package app.di27

import app.data.db.DatabaseSyncManager
import app.fileupload.FileUploadTask
import app.fileupload.LocalResultBroadcaster
import com.brisavia.purchaseapp.service.fileupload.workers.WorkerDependencies
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppModules {

    val appModule = module {

        // The same qualifier value is used to register and to look up the manager, so both uses
        // must stay in sync.
        val fileServiceLocalBroadcastManager = named("FILE_SERVICE_LOCAL_BROAD_CAST_MANAGER")

        single<androidx.localbroadcastmanager.content.LocalBroadcastManager>(
            qualifier = fileServiceLocalBroadcastManager,
            createdAtStart = false
        ) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(androidContext())
        }

        single<LocalResultBroadcaster>(
            qualifier = null,
            createdAtStart = false
        ) {
            LocalResultBroadcaster(
                this.get(fileServiceLocalBroadcastManager),
                this.get()
            )
        }

        // The broadcaster is looked up by its concrete type, as registered above
        factory {
            WorkerDependencies(
                this.get(),
                this.get<DatabaseSyncManager>().localDatabase.inspectionDao(),
                this.get<LocalResultBroadcaster>()
            )
        }

        // androidContext() only works if an Android context was supplied when Koin was started.
        factory {
            FileUploadTask(
                this.get(),
                this.get(),
                androidContext().contentResolver,
                this.get<LocalResultBroadcaster>(),
                this.get()
            )
        }
    }

}
