/*
 * Contract for holding merchant inspection types: reading and replacing the list, and resolving a
 * display name for a type name key.
 */
package evaluation2

import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName

interface InspectionTypeDataSource {
  fun getInspectionTypes(): List<MerchantInspectionType>
  fun getDisplayName(key: MerchantInspectionTypeName): String
  fun setInspectionTypes(list: ArrayList<MerchantInspectionType>)
}
