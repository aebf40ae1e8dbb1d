/*
 * Shows the result screen for a sold car, driven by the states that MelteLioViewModel emits.
 * Session parameters are read once from EvaluationSessionStorage and passed as Koin parameters to
 * both the view model and the InspectionTracker. On view creation the fragment logs a screen-view
 * event. Each collected state then switches between the content scroll view and the error view. A
 * success state fills in the prices and either the buyer details or an info text, and sets up the
 * action button; the companion's Koin module supplies the mapper, tracker and view model
 * definitions.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.meltelio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cardata.CarDataModule
import app.meltelio.ui.MelteLioBackClickListener
import app.meltelio.ui.MelteLioInitialState
import app.meltelio.ui.MelteLioResetState
import app.meltelio.ui.MelteLioSuccessState
import app.meltelio.ui.MelteLioUploadClickListener
import app.meltelio.ui.MelteLioViewMapper
import app.meltelio.ui.MelteLioViewModel
import app.meltelio.ui.InspectionTracker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.databinding.FragmentMelteLioBinding
import app.location.ViewClickListener
import observers.collectInViewLifecycle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import auction3.AuctionPriceFormatter
import session.EvaluationSessionState
import app.util3.EvaluationSessionStorage
import viewbinding.viewBinding

class MelteLioFragment : Fragment(R.layout.fragment_car_sold) {

    private val binding by viewBinding(FragmentMelteLioBinding::bind)
    private val priceFormatter: AuctionPriceFormatter by inject()
    private val translationsService: EvaluationSessionStorage by inject()
    /**
     * Read lazily and only once: the first access, from either the viewModel or the tracker
     * parameter lambda, calls getSessionParams, and later accesses reuse that result.
     */
    private val sessionState: EvaluationSessionState by lazy {
        translationsService.getSessionParams()
    }
    private val viewModel: MelteLioViewModel by viewModel(
        parameters = { parametersOf(sessionState) }
    )
    /**
     * The inspection id is passed as a Koin parameter, which the tracker factory in melteLioModule
     * (MelteLioItemFactory) reads as an Int.
     */
    internal val tracker: InspectionTracker by inject(
        parameters = { parametersOf(sessionState.inspectionId) }
    )

    /**
     * Set only from a success state, so both notes stay empty until the first MelteLioSuccessState
     * arrives, and each later success state overwrites them.
     */
    var sellerNote: String = ""
        private set
    var buyerNote: String = ""
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This back listener stays in place until a success state replaces the button's listener
        // and label.
        binding?.actionButton?.setOnClickListener(MelteLioBackClickListener(this))
        with(tracker) {
            // Fires on every onViewCreated, so the event is logged again whenever the view is
            // recreated.
            analytics.trackEvent("car_sold_screen_view", hashMapOf("inspection_id" to inspectionId))
        }
        collectInViewLifecycle(viewModel.states()) { state ->
            when (state) {
                is MelteLioSuccessState -> {
                    val viewState = state.data
                    binding?.let {
                        it.errorView.visibility = View.GONE
                        it.scrollView.visibility = View.VISIBLE
                        with(it.tvPrice) {
                            priceFormatter.bindPrice(this, viewState.price?.amount)
                            // Without a local amount the secondary currency line is hidden, and
                            // tvPrice gets bottom padding of padding_normal while its other
                            // padding sides are set to 0.
                            if (viewState.price?.localAmount == null) {
                                it.tvPriceOtherCurrency.visibility = View.GONE
                                val dp =
                                    this@MelteLioFragment.resources.getDimensionPixelOffset(R.dimen.padding_normal)
                                this.setPadding(0, 0, 0, dp)
                            }
                        }
                        // Runs whether or not localAmount is null, and passes the possibly null
                        // amount and currency to the formatter.
                        it.tvPriceOtherCurrency.text = priceFormatter.formatPriceWithLabel(
                            viewState.price?.localAmount,
                            viewState.price?.currency
                        )
                    }
                    // Buyer details take precedence over the info text; when buyerInfo and info
                    // are both null, neither view's visibility is changed.
                    if (viewState.inspectionInfo.buyerInfo != null) {
                        binding?.let { binding ->
                            binding.tvInfo.visibility = View.GONE
                            binding.layoutBuyerInfo.visibility = View.VISIBLE
                            binding.tvCompanyName.text = viewState.inspectionInfo.buyerInfo.companyName
                            binding.tvFirstName.text = viewState.inspectionInfo.buyerInfo.firstName
                            binding.tvLastName.text = viewState.inspectionInfo.buyerInfo.lastName
                            binding.tvPhoneNumber.text = viewState.inspectionInfo.buyerInfo.phoneNumber
                            binding.tvEmail.text = viewState.inspectionInfo.buyerInfo.email
                        }
                    } else {
                        viewState.info?.let { info ->
                            binding?.let { binding ->
                                binding.tvInfo.visibility = View.VISIBLE
                                binding.layoutBuyerInfo.visibility = View.GONE
                                binding.tvInfo.text = info
                            }
                        }
                    }
                    // Picks both the translation key and the click target: the upload listener
                    // when documents may be added, otherwise ViewClickListener with 1.
                    if (viewState.isDocumentsUploadAllowed) {
                        binding?.actionButton?.apply {
                            setTranslationKey("after_sales_add_purchase_docs_button")
                            setOnClickListener(MelteLioUploadClickListener(this@MelteLioFragment))
                        }
                    } else {
                        binding?.actionButton?.apply {
                            setTranslationKey("pam_auction_goToList_button")
                            setOnClickListener(ViewClickListener(this@MelteLioFragment, 1))
                        }
                    }
                    sellerNote = viewState.inspectionInfo.sellerNote
                    // A null buyerNote becomes an empty string, while sellerNote is assigned as it
                    // is.
                    buyerNote = viewState.inspectionInfo.buyerNote.orEmpty()
                }
                // Shows the error view in place of the content.
                MelteLioResetState -> {
                    binding?.let {
                        it.errorView.visibility = View.VISIBLE
                        it.scrollView.visibility = View.GONE
                    }
                }
                MelteLioInitialState -> Unit
            }
        }
    }

    companion object {
        val melteLioModule: Module = module {
            // Called while the module block is being built, so creating melteLioModule also loads
            // CarDataModule.carDataModule into the running Koin context.
            loadKoinModules(CarDataModule.carDataModule)
            // single keeps one mapper per Koin container, and both of its constructor arguments
            // are resolved from that container.
            single { MelteLioViewMapper(get(), get()) }
            // factory creates a new instance for each request, such as each tracker injection.
            factory(definition = MelteLioItemFactory)
            viewModel(definition = MelteLioViewModelFactory)
        }
    }
}
