package damages2

import app.domain.ObservableUseCase
import inspection5.DamageRepository
import inspection5.EditGetParams
import java.util.concurrent.Executor
import lf0.l_2

class DamagesUseCase(threadExecutor: Executor,
                     private val repository: DamageRepository) : ObservableUseCase(threadExecutor) {

    /**
     * The cast throws ClassCastException when the params are anything other than EditGetParams;
     * the repository receives only that type.
     */
    override fun buildObservable(params: Any): l_2<*> {
        params as EditGetParams
        return repository.loadEdit(params)
    }
}
