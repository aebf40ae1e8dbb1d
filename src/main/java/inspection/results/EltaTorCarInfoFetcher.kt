package inspection.results

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams
import app.data.db.EntityUpdater
import k8.b_2
import app.inspection2.SearchDuplicateInspectionQuery
import app.usecase.ParamSuspendProducer
import vehicle.EvaluationType2

class EltaTorCarInfoFetcher(
    private val apolloClient: b_2,
    private val appDatabase: EntityUpdater,
    private val mapper: CarInfoMapper
) : ParamSuspendProducer<EltaTorExecutorParams, Result<CarInfoData>>() {
    override suspend fun produce(params: EltaTorExecutorParams): Result<CarInfoData> {
        return runCatching {
            // Query or network errors propagate to runCatching and come back as a failed Result
            // rather than throwing.
            val response = apolloClient.g(
                SearchDuplicateInspectionQuery(
                    params.vin,
                    params.branchId,
                    EvaluationType2.fromRawValue(params.evaluationType)
                )
            ).b()
            // When the search finds no duplicate inspection, an empty CarInfoData is returned
            // instead of a failure.
            var carInfoData = CarInfoData()
            response.c?.searchDuplicateInspection?.inspectionDetailsFragment?.let {
                carInfoData = mapper.toCarInfoData(it, fetchBranchPrice(it.branch.id))
            }
            carInfoData
        }
    }

    /**
     * Reads the branch VAT from the local database, not the network; an unknown branch gives null,
     * so the car's own VAT rate is then the only source.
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
