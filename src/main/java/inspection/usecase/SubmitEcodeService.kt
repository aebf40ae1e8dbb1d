/*
 * Both methods build their mutation from the same SubmitEcodeParams fields, run it through rxIo
 * and hand the response stream to details. Details yields one SubmitEcodeDataSate with the
 * inspection id, or a SubmitVinException. The two paths differ only in the mutation, the type of
 * the inspection id sent and the result field read.
 */
package inspection.usecase

import app.inspection2.MsiSubmitEcodeMutation
import app.inspection2.PiSubmitEcodeMutation
import app.inspection2.TortaTecMapper
import app.lorlabex.CountryRepository
import app.rx.rxIo
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.brisavia.purchaseapp.featureevaluation.api.SubmitVinException
import io.reactivex.Observable
import vin.inspection.SubmitEcodeDataSate
import vin.inspection.SubmitEcodeParams

/**
 * Sends the manually chosen ecode of a VIN to the gateway: msiSubmitEcode for a full evaluation, piSubmitEcode for a
 * PI inspection (creating the inspection at the branch when it has no id yet); the answer is the inspection id.
 */
class SubmitEcodeService(
    private val apolloClient: ApolloClient,
    private val countryRepository: CountryRepository,
    private val tortaTecMapper: TortaTecMapper,
) {
    /**
     * Only a positive inspection id is sent, as a string: 42 goes as Present("42"), while 0 or a
     * negative id goes as Absent. A null branch is sent as 0, and a null licence plate or external
     * id is left Absent.
     */
    fun submitEcode(params: SubmitEcodeParams): Observable<SubmitEcodeDataSate> =
        apolloClient.mutation(
            MsiSubmitEcodeMutation(
                vin = params.vin,
                inspectionId = params.inspectionId.takeIf { it > 0 }?.let { Optional.Present(it.toString()) } ?: Optional.Absent,
                ecode = params.eCode,
                year = params.year,
                branch = params.branchId ?: 0,
                licensePlate = Optional.presentIfNotNull(params.licensePlate),
                externalId = Optional.presentIfNotNull(params.externalId),
            )
        ).rxIo().toObservable().details { it.msiSubmitEcode?.inspectionDetailsFragment }

    /**
     * Same fields as submitEcode, but the inspection id goes as a number (42 as Present(42)) and
     * the answer is read from piSubmitEcode.
     */
    fun submitPiEcode(params: SubmitEcodeParams): Observable<SubmitEcodeDataSate> =
        apolloClient.mutation(
            PiSubmitEcodeMutation(
                vin = params.vin,
                inspectionId = params.inspectionId.takeIf { it > 0 }?.let { Optional.Present(it) } ?: Optional.Absent,
                ecode = params.eCode,
                year = params.year,
                branch = params.branchId ?: 0,
                licensePlate = Optional.presentIfNotNull(params.licensePlate),
                externalId = Optional.presentIfNotNull(params.externalId),
            )
        ).rxIo().toObservable().details { it.piSubmitEcode?.inspectionDetailsFragment }

    /** A response with errors or without the inspection ends the stream with SubmitVinException. */
    private fun <D : Operation.Data> Observable<ApolloResponse<D>>.details(
        extractor: (D) -> InspectionDetailsFragment?
    ): Observable<SubmitEcodeDataSate> = flatMap { response ->
        val details = response.data?.takeUnless { response.hasErrors() }?.let(extractor)
        // Errors in the response reject it even when data came back, and missing data or a missing
        // fragment also give null here.
        if (details == null) Observable.error(SubmitVinException())
        else Observable.just(SubmitEcodeDataSate(details.inspectionId))
    }
}
