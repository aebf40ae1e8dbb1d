package solrira.nonsaveddata

import io.reactivex.Observable

/**
 * Both checks return Observable values, so callers consume results through that type.
 */
interface NonSavedDataRepository {

    fun navigate(screen: NonSavedDataScreen)

    fun checkNonSavedData(params: CheckNonSavedDataParams): Observable<CheckNonSavedDataTrigger>

    fun confirmNonSavedData(params: ConfirmNonSavedDataParams): Observable<ConfirmNonSavedDataResult>
}
