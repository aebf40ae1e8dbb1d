/*
 * Looks up the header, title, root layout and right-arrow views of a SingleSelectionListBinding
 * once per holder, so SingleSelectionDelegate reuses them on every bind.
 */
package app.inspection.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleSelectionListBinding
import com.calretor.view.CustomTextView

class SingleSelectionViewHolder(binding: SingleSelectionListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val header: CustomTextView = binding.tvHeader
    val title: CustomTextView = binding.tvTitle
    val root: ConstraintLayout = binding.root
    val arrowRight: ImageView = binding.ivArrowRight

}
