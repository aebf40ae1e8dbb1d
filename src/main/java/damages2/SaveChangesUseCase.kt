package damages2

import app.domain.ObservableUseCase
import inspection5.DamageRepository
import inspection5.DamageSaveParams
import java.util.concurrent.Executor
import io.reactivex.Observable

class SaveChangesUseCase(threadExecutor: Executor,
                     private val repository: DamageRepository) : ObservableUseCase(threadExecutor) {

    override fun buildObservable(params: Any): Observable<*> {
        // The cast throws when the params are not DamageSaveParams, before the repository sees
        // them.
        params as DamageSaveParams
        return repository.saveDamage(params)
    }
}
