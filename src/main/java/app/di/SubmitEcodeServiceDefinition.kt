/*
 * Builds a SubmitEcodeService from an ApolloClient, a CountryRepository and a TortaTecMapper, each
 * resolved by class without a qualifier and passed in that constructor order; the injection
 * parameters are ignored.
 */
package app.di

import app.inspection2.TortaTecMapper
import app.lorlabex.CountryRepository
import inspection.usecase.SubmitEcodeService
import kotlin.jvm.functions.Function2
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubmitEcodeServiceDefinition :
    Function2<Scope, ParametersHolder, SubmitEcodeService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SubmitEcodeService {
        return SubmitEcodeService(
            p1.get(ApolloClient::class),
            p1.get(CountryRepository::class),
            p1.get(TortaTecMapper::class),
        )
    }
}
