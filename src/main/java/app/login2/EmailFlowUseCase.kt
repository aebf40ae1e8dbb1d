package app.login2

import app.domain.ObservableUseCase
import app.user.data.UserStore
import java.util.concurrent.Executor
import lf0.l_2

class EmailFlowUseCase(
    subscribeOn: Executor,
    private val repository: UserStore
) : ObservableUseCase<String, String>(subscribeOn) {
    /**
     * The params string is ignored, and the stream emits the stored email once.
     */
    override fun buildObservable2(params: String): l_2<String> = l_2.l(repository.email)
}
