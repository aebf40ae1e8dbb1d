/*
 * Koin definition for RemoteSuggestionSource that takes the same five dependencies as the
 * RemoteSearchDataProvider definition, with the same argument names and the same lookups.
 */
package app.di11

import app.counter.data.AppointmentMapper
import app.counter.data.EvaluationRequestHelper
import app.domain.ApolloFlowables
import app.search2.UserTypeHolder
import app.search3.RemoteSuggestionSource
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.graphql.InspectionSearchQuery

object RemoteSuggestionSourceFactory : Function2<Scope, ParametersHolder, RemoteSuggestionSource> {
    /**
     * requestCreator depends on the InspectionSearchQuery.Data type qualifier, and the qualifier
     * used where ApolloFlowables is registered must match it; the other four lookups have no
     * qualifier.
     */
    override fun invoke(_this: Scope, it: ParametersHolder): RemoteSuggestionSource = RemoteSuggestionSource(
        apolloClient = _this.get(ApolloClient::class, null, null),
        requestCreator = _this.get(ApolloFlowables::class, TypeQualifier(InspectionSearchQuery.Data::class), null),
        evaluationResponseMapper = _this.get(AppointmentMapper::class, null, null),
        permissionValidator = _this.get(UserTypeHolder::class, null, null),
        requestHelper = _this.get(EvaluationRequestHelper::class, null, null)
    )
}
