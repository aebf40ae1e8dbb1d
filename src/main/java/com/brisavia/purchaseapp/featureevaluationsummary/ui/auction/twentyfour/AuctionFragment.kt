/*
 * Shows a bottom-sheet dialog where a price is entered for an inspection and submitted, then the
 * sheet is closed. onCreateView builds the view binding by hand. onViewCreated uses that binding
 * to render the interactor's states and attach click handlers, the text watcher and the input
 * filter. onDestroyView clears the binding again, so only the view lifecycle callbacks should use
 * it. Dependencies are resolved lazily on first access. onStart sends an analytics event and
 * onResume reloads the auction data.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBindings

import com.brisavia.inspectionapp.R
import com.google.android.material.textfield.TextInputEditText
import com.calretor.view.CustomTextInputLayout
import com.calretor.view.CustomTextView
import com.calretor.view.material.CustomMaterialButton

import ui.auction.AuctionFragmentArgs
import ui.auction.AuctionPriceViews
import ui.auction.AuctionShowListener
import ui.auction.AuctionTranslator
import ui.auction.PriceTextWatcher
import ui.auction.SubmitClickHandler
import app.base.BaseSheetDialogFragment
import databinding.AuctionBinding
import databinding.PriceBinding
import app.ui.compose.ClickBinder
import app.ui.compose.FragmentExtensions
import app.filter.NumberRangeInputFilter
import org.koin.core.module.Module
import auction4.CalveNex
import summary.InspectionSubmittedTracker
import lanvilia.TranslationsWrapper

/**
 * Each lazy dependency below is created the first time it is read and then kept for the lifetime
 * of this fragment instance.
 */
class AuctionFragment : BaseSheetDialogFragment() {

    /**
     * When this module's definition runs, it also loads submitModule and registers the translator,
     * the price views and the interactor.
     */
    companion object {
        // Provides the Koin module for this fragment.
        @JvmStatic
        val module: Module = org.koin.dsl.module(moduleDeclaration = AuctionModuleDefinition)
    }

    // View binding of the auction layout, available between onCreateView and onDestroyView.
    var binding: AuctionBinding? = null
        /**
         * Only this fragment assigns the binding. It is null before onCreateView finishes and
         * after onDestroyView, which is why callers reach it through binding?.let.
         */
        private set

    /**
     * First read in onViewCreated, where it is passed to the submit click handler.
     */
    private val auctionTranslator: AuctionTranslator by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ResolveAuctionEntryViewModel(this)
    )

    /**
     * Read by onResume to build the load request. AuctionArgsProvider also reads it through
     * args.args.inspectionId.
     */
    val args: AuctionFragmentArgs by NavArgsLazy(
        AuctionFragmentArgs::class,
        FragmentArgumentsProvider(this)
    )

    val priceViews: AuctionPriceViews by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ResolveAuctionViewModel(this)
    )

    /**
     * Resolved with AuctionArgsProvider, which passes the inspection id as the only parameter.
     * First read in onStart.
     */
    val tracker: InspectionSubmittedTracker by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ResolveQualifiedDependency(this, AuctionArgsProvider(this))
    )

    // Handles translations and UI labels.
    val translationsWrapper: TranslationsWrapper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ResolveTranslationsWrapper(this)
    )

    /**
     * Because lazy keeps the first resolved instance, loadAuction in onResume and observeState in
     * onViewCreated act on the same object.
     */
    internal val additionalInfoInteractor: AdditionalInfoInteractor by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ResolveAuctionDependency(this)
    )

    /**
     * Registers a listener that runs when this dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // apply hands back the dialog built by the base class, with the show listener attached to
        // it.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(AuctionShowListener(this@AuctionFragment))
        }
    }

    /**
     * Inflates the auction layout and binds all child views to the [AuctionBinding] object.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_auction, container, false)
        // Holds the ID of the view being looked up. If a lookup returns null, the throw after the
        // block names that ID. For example, a missing buttonCancel leaves missingId at
        // R.id.buttonCancel.
        var missingId = R.id.actionButton
        // Each return@run leaves only this block, not the method. The success path returns root
        // from inside the block, so the code after it runs only when a lookup failed.
        run {
            val actionButton =
                ViewBindings.findChildViewById<CustomMaterialButton>(view, missingId) ?: return@run
            missingId = R.id.auctionInfoDivider
            val auctionInfoDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.auctionInfoView
            // The result is discarded: this view is only checked for presence and is not passed to
            // AuctionBinding.
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.buttonAuctionInfo
            val buttonAuctionInfo =
                ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.buttonCancel
            val buttonCancel =
                ViewBindings.findChildViewById<CustomMaterialButton>(view, missingId) ?: return@run
            missingId = R.id.editText
            val editText =
                ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@run
            missingId = R.id.imageAuctionInfo
            val imageAuctionInfo =
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.sellerInfo
            val sellerInfo =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.textViewHeader
            val textViewHeader =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvAddress
            val tvAddress =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvAuctionDescription
            val tvAuctionDescription =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvAuctionInfo
            val tvAuctionInfo =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvAuctionInfoTitle
            val tvAuctionInfoTitle =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvCompany
            val tvCompany =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvDirectDescription
            val tvDirectDescription =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvEmail
            val tvEmail =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvFirstName
            val tvFirstName =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvLastName
            val tvLastName =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.tvPhoneNumber
            val tvPhoneNumber =
                ViewBindings.findChildViewById<CustomTextView>(view, missingId) ?: return@run
            missingId = R.id.viewNordeTo
            // Later searched for the price views and cast to ConstraintLayout as the price root.
            val viewNordeTo = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run

            // The price section is bound separately and reports its own missing view.
            var priceMissingId = R.id.imageViewPrice
            // Nested lookups search inside viewNordeTo rather than the root, and track their own
            // missing ID, so a failure names the missing price view.
            val priceBinding = run price@{
                val imageViewPrice =
                    ViewBindings.findChildViewById<ImageView>(viewNordeTo, priceMissingId)
                        ?: return@price null
                priceMissingId = R.id.progressBar
                val progressBar =
                    ViewBindings.findChildViewById<ProgressBar>(viewNordeTo, priceMissingId)
                        ?: return@price null
                priceMissingId = R.id.textViewPriceHeader
                val textViewPriceHeader =
                    ViewBindings.findChildViewById<CustomTextView>(viewNordeTo, priceMissingId)
                        ?: return@price null
                priceMissingId = R.id.textViewPriceSubHeader
                val textViewPriceSubHeader =
                    ViewBindings.findChildViewById<CustomTextView>(viewNordeTo, priceMissingId)
                        ?: return@price null
                // The cast throws ClassCastException if viewNordeTo is not a ConstraintLayout.
                PriceBinding(
                    viewNordeTo as ConstraintLayout,
                    imageViewPrice,
                    progressBar,
                    textViewPriceHeader,
                    textViewPriceSubHeader,
                    0
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + viewNordeTo.resources.getResourceName(priceMissingId)
            )

            // Looked up after the price section, so a missing price view throws before this lookup
            // runs.
            missingId = R.id.viewTextInput
            val viewTextInput =
                ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@run
            val root = view as ConstraintLayout
            // Assigned only after every lookup has succeeded, so the binding is never partly
            // built.
            binding = AuctionBinding(
                root,
                actionButton,
                auctionInfoDivider,
                buttonAuctionInfo,
                buttonCancel,
                editText,
                imageAuctionInfo,
                sellerInfo,
                textViewHeader,
                tvAddress,
                tvAuctionDescription,
                tvAuctionInfo,
                tvAuctionInfoTitle,
                tvCompany,
                tvDirectDescription,
                tvEmail,
                tvFirstName,
                tvLastName,
                tvPhoneNumber,
                priceBinding,
                viewTextInput
            )
            return root
        }
        // Reached only when a lookup returned null. missingId still holds the ID that was not
        // found.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /** The price went to the summary page, which submits the auction: the sheet closes. */
    fun onAuctionPricesSubmitted() = dismiss()

    /**
     * Releases the [AuctionBinding] reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the base class tears down the view, so later callbacks see null instead of
        // views from the destroyed layout.
        binding = null
    }

    /**
     * Loads the auction data for the inspection each time the screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reloads the data. The request is
        // built from the user id, the inspection id and the direct-auction flag in the navigation
        // arguments.
        additionalInfoInteractor.loadAuction(
            CalveNex(
                args.userId,
                args.inspectionId,
                args.isDirectAuction
            )
        )
    }

    /**
     * Sends an analytics event when the 24-hour auction screen starts.
     */
    override fun onStart() {
        super.onStart()
        // Reads the lazy property once into a local. The event's inspection_id comes from the
        // tracker, not from the navigation arguments.
        val tracker = tracker
        tracker.analytics.trackEvent(
            "SubmitCarTo24hAuctionView",
            hashMapOf("inspection_id" to tracker.inspectionId)
        )
    }

    /**
     * Sets up and updates the UI.
     * It renders the view states emitted by the interactor.
     * It attaches click listeners to the buttons.
     * It sets up the action button and the price input.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Connects the interactor's state stream to the render callback. Rendering therefore
        // starts before the binding is set up below.
        FragmentExtensions.bindUi(
            this, additionalInfoInteractor.observeState(), RenderViewStateReference(this)
        )

        // Normally non-null here, because onCreateView either sets the binding or throws.
        binding?.let {

            // The label is used as a format string, and 24 fills its placeholder. If the label has
            // no placeholder, String.format ignores the extra argument and the label is shown
            // unchanged.
            it.tvAuctionInfoTitle.text = String.format(
                translationsWrapper.getLabel(
                    "submitForDynamicAuction_auctionInfo_title"
                ),
                24
            )

            // The toggle receives the whole binding, so it can reach any of the bound views.
            ClickBinder.bind(
                it.buttonAuctionInfo,
                AuctionInfoToggle(it)
            )
            ClickBinder.bind(
                it.buttonCancel
            ) {
                // Closes the sheet without submitting anything.
                dismiss()
            }
        }
        // Resolved outside the binding check, so the translator is created even when the binding
        // is null.
        val translator = auctionTranslator

        binding?.let {

            ClickBinder.bind(
                it.actionButton,
                SubmitClickHandler(
                    this,
                    translator
                )
            )
            // The watcher receives the binding, so it can update views other than the edit text.
            it.editText.addTextChangedListener(PriceTextWatcher(it))
            // With no transformation method, the typed characters are shown exactly as entered.
            it.editText.transformationMethod = null
            // Assigning a new array replaces every filter already on the field, including any set
            // in the layout, so only this number range filter applies.
            it.editText.filters = arrayOf<InputFilter>(NumberRangeInputFilter())
        }
    }
}
