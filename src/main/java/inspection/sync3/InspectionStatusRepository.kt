/*
 * Sends ConvertPiToEvaInspectionMutation through the Apollo client, using the inspection's locally
 * stored stock number, and maps the status in the response to a CaseStatus.
 */
package inspection.sync3

import app.data.db.DatabaseSyncManager
import app.inspection2.ConvertPiToEvaInspectionMutation
import app.inspection2.StatusMapper
import app.status.CaseStatus
import app.sync4.SyncParams
import app.sync4.SyncRunner
import com.apollographql.apollo3.ApolloClient as GraphQlClient

class InspectionStatusRepository(
    private val apolloClient: GraphQlClient,
    private val inspectionStatusMapper: StatusMapper,
    private val appDatabase: DatabaseSyncManager
) : SyncRunner {

    /**
     * Returns the stockNumber of the inspection row matching the params' inspectionId and
     * syncUserId. It falls back to an empty string when there is no row or no stock number.
     */
    suspend fun getStoredHash(syncParams: SyncParams): String {
        return appDatabase.localDatabase.inspectionDao().fetchById(syncParams.inspectionId, syncParams.syncUserId)?.stockNumber.orEmpty()
    }

    override suspend fun run(syncParams: SyncParams): CaseStatus? {
        val piToEvaInspectionResp = apolloClient.mutation(
            ConvertPiToEvaInspectionMutation(stockNumber = getStoredHash(syncParams))
        ).execute()
        // A response with errors yields null instead of a status. Otherwise the status nested in
        // the inspection details fragment goes through the mapper.
        return piToEvaInspectionResp.takeUnless { it.hasErrors() }
            ?.let {
                inspectionStatusMapper.toStatus(
                    it.data?.piConvertInspectionToFullEva?.inspectionDetailsFragment?.status!!
                )
            }
    }
}
