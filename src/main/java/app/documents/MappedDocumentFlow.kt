/*
 * Maps a flow of nullable document entities to nullable SolveNo values, keeping each entity's id
 * and parsing its files field into a string list with JsonDateUtils.
 */
package app.documents

import app.docs.SolveNo
import app.document.DocumentEntity2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.invoice.JsonDateUtils

class MappedDocumentFlow(
    private val upstream: Flow<DocumentEntity2?>,
    private val useCase: ObserveDocumentUseCase
) : Flow<SolveNo?> {
    override suspend fun collect(collector: FlowCollector<SolveNo?>) {
        upstream.collect(object : FlowCollector<DocumentEntity2?> {
            override suspend fun emit(value: DocumentEntity2?) {
                collector.emit(
                    value?.let {
                        SolveNo(
                            id = it.id,
                            files = JsonDateUtils.parseStringList(it.files)
                        )
                    }
                )
            }
        })
    }

}
