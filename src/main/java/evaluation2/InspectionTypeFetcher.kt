/*
 * Suspending source that produces a list of merchant inspection types.
 */
package evaluation2

import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType

interface InspectionTypeFetcher {
  suspend fun produce(): List<MerchantInspectionType>
}
