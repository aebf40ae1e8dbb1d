package solrira.nonsaveddata

import lf0.l_2

/**
 * Both checks return l_2 values, so callers consume results through that type.
 */
interface NonSavedDataRepository {

    fun navigate(screen: NonSavedDataScreen)

    fun checkNonSavedData(params: CheckNonSavedDataParams): l_2<CheckNonSavedDataTrigger>

    fun confirmNonSavedData(params: ConfirmNonSavedDataParams): l_2<ConfirmNonSavedDataResult>
}
