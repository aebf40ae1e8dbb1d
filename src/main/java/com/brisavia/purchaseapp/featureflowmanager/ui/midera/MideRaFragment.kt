/*
 * Shows a single-choice list with a toolbar, a search box and optional tooltip rows, all driven by
 * MideRaViewModel. User input turns into AuctionRunningAction values: search text comes in through
 * AdditionalInfoDao, and a picked row comes in through onItemPicked. The view model's state flow
 * is collected for the view's lifetime, and each state updates the title, the search box, the list
 * and the tooltips. The companion Koin module builds the view model from named use cases.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.midera

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import databinding.FragmentSinglePickBinding
import dialog.SearchQueryListener
import dialog.viewBinding as bindingFactory
import app.flowmodel.FlowModel
import app.injection2.SetSingleValueModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.midera.PickerAdapter
import app.midera.PickerFragmentCallback
import app.midera.MideRaClickListener
import app.midera.MideRaMenuListener
import app.midera.MideRaViewModel
import app.midera.MideRaViewState
import lanvilia.TranslationsWrapper
import com.brisavia.purchaseapp.commonui.view.searchView
import app.ui.compose.addDivider
import app.ui.compose.collectInViewLifecycle

class MideRaFragment : Fragment(R.layout.fragment_single_pick), PickerFragmentCallback {
    private val bindingDelegate = bindingFactory(FragmentSinglePickBinding::bind)
    /**
     * The binding is nullable, so every use goes through ?. and is simply skipped whenever it is
     * null.
     */
    private val binding: FragmentSinglePickBinding? by bindingDelegate
    private val translations: TranslationsWrapper by inject()
    internal val viewModel: MideRaViewModel by viewModel()
    /**
     * This is assigned in onViewCreated before the state flow is collected, because observeState
     * calls submitList on it, and reading it earlier would throw.
     */
    private lateinit var mideRaAdapter: PickerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener(MideRaClickListener(this@MideRaFragment))
        }

        mideRaAdapter = PickerAdapter(this)
        binding?.apply {
            recyclerView.addDivider(recyclerView.context)
            recyclerView.adapter = mideRaAdapter
        }

        binding?.apply {
            toolbar.inflateMenu(R.menu.flow_fragment_menu)
            toolbar.menu.findItem(R.id.cancel).apply {
                title = translations.getLabel("common_user_action_cancel")
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener(MideRaMenuListener(this@MideRaFragment))
            }
        }
        binding?.apply {
            searchView?.apply {
                // AdditionalInfoDao turns a typed query into Search(query), turns confirm into
                // Search(""), and hides the keyboard on error.
                stateChangeListener = AdditionalInfoDao(this@MideRaFragment)
                this.binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
            }
        }

        // This must stay after the adapter assignment above, since each emitted state is passed to
        // observeState, which uses mideRaAdapter.
        collectInViewLifecycle(viewModel.stateFlow(), ::observeState)
    }

    private fun observeState(state: MideRaViewState) {
        // The title is applied only when it is non-blank and differs from the key already shown,
        // so repeated states do not re-translate the same title.
        state.title
                .takeIf { it.isNotBlank() && it != binding?.toolbarTitle?.currentTranslationKey }
                ?.also { binding?.toolbarTitle?.applyTranslation(it, null) }

        binding?.searchView?.isVisible = hasContent(state.searchHint)

        // A null hint leaves the previous translation key in place.
        state.searchHint
                ?.also { binding?.searchView?.translationKey = it }

        // A state without data leaves the list and the tooltips exactly as they were.
        state.data?.also { pickerViewState ->
            mideRaAdapter.submitList(pickerViewState.displayedItems, pickerViewState.value)

            pickerViewState.tooltips.takeIf { it.isNotEmpty() }
                    ?.also {
                        binding?.tooltipWrapper?.isVisible = true
                        // The old rows are cleared before new ones are added, so each state that
                        // carries tooltips replaces them rather than appending duplicates.
                        binding?.tooltipContainer?.removeAllViews()
                        // Each tooltip is a pair of translation keys: a label key and a price key.
                        it.forEach { (priceLabelTranslationKey, priceTranslationKey) ->
                            val textView: TextView = LayoutInflater.from(requireContext())
                                    .inflate(R.layout.item_picker_tooltip, null, false)
                                    .let { it as CustomTextView }

                            // An empty label key gives just the price text. Otherwise the row
                            // reads "label: price", with the label and its colon bold and
                            // coloured.
                            var textViewContent: CharSequence =
                                    if (priceLabelTranslationKey.isEmpty()) translations.getLabelByName(priceTranslationKey)
                                    else {
                                        val priceLabelText = translations?.getLabelByName(priceLabelTranslationKey)
                                        val priceText = translations?.getLabelByName(priceTranslationKey)

                                        val content: String = String.format("%s: %s", priceLabelText, priceText)
                                        SpannableString(content).apply {
                                            // Adding one to the label length makes the span cover
                                            // the colon as well. For example, "Total" (5
                                            // characters) gives "Total: 10", and endIndex 6 spans
                                            // "Total:".
                                            val endIndex = priceLabelText?.length?.inc() ?: 0
                                            setSpan(StyleSpan(Typeface.BOLD), 0, endIndex, 0)

                                            val color = ContextCompat.getColor(requireContext(), R.color.mars)
                                            setSpan(ForegroundColorSpan(color), 0, endIndex, 0)
                                        }
                                    }

                            textView.text = textViewContent
                            binding?.tooltipContainer?.addView(textView)
                        }
                    }
                    ?: run { binding?.tooltipWrapper?.isVisible = false }
        }
    }

    /**
     * Clearing the adapter and the query listener before super drops the view's references to this
     * fragment's adapter and listener once the view is torn down.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        binding?.searchView?.binding?.searchView?.setOnQueryTextListener(null)
        super.onDestroyView()
    }

    override fun onItemPicked(pickerItem: FlowModel) {
        // Selection is dispatched before the forward navigation, which carries the same item.
        viewModel.dispatchAction(AuctionRunningAction.SelectItem(pickerItem))
        viewModel.dispatchAction(AuctionRunningAction.Navigate(true, pickerItem))
    }

    companion object {
        internal val mideRaModule = module {
            // The module lambda runs when mideRaModule is built, so this loads the module that
            // supplies SetSingleValueUseCase alongside it.
            loadKoinModules(SetSingleValueModule.setSingleValueModule)

            viewModel {
                // The three named use cases and the two by-type lookups are passed by position, so
                // their order must match MideRaViewModel's constructor.
                MideRaViewModel(
                        get(named("GetFlowModelUseCase")),
                        get(named("SetSingleValueUseCase")),
                        get(named("FlowManagerNavigateUseCase")),
                        get(),
                        get()
                )
            }
        }
    }
}
