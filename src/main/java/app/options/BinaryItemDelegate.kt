package app.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import inspection5.DamageItem as EditData
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.ItemEditBinaryBinding

/**
 * Renders EditData.BinaryItem rows as a titled checkbox.
 */
class BinaryItemDelegate : AdapterDelegate<List<EditData>>() {

    override fun isForViewType(items: List<EditData>, position: Int): Boolean {
        return items[position] is EditData.BinaryItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BinaryViewHolder(
            ItemEditBinaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        items: List<EditData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The manager pairs this delegate with holders it created, so the cast holds for
        // BinaryItem rows.
        holder as BinaryViewHolder

        (items[position] as EditData.BinaryItem).let { binaryItem ->
            holder.binding.apply {
                tvTitle.applyTranslation(binaryItem.translationKey, null)
                checkBox.setOnCheckedChangeListener(null)
                // The checked state is set before the new listener is attached, so a recycled
                // row's old listener, cleared above, does not change the item it was bound to
                // before.
                checkBox.setChecked(binaryItem.isSelected)
                checkBox.setOnCheckedChangeListener(BinaryCheckedListener(binaryItem))
            }
        }
    }
}
