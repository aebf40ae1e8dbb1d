/*
 * Builds FetchUserUseCase around whatever MerchantUserSource the loaded Koin modules provide.
 */
package app.di21

import app.login.MerchantUserSource
import app.session.credentials.FetchUserUseCase
import org.koin.core.definition.Definition

internal val fetchUserUseCase: Definition<FetchUserUseCase> =
    { _ -> FetchUserUseCase(get<MerchantUserSource>()) }
