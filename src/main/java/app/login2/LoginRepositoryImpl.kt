package app.login2

import app.auth2.AuthRepository
import app.auth2.model.LoginParams.CodeParams
import app.auth2.model.LoginParams.PasswordParams
import app.login.AuthState
import app.login.LoginParams
import app.login.LoginUseCase
import app.login.MerchantUserSource
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.user.data.UserService
import app.user.data.UserStore
import kotlinx.coroutines.rx2.rxObservable

/**
 * Implementation of the login case
 *
 * @property restClient client used to communicate with the backend
 * @property userSessionRepository repository responsible for saving and init of the access and refresh tokens
 * @property userMetaDataRepository repository used to finalize the merchant data
 * @property loginParametersMapper maps the raw login params of the UI to the needed params of the backend
 * @property authenticatedUserRepository repository responsible to hold or fetch the authenticated user
 */
class LoginRepositoryImpl internal constructor(
  val userSessionRepository: UserService,
  private val restClient: AuthRepository,
  val userMetaDataRepository: UserStore,
  private val loginParametersMapper: LoginDataMapper,
  val authenticatedUserRepository: MerchantUserSource
) : LoginUseCase {

  override fun login(params: LoginParams): ObservableOnErrorReturn<AuthState> {
    val flow = rxObservable {
      send(authenticatedUserRepository.loadMerchantUser())
    }

    val rest = loginParametersMapper.map(params).run {
      when (this) {
        is CodeParams -> restClient.loginWithCode(this)
          .map(LoginDataIdentity2)
          .doOnNext(SaveLoginSession(this@LoginRepositoryImpl))

        is PasswordParams -> restClient.loginWithPassword(this)
          .map(LoginDataIdentity)
          .doOnNext(LoginSuccessHandler(this@LoginRepositoryImpl))
      }
    }

    // The session is marked logged in once the pair is through: the zip ends the user's stream
    // as soon as it has its pair, before that stream could complete on its own.
    return ObservableOnErrorReturn(rest.zipWith(flow, LoginDataSelector)
      .doOnComplete(ClearSessionAction(this@LoginRepositoryImpl))
      .map(LoginSuccessState),
      LoginErrorMapper)
  }
}
