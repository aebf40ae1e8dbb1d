/*
 * Wires the InspectionSyncer for Koin. Every collaborator is fetched from the scope into a local
 * before construction, so a missing binding fails before any object is built. The values are then
 * passed in the constructor's own order, which differs from the lookup order. Only the flowable
 * creator needs a name.
 */
package app.di20

import com.apollographql.apollo3.ApolloClient
import app.data.db.DatabaseSyncManager
import org.koin.core.qualifier.named
import app.inspection10.ReservedHolder
import kotlin.Function2
import inspection.sync2.InspectionMutationMapper
import inspection.sync2.StringListCollector
import app.domain.ApolloFlowables
import app.inspection2.UpdateInspectionMutation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.sync3.InspectionSyncer
import tortatec.validation.OutdatedHashTracker

internal object EvaObservableDefinition : Function2<Scope, ParametersHolder, InspectionSyncer> {
	override fun invoke(scope: Scope, params: ParametersHolder): InspectionSyncer {
		// Koin's lookup key does not include generic type arguments, so the name is what tells
		// this ApolloFlowables apart from other bindings of the same class.
		val observableCreator: ApolloFlowables<UpdateInspectionMutation.Data> = scope.get(named("evaObservableCreator"))
		val databaseSyncManager: DatabaseSyncManager = scope.get()
		val apiClient: ApolloClient = scope.get()
		val reservedHolder: ReservedHolder = scope.get()
		val inspectionMutationMapper: InspectionMutationMapper = scope.get()
		val outdatedHashTracker: OutdatedHashTracker = scope.get()
		val stringListCollector: StringListCollector = scope.get()
		// Arguments follow InspectionSyncer's parameter order: the hash tracker comes second and
		// the flowable creator comes last.
		return InspectionSyncer(
			databaseSyncManager,
			outdatedHashTracker,
			reservedHolder,
			inspectionMutationMapper,
			apiClient,
			stringListCollector,
			observableCreator,
		)
	}
}
