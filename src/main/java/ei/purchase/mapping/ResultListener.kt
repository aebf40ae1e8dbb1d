/*
 * Declares two callbacks: onSuccess takes OtherInfoSaveParams and onError2 takes GetDataParams.
 */
package ei.purchase.mapping

import otherinfo.GetDataParams
import otherinfo.OtherInfoSaveParams

interface ResultListener {
    fun onSuccess(param: OtherInfoSaveParams)
    fun onError2(param: GetDataParams)
}
