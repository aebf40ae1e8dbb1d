/*
 * Carries the inspection and user ids that reading or saving the other-info form needs, the items
 * to save, and the loaded or validated item lists.
 */
package otherinfo

import com.brisavia.purchaseapp.featurecarstatus.api.otherinfo.items.OtherInfoItem

data class GetDataParams(val id: Int, val userId: Long)

data class OtherInfoSaveParams(val id: Int, val userId: Long, val otherInfoItemList: List<OtherInfoItem>)

sealed class DataState

data class DataLoadedState(val items: ArrayList<OtherInfoItem>) : DataState()

data class ValidatedOtherInfo(val items: ArrayList<OtherInfoItem>)
