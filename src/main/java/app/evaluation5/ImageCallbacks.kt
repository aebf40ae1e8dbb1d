package app.evaluation5

import inspection3.ServiceItem

/**
 * What a click on a service header row reports (HeaderRowAdapter); the service screen implements it.
 */
interface ImageCallbacks {
    fun onImageEvent(header: ServiceItem.RowSelectItem)
}
