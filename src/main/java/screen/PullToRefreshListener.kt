package screen

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import databinding.FragmentCarEvaluationsBinding

/** Pulling the evaluations list down fetches the evaluations again (as the offline group's retry does). */
class PullToRefreshListener(
    private val binding: FragmentCarEvaluationsBinding,
    private val fragment: CarEvaluationsFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        fragment.viewModel.handleNavigateToOffline()
    }
}
