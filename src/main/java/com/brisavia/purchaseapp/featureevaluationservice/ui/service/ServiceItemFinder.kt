/*
 * Finds the first visible entry keyed parentTK, and returns null when there is none or it is not a
 * ServiceViewItem.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

class ServiceItemFinder {
    fun findItemByParentTK(parentTK: String, visible: ArrayList<ServiceViewData>): ServiceViewData.ServiceViewItem? =
        visible.firstOrNull { it.key == parentTK } as? ServiceViewData.ServiceViewItem
}
