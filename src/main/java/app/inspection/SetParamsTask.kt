/*
 * Hands the executor to ExecutorTask. Processing a screen passes it to the repository's navigate,
 * which sets the state that later checks and confirmations branch on.
 */
package app.inspection

import app.domain.ExecutorTask
import solrira.nonsaveddata.NonSavedDataRepository
import solrira.nonsaveddata.NonSavedDataScreen
import java.util.concurrent.Executor

class SetParamsTask(
	executor: Executor,
	private val repository: NonSavedDataRepository,
) : ExecutorTask<NonSavedDataScreen>(executor) {

	override fun process(params: NonSavedDataScreen) = repository.navigate(params)
}
