/*
 * Holds one row's view binding and its listener; EvaluationAdapter supplies itself as that
 * listener.
 */
package app.buildyear

import androidx.recyclerview.widget.RecyclerView
import dj.ItemHostSellerBinding

class EvaluationViewHolder(
    val binding: ItemHostSellerBinding,
    val listener: EvaluationItemListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
