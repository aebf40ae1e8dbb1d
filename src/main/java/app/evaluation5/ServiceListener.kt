package app.evaluation5

import inspection3.ServiceItem

/**
 * What a yes/no change of a service header reports (HeaderBinaryAdapter); the service screen
 * implements it.
 */
interface ServiceListener {
    fun onImageAction(data: ServiceItem.SelectableItem)
}
