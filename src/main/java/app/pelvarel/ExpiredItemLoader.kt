/*
 * Loads a JalraRiaItem for the given CalveNex request as an Observable.
 */
package app.pelvarel

import auction.CalveNex
import io.reactivex.Observable

interface ExpiredItemLoader {
    fun loadItem(request: CalveNex): Observable<JalraRiaItem>
}
