/*
 * Works as DamageListHelper's updateDamageList callback: it shows the rebuilt damage rows in the
 * adapter and passes the same list to the view model.
 */
package app.damages.edit

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages.DamagesEditFragment
import inspection5.DamageItem

class UpdateListFunction(val fragment: DamagesEditFragment) : (List<DamageItem>) -> Unit {
    override fun invoke(items: List<DamageItem>) {
        // Body of DamagesEditFragment.updateList
        fragment.itemsAdapter.submitItems(items)
        fragment.editViewModel.updateItems(items)
    }
}
