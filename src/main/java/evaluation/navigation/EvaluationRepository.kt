package evaluation.navigation

import io.reactivex.Observable

/**
 * The car status host's menu: observeItems emits its items and the one to open next, selectItem marks the section
 * that navParams names as done and emits the item that follows it (evaluation.nav.NavEvaluationRepository).
 */
interface EvaluationRepository {

    fun selectItem(navParams: NavParams)

    fun observeItems(navParams: NavParams): Observable<DataState>
}
