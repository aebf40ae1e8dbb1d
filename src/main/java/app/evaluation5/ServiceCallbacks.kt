package app.evaluation5

import inspection3.FormItem

/**
 * What the service header gallery reports (HeaderGalleryAdapter): the add button of a row, and a
 * click on one of its images; the service screen implements it.
 */
interface ServiceCallbacks {
    fun onItemFailed(hash: String)

    fun onItemsLoaded(position: Int, hash: String, images: List<FormItem.Image>)
}
