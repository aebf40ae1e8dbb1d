/*
 * Builds an ApiClient around the CarDetailsMapper returned by the scope lookup, cast to that type.
 */
package app.di4

import carinfo3.CarDetailsMapper
import carinfoapi.ApiClient

object ApiClientFactory : (yi0.b_2, vi0.a_2) -> ApiClient {

    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): ApiClient {
        return ApiClient(scope.a(null, CarDetailsMapper::class, null) as CarDetailsMapper)
    }
}
