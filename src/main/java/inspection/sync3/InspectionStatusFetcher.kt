/*
 * Runs a GraphQL inspection query and blocks the calling thread until the first response arrives.
 * It returns the inspection's hash field, or null when the data, inspection or hash is missing.
 */
package inspection.sync3

import app.inspection2.InspectionStatusQuery
import com.apollographql.apollo3.ApolloClient
import app.rx.RxUtils
import app.sync4.SyncParams

class InspectionStatusFetcher(private val apolloClient: ApolloClient) {

	fun fetchStatus(syncParams: SyncParams): String? {
		return (RxUtils.toObservableIo(apolloClient.query(InspectionStatusQuery(inspectionId = syncParams.inspectionId)))
			.blockingFirst()
			.data as InspectionStatusQuery.InspectionStatusData?)
			?.inspection
			?.hash
	}
}
