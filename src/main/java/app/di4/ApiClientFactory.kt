package app.di4

import carinfo3.CarDetailsMapper
import carinfoapi.ApiClient

object ApiClientFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ApiClient {

    /**
     * Requires a CarDetailsMapper already resolvable in the scope.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): ApiClient {
        return ApiClient(scope.get<CarDetailsMapper>())
    }
}
