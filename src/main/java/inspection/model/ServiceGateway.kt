/*
 * Declares saving, locally storing and observing validation item lists for a given inspection and
 * user.
 */
package inspection.model

import io.reactivex.Observable

interface ServiceGateway {
    fun save(params: ServiceSaveParams)
    fun fetch(params: ServiceGetParams): Observable<List<ValidationItemBase>?>
    fun storeLocally(params: ServiceSaveParams)
}
