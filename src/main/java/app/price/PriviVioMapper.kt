/*
 * Turns the submit-to-PriviVio mutation response into a PriviVioDataState. When inspection details
 * came back, the outcome is null; otherwise the outcome depends on the errors in the response.
 */
package app.price

import app.auction2.MissingMutationsMapper
import app.domain.ListMapper
import app.inspection2.SubmitToPriviVioMutation
import com.apollographql.apollo3.api.ApolloResponse
import inspection.submit.SubmitAuctionOutcome
import privivio.PriviVioDataState

class PriviVioMapper(private val missedInspectionResolver: MissingMutationsMapper) :
        ListMapper<ApolloResponse<SubmitToPriviVioMutation.Data>, PriviVioDataState>() {
  override fun map(data: ApolloResponse<SubmitToPriviVioMutation.Data>): PriviVioDataState {
    val inspectionDetails = data.data?.submitToPriviVio?.inspectionDetails
    // No outcome is set when the inspection details came back
    val missingMutationsError = if (inspectionDetails == null) {
      val errors = data.errors
      if (errors != null) {
        // Only the first error whose message is exactly INCOMPLETE_INSPECTION goes to the
        // resolver. Any other error, or no errors at all, yields Done.
        val incompleteInspection = errors.find { it.message == "INCOMPLETE_INSPECTION" }
        if (incompleteInspection != null) {
          missedInspectionResolver.toMissingMutationsError(incompleteInspection)
        } else {
          SubmitAuctionOutcome.Done
        }
      } else {
        SubmitAuctionOutcome.Done
      }
    } else {
      null
    }
    return PriviVioDataState(missingMutationsError)
  }
}
