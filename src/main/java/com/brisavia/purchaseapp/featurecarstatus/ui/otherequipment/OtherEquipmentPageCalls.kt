package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import com.calretor.view.CustomTextView
import databinding.CheckItemBinding

/*
 * What CarStatusOtherEquipmentFragment and OtherEquipmentAdapter call under other names than the classes give them.
 */

/** The loaded list (the state's list). */
internal val OtherEquipmentState.SUCCESS.items: List<OtherEquipmentItem>
    get() = list

/** Shows the rows (ListDelegationAdapter's items). */
internal fun OtherEquipmentAdapter.submitList(list: List<OtherEquipmentItem>) {
    items = list
    notifyDataSetChanged()
}

/** A check row's text (the check view's title). */
internal val CheckItemBinding.text: CustomTextView
    get() = titleTextView
