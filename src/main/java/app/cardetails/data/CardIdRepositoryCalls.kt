package app.cardetails.data

import app.cardid.CardIdRepository
import com.apollographql.apollo3.api.ApolloResponse

/*
 * The car-id repository's calls as the car-id page's use cases (LicensePlateUseCase, SaveLocationUseCase) make them:
 * under their argument names, with the gateway's answers (CarDetailsRepository's mutations) as Apollo responses.
 */

/** The licence plate and internal number sent for the inspection in the branch (UpdateLicensePlateMutation). */
suspend fun CardIdRepository.syncCard(inspectionId: Int, optionId: Int, licensePlate: String, internalNumber: String?) =
    syncCard(inspectionId, optionId, internalNumber.orEmpty(), licensePlate) as ApolloResponse<*>

/** The VIN, licence plate and internal number sent for the inspection (SubmitVinMutation). */
suspend fun CardIdRepository.registerCard(vin: String, registrationNumber: String?, internalNumber: String?, id: Int) =
    registerCard(vin, registrationNumber.orEmpty(), internalNumber.orEmpty(), id) as ApolloResponse<*>

/** The inspection fetched again into the local database. */
suspend fun CardIdRepository.fetchCardId(id: Int, userId: Long) = fetchCardId(inspectionId = id, userId = userId)

/** A response without errors. */
val ApolloResponse<*>.isSuccessful: Boolean get() = !hasErrors()
