/*
 * Builds the damage save stream from DamageRepository.saveDamage, typed to emit DamageNone.
 */
package damages2

import app.domain.ObservableUseCase
import inspection5.DamageNone
import inspection5.DamageRepository
import inspection5.DamageSaveParams
import java.util.concurrent.Executor
import io.reactivex.Observable

class SaveChangesUseCase(executor: Executor,
                     private val repository: DamageRepository) : ObservableUseCase<DamageSaveParams, DamageNone>(executor) {

    override fun buildObservable(params: DamageSaveParams): Observable<DamageNone> {
        params as DamageSaveParams
        // The star-projected stream is cast without a check; with DamagesRepositoryImpl it emits
        // DamageNone after the save call.
        @Suppress("UNCHECKED_CAST")
        return repository.saveDamage(params) as Observable<DamageNone>
    }
}
