/*
 * Adapter delegate for the extra-wheel header row: it claims Idle items, inflates the header
 * layout, and on each bind wires the remove button to the confirm callback through a
 * ConfirmClickListener.
 */
package app.wheels2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.databinding.ItemExtraWheelHeaderBinding
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsItemState

class WheelHeaderDelegate(
    private val confirmListener: () -> Unit
) : AdapterDelegate<MutableList<Any>>() {

    /**
     * Only Idle items match, so every Idle entry in the list gets this header.
     */
    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        return items[position] is WheelsItemState.Idle
    }

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Each bind sets a new listener, replacing the one left on a recycled holder; payloads are
        // not used.
        if (holder is WheelHeaderViewHolder) {
            holder.binding.btnRemoveExtraSetOfWheels.setOnClickListener(ConfirmClickListener(confirmListener))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WheelHeaderViewHolder(
        ItemExtraWheelHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private class WheelHeaderViewHolder(val binding: ItemExtraWheelHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
