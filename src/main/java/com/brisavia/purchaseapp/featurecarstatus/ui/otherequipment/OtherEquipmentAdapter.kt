/*
 * Shows the other-equipment list with two row kinds: check items display their description, and
 * the wrong-data item reports each text edit, with its id, through onTextChanged, which does
 * nothing while unset.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.CheckItemBinding
import databinding.WrongDataItemBinding

internal class OtherEquipmentAdapter : ListDelegationAdapter<List<OtherEquipmentItem>>() {

    var onTextChanged: ((String, Long) -> Unit)? = null

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<OtherEquipmentItem.CheckItem, OtherEquipmentItem, CheckItemBinding>(
                { layoutInflater, parent -> CheckItemBinding.inflate(layoutInflater, parent, false) }
            ) {
                bind {
                    binding.text.setText(item.description)
                }
            }
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<OtherEquipmentItem.WrongDataItem, OtherEquipmentItem, WrongDataItemBinding>(
                { layoutInflater, parent -> WrongDataItemBinding.inflate(layoutInflater, parent, false) }
            ) {
                // Attached once per created row, but item is read only when the text changes, so
                // the id sent is that of the item bound at that moment.
                binding.text.setListener { text ->
                    onTextChanged?.invoke(text, item.id)
                }
                bind {
                    binding.text.setText(item.data)
                }
            }
        )
    }
}
