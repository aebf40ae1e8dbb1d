package additionalinfo2

import app.additionalinfo.AdditionalInfoItem
import app.additionalinfo.AdditionalInfoSaveParams
import app.additionalinfo2.AdditionalInfoMapper
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity

/** The rows to save, under the name the repository and the build-year check read them by. */
val AdditionalInfoSaveParams.items: List<AdditionalInfoItem>
    get() = list

/** AdditionalInfoMapper.applySelections with the argument names the repository passes. */
fun AdditionalInfoMapper.applySelections(current: AdditionalInfoEntity, items: List<AdditionalInfoItem>): AdditionalInfoEntity =
    applySelections(additionalInfoEntity = current, list = items)
