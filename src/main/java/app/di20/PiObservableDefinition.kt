/*
 * Wires PiSync for Koin. The collaborators are resolved from the scope by type, except the
 * flowable creator, which is taken by name. All lookups finish before the constructor receives
 * them positionally.
 */
package app.di20

import com.apollographql.apollo3.ApolloClient
import app.data.db.DatabaseSyncManager
import org.koin.core.qualifier.named
import app.inspection10.ReservedHolder
import kotlin.Function2
import inspection.mapping.ConditionsMapper
import inspection.mapping.InspectionMappers
import app.domain.ApolloFlowables
import app.inspection2.UpdatePiInspectionMutation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.sync3.PiSync
import tortatec.validation.OutdatedHashTracker

internal object PiObservableDefinition : Function2<Scope, ParametersHolder, PiSync> {
	override fun invoke(scope: Scope, params: ParametersHolder): PiSync {
		// Generic arguments are not part of Koin's lookup key. The piObservableCreator name is
		// what separates this binding from other ApolloFlowables bindings, such as
		// evaObservableCreator.
		val observableCreator: ApolloFlowables<UpdatePiInspectionMutation.Data> = scope.get(named("piObservableCreator"))
		val databaseSyncManager: DatabaseSyncManager = scope.get()
		val apiClient: ApolloClient = scope.get()
		val reservedHolder: ReservedHolder = scope.get()
		val inspectionMappers: InspectionMappers = scope.get()
		val outdatedHashTracker: OutdatedHashTracker = scope.get()
		val conditionsMapper: ConditionsMapper = scope.get()
		// Values go in PiSync's parameter order: the inspection mappers come before the client and
		// the named creator comes last.
		return PiSync(
			databaseSyncManager,
			outdatedHashTracker,
			reservedHolder,
			inspectionMappers,
			apiClient,
			conditionsMapper,
			observableCreator,
		)
	}
}
