/*
 * Builds a Koin module that wires login, merchant-user and user-session types together on top of
 * the shared AppModules. Every definition is a single, so each type resolves to one shared
 * instance. String qualifiers separate definitions bound to the same type, and consumers must ask
 * for them by the identical name.
 */
package app.di22

import auth.Authenticator
import app.di14.AppModules
import app.domain.ObservableUseCase
import app.login.LoginUseCase
import app.login2.AccountTypeRepositoryImpl
import app.login2.EmailFlowUseCase
import app.login2.LoadCredentialsUseCase
import app.login2.LoginDataMapper
import app.login2.LoginRepositoryImpl
import app.login2.LoginUseCaseAdapter
import app.usecase.SuspendFunction2
import app.login.MerchantUserSource
import app.login2.GetMerchantUserUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.purchase.session.PurchaseUserSessionRepository
import app.user.data.UserService

object DiModule {
    val appModule: Module = module {
        // Hands the shared app module to the DI library before this module's definitions are registered
        includes(AppModules)

        // Bound only as UserService, so a lookup by the concrete PurchaseUserSessionRepository
        // type will not match this definition.
        single<UserService> {
            PurchaseUserSessionRepository(
                isUserLoggedIn = get(named("tokenRepositorySubject")),
                database = get(),
                userMetaDataRepository = get(),
                filtersRepository = get(),
                exceptionReporter = get()
            )
        }

        // The qualifier string must match the one used for isUserLoggedIn above. Koin resolves
        // definitions lazily, so the order of declarations within this module does not matter.
        single(qualifier = named("tokenRepositorySubject")) {
            // Subscribers immediately receive false, meaning logged out, until something emits
            // true.
            io.reactivex.subjects.BehaviorSubject.createDefault(false)
        }

        single(qualifier = named("LoginParametersMapper")) {
            LoginDataMapper()
        }

        single<MerchantUserSource> {
            GetMerchantUserUseCase(
                apolloClient = get(),
                authenticatedUserParser = get()
            )
        }


        single<LoginUseCase> {
            LoginRepositoryImpl(
                userSessionRepository = get(),
                restClient = get(qualifier = named("RestClient")),
                userMetaDataRepository = get(),
                loginParametersMapper = get(qualifier = named("LoginParametersMapper")),
                authenticatedUserRepository = get()
            )
        }

        single<Authenticator> {
            AccountTypeRepositoryImpl(get(qualifier = named("RestClient")))
        }

        // Both this and the next definition use the type ObservableUseCase<*, *>, so only the
        // qualifier tells them apart. An unqualified get of that type matches neither.
        single<ObservableUseCase<*, *>>(qualifier = named("LoginUseCase")) {
            LoginUseCaseAdapter(
                subscribeOn = get(),
                repository = get()
            )
        }

        single<ObservableUseCase<*, *>>(qualifier = named("GetLastLoggedUserEmailUseCase")) {
            EmailFlowUseCase(
                subscribeOn = get(),
                repository = get()
            )
        }

        // Callers look this up by the AuthTypeUseCase name and receive the star-projected
        // SuspendFunction2 type.
        single<SuspendFunction2<*, *>>(qualifier = named("AuthTypeUseCase")) {
            LoadCredentialsUseCase(
                repository = get()
            )
        }
    }
}
