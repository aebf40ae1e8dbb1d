/*
 * Turns the stored upload row for a batch and time into a flow of UploadStatus values. invoke
 * wraps the database flow in ProgressFlow, and each row passes through ProgressCollector to the
 * caller's collector.
 */
package app.upload

import app.upload2.DocumentUploadStatusEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import upload.UploadProgress
import upload.UploadState
import upload.UploadStatus

class ProgressFlowLambda
    (private val owner: DocumentUploadRepository,
     private val batchId: Int,
     private val since: Long) {

    suspend operator fun invoke(): ProgressFlow {
        val flow = owner.localStore.databaseProvider.database.uploadDao().observeUploads(batchId, since)
        return ProgressFlow(flow)
    }

    // Maps the stored upload rows to UploadStatus values.
    class ProgressFlow(private val flow: Flow<DocumentUploadStatusEntity?>) : Flow<UploadStatus?> {
        override suspend fun collect(collector: FlowCollector<UploadStatus?>) {
            flow.collect(ProgressCollector(collector))
        }

    }


    class ProgressCollector(
        private val collector: FlowCollector<UploadStatus?>
    ) : FlowCollector<DocumentUploadStatusEntity?> {
        override suspend fun emit(value: DocumentUploadStatusEntity?) {
            // A null row is passed on as a null status.
            val status = value?.let {
                val id = value.id
                // The stored state string must exactly match an UploadState name, or this throws
                // and ends collection.
                val state = UploadState.values().firstOrNull { it.name == value.state }
                    ?: error("")

                // The progress column holds JSON, which a new Gson instance parses into
                // UploadProgress for each row.
                val progress = Gson().fromJson(value.progress, UploadProgress::class.java)
                UploadStatus(id, state, progress)
            }
            collector.emit(status)
        }

    }
}
