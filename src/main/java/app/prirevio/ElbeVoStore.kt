/*
 * Saves, deletes and streams grid pictures, each call keyed by ElbeVo params.
 */
package app.prirevio

import io.reactivex.Observable
import app.obmelin.ElbeVoGridParams
import app.obmelin.ElbeVoSaveParams

interface ElbeVoStore {
    fun savePicture(params: ElbeVoSaveParams)
    fun deletePicture(params: ElbeVoSaveParams)
    fun observePictures(params: ElbeVoGridParams): Observable<ElbeVoGridDataState>
}
