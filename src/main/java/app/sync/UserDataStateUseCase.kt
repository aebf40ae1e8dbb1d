package app.sync

import app.domain.ObservableUseCase
import app.inspection.state.UserDataState
import app.params.UserDataParams
import app.user.data.UserService
import java.util.concurrent.Executor

/**
 * Maps the provided user id into a user data state; the params are not read.
 */
class UserDataStateUseCase(
    executor: Executor,
  private val repository: UserService,
  ) : ObservableUseCase<UserDataParams>(executor) {

    override fun buildObservable(params: UserDataParams) =
        io.reactivex.internal.operators.observable.ObservableMap(repository.provideUserId()) { UserDataState(it) }

}
