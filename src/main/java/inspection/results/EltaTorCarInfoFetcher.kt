/*
 * Looks up a duplicate inspection with a GraphQL query on VIN, branch and evaluation type. The
 * result is mapped to CarInfoData using the VAT stored for that inspection's branch in the local
 * database. When the response holds no inspection, a default CarInfoData is returned, and any
 * thrown error becomes a failed Result.
 */
package inspection.results

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams
import app.data.db.EntityUpdater
import com.apollographql.apollo3.ApolloClient
import app.inspection2.SearchDuplicateInspectionQuery
import app.usecase.ParamSuspendProducer
import vehicle.EvaluationType2

class EltaTorCarInfoFetcher(
    private val apolloClient: ApolloClient,
    private val appDatabase: EntityUpdater,
    private val mapper: CarInfoMapper
) : ParamSuspendProducer<EltaTorExecutorParams, Result<CarInfoData>>() {
    override suspend fun produce(params: EltaTorExecutorParams): Result<CarInfoData> {
        return runCatching {
            val response = apolloClient.query(
                SearchDuplicateInspectionQuery(
                    params.vin,
                    params.branchId,
                    EvaluationType2.fromRawValue(params.evaluationType)
                )
            ).execute()
            var carInfoData = CarInfoData()
            response.data?.searchDuplicateInspection?.inspectionDetailsFragment?.let {
                carInfoData = mapper.toCarInfoData(it, fetchBranchPrice(it.branch.id))
            }
            carInfoData
        }
    }

    /**
     * Returns null when the branch is not stored locally, so the mapper falls back only on the
     * car's own VAT rate.
     */
    suspend fun fetchBranchPrice(branchId: Int): Double? {
        val branchEntity = appDatabase
            .appDatabaseManager
            .database
            .branchQueryDao()
            .getBranch(branchId)

        return branchEntity?.vat
    }
}
