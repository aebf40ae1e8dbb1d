package app.generalimage

import lf0.l_2

/**
 * Exposes the general images of one inspection and user as an observable stream.
 */
interface GeneralImageRepository {

    fun getGeneralImages(params: GeneralImagesGetParams): l_2<List<GeneralImage>>
}
