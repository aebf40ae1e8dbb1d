package conditions

import io.reactivex.Observable

/**
 * Loads the rows of the conditions screen and saves them back.
 */
interface ConditionsService {

    fun getData(params: ConditionsParams): Observable<List<BaseConditionItem>>

    fun submit(params: ConditionsParams)
}
