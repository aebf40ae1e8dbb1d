/*
 * Use case that maps each value emitted by the UserService's currentUser stream into a
 * UserDataState. The UserDataParams argument is not used, and the imported UserParams alias only
 * names the base type parameter.
 */
package app.sync

import app.domain.ObservableUseCase
import app.inspection.state.UserDataState
import params.UserParams as UserDataParams
import app.user.data.UserService
import java.util.concurrent.Executor

class UserDataStateUseCase(
    executor: Executor,
  private val repository: UserService,
  ) : ObservableUseCase<UserDataParams, UserDataState>(executor) {

    override fun buildObservable(params: UserDataParams) =
        io.reactivex.internal.operators.observable.ObservableMap(repository.currentUser()) { UserDataState(it) }

}
