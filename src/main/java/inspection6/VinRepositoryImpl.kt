/*
 * Submits a VIN with a GraphQL mutation and turns the reply into a success result. Branch id,
 * license plate and external id are sent as present values and the last argument as absent, and a
 * reply carrying errors becomes a SubmitVinException. The inspection details then go to the
 * destination mapper with the caller's user id, and each value the mapper emits yields one result.
 */
package inspection6

import app.domain.NetworkResult
import app.domain.NetworkStatus
import app.inspection.state.InspectionDestinationMapper
import app.params.FetchInspectionParams
import app.rx.toFlowable
import c00.VinInput
import c00.VinRepository
import c00.VinSubmitResult
import com.brisavia.purchaseapp.featureevaluation.api.SubmitVinException
import app.inspection2.PiSubmitVinMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable

class VinRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val inspectionRepository: InspectionDestinationMapper
) : VinRepository {

    override fun submitVin(params: VinInput) =
        apolloClient.mutation(PiSubmitVinMutation(params.vin, Optional.Present(params.branchId), Optional.Present(params.licensePlate), Optional.Present(params.externalId), Optional.Absent)).toFlowable()
            .toObservable()
            .flatMap { data ->
                if (data.hasErrors().not()) {
                    Observable.just(data.data?.piSubmitVin?.inspectionDetailsFragment)
                } else {
                    Observable.error(SubmitVinException())
                }
            }
            .flatMap { details ->
                inspectionRepository.mapDestination(FetchInspectionParams(params.userId, details.inspectionId))
                    .map {
                        // The flag is true when any link from vehicle to make is null, so a reply
                        // without a vehicle also yields true.
                        NetworkResult(
                            VinSubmitResult(details.inspectionId, details.vehicle?.vehicleFragment?.model?.fragment?.make == null),
                            NetworkStatus.Success
                        )
                    }
            }

}
