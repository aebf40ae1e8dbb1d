package ei.purchase.mapping

import otherinfoparams.GetDataParams
import otherinfoparams.OtherInfoSaveParams

/**
 * Callback pair; success receives save params while errors receive data-fetch params.
 */
interface ResultListener {
    fun onSuccess(param: OtherInfoSaveParams)
    fun onError2(param: GetDataParams)
}
