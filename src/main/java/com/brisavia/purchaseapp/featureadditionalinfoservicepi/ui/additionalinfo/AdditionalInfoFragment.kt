/*
 * Shows an inspection's additional-info items as an editable list and sends the edits back through
 * the view model. renderState maps each view state to an action: a load request, an adapter
 * refresh, navigation, or an error snackbar followed by a reset to idle. The adapter's items are
 * the working copy of the user's edits. Results returned from another screen overwrite selections
 * in those items, the confirm button dispatches them, and onStop submits them. onViewCreated
 * registers the item delegates, then attaches the adapter and records a view event.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import app.additionalinfo.AdditionalInfoGetParams
import app.additionalinfo.AdditionalInfoItem
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.databinding.FragmentAdditionalInfoPiBinding
import app.flowmodel.FlowModel
import lanvilia.TranslationsWrapper
import app.base.state.ViewStateAnalyticsFragment as BaseAnalyticsFragment
import app.base.UiMarker
import app.ui.compose.bindClick
import app.additionalinfo.AdditionalInfoDateState
import app.ui.compose.setupVerticalList
import app.additionalinfo.ui.AdditionalInfoAdapter
import app.additionalinfo.ui.EditTextItemUpdater
import app.additionalinfo.ui.PlainEditTextUpdater
import app.additionalinfo.ui.SingleSelectionHandler
import app.inspection.additionalinfo.DatePickerAdapter
import app.inspection.additionalinfo.PlainTextAdapter
import app.inspection.additionalinfo.SingleSelectionAdapter
import app.tracking6.TrackerWrapper
import daltator.SectionNavigator
import inspection.navigation.InspectionSection
import org.koin.android.ext.android.getKoinScope as componentScope
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import app.injection.CommonModuleHolder
import app.base.StateMapper
import androidx.fragment.app.Fragment

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class AdditionalInfoFragment :
    BaseAnalyticsFragment<AdditionalInfoViewModel, AdditionalInfoViewState, UiMarker>(com.brisavia.inspectionapp.R.layout.fragment_additional_info_pi) {
    companion object {
        /**
         * Installs the common module first, then this screen's definitions. The repository and the
         * validation mapper are single instances, and the other definitions are created anew on
         * each lookup. The state mapper is registered under a TypeQualifier of
         * AdditionalInfoStateMapper, so a lookup only finds it when it passes that same qualifier.
         */
        val koinModule = module {
            install(CommonModuleHolder.commonModule)

            factory(definition = ViewModelDefinition)
            factory(definition = ControllerFactory)
            factory(definition = ReducerDefinition)
            single(definition = RepositoryFactory)
            factory<StateMapper<AdditionalInfoDateState, AdditionalInfoViewState>>(TypeQualifier(AdditionalInfoStateMapper::class), definition = StateMapperDefinition)
            single(definition = ValidationMapperDefinition)
        }
    }

    override fun renderState(viewState: AdditionalInfoViewState) {
        when (viewState) {
            is AdditionalInfoViewState.LoadingState -> {
                // Each time LoadingState is rendered, a load is requested for the session's
                // inspection id and user id.
                viewModel.loadAdditionalInfoList(AdditionalInfoGetParams(params.inspectionId, params.userId))
            }
            is AdditionalInfoViewState.IdleState -> {
            }
            is AdditionalInfoViewState.EmptyState -> {
            }
            is AdditionalInfoViewState.ItemsState -> {
                adapter.apply {
                    // Copying into a new ArrayList gives the adapter its own mutable list.
                    // onActivityResult later removes and inserts entries in that list without
                    // touching the state's list.
                    items = ArrayList(viewState.items)
                    notifyDataSetChanged()
                }
            }
            // Matched by equality rather than `is`, so NavigateState is a single object.
            AdditionalInfoViewState.NavigateState -> {
                navigator.navigateToSection(InspectionSection.ADDITIONAL_INFO)
            }
            is AdditionalInfoViewState.VALIDATION_ERROR -> {
                // If the fragment currently has no view, the snackbar is skipped, but the items
                // are still refreshed and the state is still reset.
                view?.let {
                    it.makeSnackbar(
                        translations.getLabelByName(viewState.translationKey),
                        backgroundColorRes = com.brisavia.inspectionapp.R.color.light_pink,
                        textColorRes = com.brisavia.inspectionapp.R.color.greyish_brown
                    )?.show()
                }
                adapter.apply {
                    items = ArrayList(viewState.items)
                    notifyDataSetChanged()
                }

                // Replacing the error state with IdleState means a later render of the current
                // state does nothing.
                viewModel.dispatch(AdditionalInfoCommand.SetViewState(AdditionalInfoViewState.IdleState))
            }
        }
    }


    override val analyticsSection: AnalyticsDurationSection
        get() = AnalyticsDurationSection.CD_ADDITIONAL_INFO

    /** The owner whose store keeps the view model (this fragment). */
    fun interface FragmentProvider {
        operator fun invoke(): Fragment
    }

    /**
     * Created on first access with no locking, so that first access must come from a single
     * thread.
     */
    override val viewModel: AdditionalInfoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this) { this }
    )

    /**
     * Resolved from the fragment's Koin scope on first use, and reused after that.
     */
    private val analytics: TrackerWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get(TrackerWrapper::class)
    }
    val adapter: AdditionalInfoAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get(AdditionalInfoAdapter::class)
    }
    private val translations: TranslationsWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get(TranslationsWrapper::class)
    }
    /**
     * Read on first use; its inspectionId and userId feed loading, submitting, confirming, the
     * navigator and the analytics events.
     */
    private val params by lazy { session.getSessionParams() }

    // the navigator is resolved with the inspection id as its parameter
    private val navigator: SectionNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get(SectionNavigator::class, null) { parametersOf(params.inspectionId) }
    }


    /**
     * The binding value is read with ?. below, so those calls do nothing while no view is bound.
     */
    private val binding: FragmentBindingDelegate<FragmentAdditionalInfoPiBinding> =
        fragmentBinding(this, FragmentAdditionalInfoPiBinding::bind)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 5325 with result code 101 is handled; any other result passes only
        // through super.
        if (requestCode == 5325) {
            when (resultCode) {
                101 -> {
                    data?.let {
                        // With no extras the whole method returns, so ClearCommand is not
                        // dispatched.
                        val extras = data.extras ?: return

                        //get all data from bundle
                        val bundleList = extras.getSerializable("data") as ArrayList<FlowModel>

                        //extract data from the list and put it to new list
                        val list: MutableList<Pair<String, String?>> = bundleList.map {
                            // Each returned model becomes a (question key, selected answer key)
                            // pair. The cast requires every element to be a SingleFlowModel, and
                            // the answer key is null when no value is set.
                            val key = it.translationKey
                            val value = (it as FlowModel.SingleFlowModel).value?.translationKey
                            Pair(key, value)
                        }.toMutableList()

                        adapter.apply {
                            //update existing data in adapter according to returned data from the other screen
                            if (items.isNotEmpty()) {
                                list.forEach { pair ->
                                    val indexWhichUpdate = items.indexOfFirst {
                                        pair.first == it.translationKey
                                    }
                                    if (indexWhichUpdate == -1) return@forEach
                                    // The position of the chosen answer within that item's
                                    // options. For example, with options [a, b, c] and the pair
                                    // (k, b), this gives 1; if the answer is null or absent, it
                                    // gives -1, which is passed on unchanged.
                                    val indexForSelection =
                                        ((items[indexWhichUpdate]) as AdditionalInfoItem.SingleSelectionListItem).list.indexOfFirst {
                                            pair.second == it.translationKey
                                        }

                                    val item =
                                        ((items[indexWhichUpdate]) as AdditionalInfoItem.SingleSelectionListItem)
                                            .copyWithSelectedIndex(indexForSelection)
                                    // Removing and re-inserting at the same index keeps the item's
                                    // position in the list.
                                    items.removeAt(indexWhichUpdate)
                                    items.add(indexWhichUpdate, item)
                                }
                            }

                            // Called even when the list was empty and nothing changed.
                            notifyDataSetChanged()
                        }

                        // Dispatched after the adapter holds the returned selections.
                        viewModel.dispatch(AdditionalInfoCommand.ClearCommand)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onStop() {
        // Every stop submits the adapter's current items, including unconfirmed edits, before the
        // base class handles the stop.
        viewModel.submitAdditionalInfo(
            params.inspectionId,
            params.userId,
            adapter.items
        )
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each item type gets its delegate before the adapter is attached, so binding can find a
        // renderer for every row. The selection delegate also receives the adapter itself.
        val delegatesManager = adapter.delegatesManager
        delegatesManager.addDelegate(PlainTextAdapter(PlainEditTextUpdater(this)))
        delegatesManager.addDelegate(DatePickerAdapter(EditTextItemUpdater(this)))
        delegatesManager.addDelegate(
            SingleSelectionAdapter(
                SingleSelectionHandler(this),
                adapter
            )
        )

        binding.value?.recyclerView?.run {
            setupVerticalList(context)
            // The qualified reference is needed because inside run, a bare `adapter` would refer
            // to the RecyclerView's own property.
            this.adapter = this@AdditionalInfoFragment.adapter
        }

        // A click first records the confirm event, with the section name and inspection id, and
        // then dispatches Confirm with the items as they stand at that moment.
        binding.value?.buttonConfirm?.bindClick {
            analytics.tracker.trackSimpleEvent(
                event = "PI_additional_info_confirmed",
                additionalParams = hashMapOf(
                    "duration" to AnalyticsDurationSection.CD_ADDITIONAL_INFO.name,
                    "inspection_id" to params.inspectionId.toString()
                )
            )

            viewModel.dispatch(
                AdditionalInfoCommand.Confirm(params.inspectionId, params.userId, adapter.items)
            )
        }

        // Recorded on every onViewCreated, including each time the view is recreated.
        analytics.tracker.trackSimpleEvent(
            event = "PI_additional_info_additional_Info_view",
            additionalParams = hashMapOf(
                "inspection_id" to params.inspectionId.toString()
            )
        )
    }
}
