/*
 * Shows the no-connection screen, whose retry button asks the view model to restart. The companion
 * Koin module builds that view model with a restart use case looked up by name.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.nointernet

import android.os.Bundle
import android.view.View
import app.base.BaseMvpFragment
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.databinding.FragmentNoInternetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import dialog.viewBinding

class NoInternetFragment : BaseMvpFragment<NoInternetViewModel, UiMarker>(R.layout.fragment_no_internet) {

    internal val viewModel by viewModel<NoInternetViewModel>()

    override fun getModel(): NoInternetViewModel = viewModel

    private val binding by viewBinding(FragmentNoInternetBinding::bind)

    override fun renderViewState(viewState: UiMarker) {
        // The cast throws if a state other than a NoInternetViewState reaches here. Its only case,
        // Default, needs no rendering.
        when (viewState as NoInternetViewState) {
            NoInternetViewState.Default -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is nullable, so when no view is bound the retry listener is not set.
        binding?.apply {
            retryButton.setOnClickListener {
                viewModel.restart()
            }
        }
    }

    companion object {
        // Koin module that provides the view model of this screen
        val koinModule = module {
            factory {
                NoInternetViewModel(
                    restartUseCase = get(named("OverviewRestartUseCase")),
                )
            }
        }
    }
}
