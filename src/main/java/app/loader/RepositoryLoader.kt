/*
 * Adapts the damages repository to the ObservableUseCase base, passing each request's parameters
 * straight through to it.
 */
package app.loader

import app.damage.params.DamagesGetParams
import app.domain.ObservableUseCase
import damages.DamagesCallbacks
import damages.DamagesDataState
import io.reactivex.Observable
import java.util.concurrent.Executor

class RepositoryLoader (val repository: DamagesCallbacks,
                                        executor: Executor)
	: ObservableUseCase<DamagesGetParams, DamagesDataState>(executor) {

	override fun buildObservable(param: DamagesGetParams): Observable<DamagesDataState> {
		// Returns the repository's Observable unchanged, with no added operators.
		return repository.onDamageFlowRequest(param)
	}
}
