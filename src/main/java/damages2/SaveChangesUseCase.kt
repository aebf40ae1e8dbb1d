package damages2

import app.domain.ObservableUseCase
import inspection5.DamageRepository
import inspection5.DamageSaveParams
import java.util.concurrent.Executor
import lf0.l_2

class SaveChangesUseCase(threadExecutor: Executor,
                     private val repository: DamageRepository) : ObservableUseCase(threadExecutor) {

    override fun buildObservable(params: Any): l_2<*> {
        // The cast throws when the params are not DamageSaveParams, before the repository sees
        // them.
        params as DamageSaveParams
        return repository.saveDamage(params)
    }
}
