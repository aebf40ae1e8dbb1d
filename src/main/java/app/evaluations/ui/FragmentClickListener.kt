/*
 * One click listener serves two sources. A screen click hides the error state view and launches a
 * list reload in viewModelScope. An item click reports the item's sellerItem and the holder's
 * adapter position to the holder's listener, if one is set.
 */
package app.evaluations.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.buildyear.EvaluationItemViewData
import app.buildyear.EvaluationViewHolder
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import databinding.FragmentCarEvaluationsBinding
import kotlinx.coroutines.launch
import extensions.hide

// kind 0: click inside the evaluations screen layout; any other kind: click on an evaluation list item
class FragmentClickListener(
    val kind: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // target and data must match kind, and a mismatch throws ClassCastException at these
            // casts.
            0 -> onFragmentClick(target as FragmentCarEvaluationsBinding, data as CarEvaluationsFragment)
            else -> onItemClick(target as EvaluationViewHolder, data as EvaluationItemViewData)
        }
    }

    private fun onFragmentClick(binding: FragmentCarEvaluationsBinding, fragment: CarEvaluationsFragment) {
        binding.errorState.stateView.hide()
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(block = ReloadListCoroutine(viewModel))
    }

    private fun onItemClick(holder: EvaluationViewHolder, item: EvaluationItemViewData) {
        holder.listener?.onItemSelected(item.sellerItem, holder.adapterPosition)
    }
}
