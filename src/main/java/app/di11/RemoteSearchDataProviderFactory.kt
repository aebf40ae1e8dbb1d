/*
 * Koin definition that builds a RemoteSearchDataProvider from five scope lookups: the Apollo
 * client, a request creator, a response mapper, a permission validator and a request helper.
 */
package app.di11

import app.counter.data.AppointmentMapper
import app.counter.data.EvaluationRequestHelper
import app.domain.ApolloFlowables
import app.search2.UserTypeHolder
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.graphql.InspectionSearchQuery
import remotesearch.RemoteSearchDataProvider

object RemoteSearchDataProviderFactory : Function2<Scope, ParametersHolder, RemoteSearchDataProvider> {
    override fun invoke(_this: Scope, it: ParametersHolder): RemoteSearchDataProvider = RemoteSearchDataProvider(
        apolloClient = _this.get(ApolloClient::class, null, null),
        requestCreator = _this.get(ApolloFlowables::class, TypeQualifier(InspectionSearchQuery.Data::class), null),
        evaluationResponseMapper = _this.get(AppointmentMapper::class, null, null),
        permissionValidator = _this.get(UserTypeHolder::class, null, null),
        requestHelper = _this.get(EvaluationRequestHelper::class, null, null)
    )
}
