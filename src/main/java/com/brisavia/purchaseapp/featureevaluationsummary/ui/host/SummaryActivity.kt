/*
 * Hosts the summary navigation graph and its toolbar. On creation it reads ActivitySummaryParams
 * from the launching intent and passes userId and inspectionId to the graph as start arguments. It
 * then adds a back toolbar. The view model is resolved from Koin, so koinModule must be loaded
 * before onCreate first reads summaryViewModel. View state is observed only between onStart and
 * onStop.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.host

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import app.auction.di.NotesModules
import app.base.BaseActivity
import app.graphql.ParameterListFactory
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationsummary.databinding.ActivitySummaryBinding
import delegates.viewBinding
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module
import androidx.navigation.Navigation
import summary.ActivitySummaryParams
import summary.CloseClickListener

internal class SummaryActivity : BaseActivity(R.layout.activity_summary) {

    private val summaryViewModel by viewModel<SummaryViewModel>(
        parameters = { ParameterListFactory.of(this@SummaryActivity) }
    )

    private val binding by viewBinding(ActivitySummaryBinding::bind)

    /**
     * Lazy because the nav host view exists only after super.onCreate has inflated the layout, and
     * findNavController throws if the view is not yet there.
     */
    internal val navHostController by lazy {
        Navigation.findNavController(this, R.id.navHostSummaryFragment)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        summaryViewModel.onModelReady()

        // A missing extra, or one of another type, makes this cast throw, so the launcher must put
        // ActivitySummaryParams under "extraParams".
        val summaryParams = intent.getParcelableExtra<Parcelable>("extraParams") as ActivitySummaryParams

        val args = Bundle().apply {
            putLong("userId", summaryParams.userId)
            putInt("inspectionId", summaryParams.inspectionId)
        }

        navHostController?.setGraph(R.navigation.nav_summary, args)

        binding.setUpToolbar()
    }

    override fun onStart() {
        super.onStart()
        // A new observer is added on every start and removed in onStop; without that removal, each
        // restart would leave one more observer handling every state.
        summaryViewModel.liveState.observe(this, Observer<SummaryViewState> {
            handleViewState(it)
        })
    }

    override fun onStop() {
        summaryViewModel.liveState.removeObservers(this)
        super.onStop()
    }

    private fun ActivitySummaryBinding.setUpToolbar() {
        setSupportActionBar(toolbar)

        supportActionBar?.show()
        toolbar.navigationIcon = getDrawable(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener(CloseClickListener(this@SummaryActivity))
    }

    private fun handleViewState(viewState: SummaryViewState) {
        when (viewState) {
            // Nothing to render for this state
            SummaryViewState.AuctionEndedState -> Unit
        }
    }

    companion object {
        /**
         * Keep stops code shrinking from removing the module, which is only reached by reference
         * from outside this class.
         */
        @Keep
        internal val koinModule: Module = module {

            loadKoinModules(NotesModules.notesModule)

            // Takes no dependencies and ignores the activity parameter passed at injection.
            viewModel<SummaryViewModel> {
                SummaryViewModel()
            }

        }
    }
}
