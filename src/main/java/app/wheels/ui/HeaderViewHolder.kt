/*
 * Keeps the header row's title view so the header delegate can set its translated text on each
 * bind.
 */
package app.wheels.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemWheelsHeaderBinding
import com.calretor.view.CustomTextView

class HeaderViewHolder(binding: ItemWheelsHeaderBinding) :
    RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    val title = binding.tvTitle as CustomTextView
}
