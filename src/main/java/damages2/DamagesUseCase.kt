/*
 * Builds the damage edit-state stream from DamageRepository.loadEdit.
 */
package damages2

import app.domain.ObservableUseCase
import inspection5.DamageRepository
import inspection5.EditDataState
import inspection5.EditGetParams
import java.util.concurrent.Executor
import io.reactivex.Observable

class DamagesUseCase(executor: Executor,
                     private val repository: DamageRepository) : ObservableUseCase<EditGetParams, EditDataState>(executor) {

    override fun buildObservable(params: EditGetParams): Observable<EditDataState> {
        params as EditGetParams
        // Erasure leaves this cast unchecked, so a wrong element type shows up only when an item
        // is used.
        @Suppress("UNCHECKED_CAST")
        return repository.loadEdit(params) as Observable<EditDataState>
    }
}
