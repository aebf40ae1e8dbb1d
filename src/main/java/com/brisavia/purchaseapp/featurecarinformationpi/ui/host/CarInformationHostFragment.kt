/*
 * Hosts a list of evaluation tabs above a nested navigation host, with both driven by
 * CarInfoHostViewModel. Koin builds the ViewModel from the session params in
 * EvaluationSessionStorage and a one-time starting page read from the fragment arguments. The
 * state flow feeds the tab list, and the navigation flow moves the nested host, after which the
 * intent is cleared. Tab clicks come back through EvaluationItemListener and are forwarded to the
 * ViewModel as OnTabSelected.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.host

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.overview.di.overviewModule
import app.ui.compose.addDividerIfLinear
import app.ui.compose.collectInViewLifecycle
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import app.buildyear.EvaluationItemListener
import carinfo.CarInfoHostViewModel
import carinfo.OnTabSelected
import carinfo.ShowTab
import carinfo.TabAdapter
import carinfo.TabIntentNone
import carinfo.navigationFlow
import carinfo.stateFlow
import com.brisavia.inspectionapp.R
import com.brisavia.purchase.featurecarinformationpi.databinding.FragmentCarInfoHostBinding
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import dialog.viewBinding

class CarInformationHostFragment : Fragment(R.layout.fragment_car_info_host), EvaluationItemListener {
    /**
     * The parameter order here must match the destructuring in koinModule. Both values are
     * evaluated when the ViewModel is first requested, which happens in onViewCreated.
     */
    private val viewModel by viewModel<CarInfoHostViewModel> { parametersOf(destinations, getParam()) }

    private val navigationService by inject<EvaluationSessionStorage>()

    private val destinations by lazy {
        navigationService.getSessionParams()
    }
    /**
     * The controller is looked up once on this host's own pages (carInfoNavHost, under the tabs),
     * so it is null if the view is not created when first read.
     */
    private val navController: NavController? by lazy {
        (childFragmentManager.findFragmentById(R.id.carInfoNavHost) as? NavHostFragment)?.navController
    }
    private val binding by viewBinding(FragmentCarInfoHostBinding::bind)
    /**
     * The fragment itself is the adapter's item listener, so tab clicks arrive in onItemSelected.
     */
    private val adapter = TabAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.apply {
            addDividerIfLinear(context)
            adapter = this@CarInformationHostFragment.adapter
        }
        collectInViewLifecycle(viewModel.stateFlow) { state ->
            adapter.submitList(state.tabs)
        }
        collectInViewLifecycle(viewModel.navigationFlow) { intent ->
            if (intent != null) {
                when (intent) {
                    is ShowTab -> navController?.navigate(intent.destination)
                    else -> Unit
                }
                // Any non-null intent is cleared, whether or not it was handled. This keeps a flow
                // that replays its latest value from repeating the navigation.
                viewModel.dispatchAction(TabIntentNone)
            }
        }
    }

    override fun onItemSelected(progressData: EvaluationItem, integer: Int?) {
        // A null position skips scrolling, but the selection is still dispatched.
        integer?.let {
            binding?.recyclerView?.scrollToPosition(it)
        }
        viewModel.dispatchAction(OnTabSelected(progressData))
    }

    // The child destination is removed from the arguments so it is only applied once.
    private fun getParam(): Int {
        var initialPage = -1
        arguments?.let {
            initialPage = it.getInt("child_destination", -1)
            // For example, a child_destination of 3 returns 3 and is removed. A value of 0 returns
            // 0 but stays in the arguments, and a missing key returns -1.
            if (initialPage > 0) {
                it.remove("child_destination")
            }
        }
        return initialPage
    }

    companion object {
        val koinModule = module {
            loadKoinModules(overviewModule)
            viewModel { (sessionParams: EvaluationParams, destination: Int) ->
                CarInfoHostViewModel(sessionParams, get(), get(), destination)
            }
        }
    }
}
