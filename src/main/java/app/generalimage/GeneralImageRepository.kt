/*
 * Contract for streaming the general images of one inspection and user.
 */
package app.generalimage

import io.reactivex.Observable
interface GeneralImageRepository {

    fun getGeneralImages(params: GeneralImagesGetParams): Observable<List<GeneralImage>>
}
