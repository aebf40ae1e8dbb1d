/*
 * Declares the Koin singletons of the auth layer: the AuthApi, three qualified mappers and the
 * qualified AuthRepository. Each is built lazily by a definition lambda from its own file.
 */
package app.di14

import app.auth2.AuthApi
import app.auth2.AuthRepository
import app.domain.ListMapper
import org.koin.core.qualifier.named
import app.auth2.model.LoginResult
import app.domain.ConfigResponse
import okhttp3.Response
import org.koin.core.module.Module

/**
 * These qualifier names must match the ones LoginRepositoryDefinition requests, or resolving
 * RestClient fails when it is first requested.
 */
internal val AppModuleBuilder: Module.() -> Unit = {

    single<AuthApi>(

        definition = ApiRepositoryDefinition

    )

    single<ListMapper<Response, LoginResult>>(

        named("LoginMapper"),

        definition = GsonDefinition

    )

    single<ListMapper<Response, ConfigResponse>>(

        named("VersionInfoMapper"),

        definition = DataSourceDefinition

    )

    single<Function1<*, *>>(

        named("AuthTypeMapper"),

        definition = ServiceDefinition

    )

    single<AuthRepository>(

        named("RestClient"),

        definition = LoginRepositoryDefinition

    )

}
