/*
 * Shows a car's equipment groups, lets the user change them, and saves the choices through
 * EquipmentViewModel. renderViewState drives the screen: it loads on the initial state, translates
 * and lists the groups on success, shows a snackbar on validation errors, and runs a finishing
 * save on the idle state. Two kinds of group appear: binary groups are toggled in the list, and
 * picker groups open FlowActivity. The chosen values come back through onActivityResult, which
 * edits the adapter's items in place. submit turns the adapter's current items into
 * EquipmentInputData; it runs on stop, on confirm and on the idle state.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import analytics.AnalyticsTracker
import app.base.BaseAnalyticsFragment
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import databinding.LayoutStatusEquipmentBinding
import equipmentstatus.BinaryStatusDelegate
import equipmentstatus.PickerStatusDelegate
import equipment.EquipmentConfirmData
import equipment.EquipmentGroupInput
import equipment.EquipmentInput
import equipment.EquipmentInputData
import equipment.EquipmentItem as EquipmentItem2
import equipment.EquipmentParams
import equipmentlist.EquipmentAdapter
import equipmentlist.EquipmentInputMapper
import equipmentlist.EquipmentItemListener
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.bid.state.KotlinLogging
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf
import lanvilia.TranslationsWrapper
import viewbinding.viewBinding
import viewext.makeSnackbar
import app.ui.compose.bindClick as setClickListener

/**
 * It implements EquipmentItemListener so that PickerStatusDelegate, which is given this fragment
 * in onViewCreated, can call onItemSelected when a picker group is tapped.
 */
internal class CarStatusEquipmentFragment : BaseAnalyticsFragment<EquipmentViewModel, UiMarker>(R.layout.layout_status_equipment), EquipmentItemListener {

    val binding by viewBinding(LayoutStatusEquipmentBinding::bind)

    val adapter: EquipmentAdapter by inject()

    private val inputMapper: EquipmentInputMapper by inject()

    private val translations: TranslationsWrapper by inject()

    /**
     * The tracker is keyed by the inspection id, so the first use of it also reads params from the
     * session.
     */
    private val analyticsTracker: AnalyticsTracker by inject {
        parametersOf(params.inspectionId)
    }

    /**
     * Read from the session once, on first use; load, submit, confirm and the tracker all use the
     * same user and inspection ids.
     */
    val params by lazy {
        session.getSessionParams()
    }

    /**
     * The same section is logged as the confirm event's duration and passed to the selection flow
     * as its analytics key.
     */
    override fun getDurationSection() = AnalyticsDurationSection.EQ_EQUIPMENT

    val viewModel: EquipmentViewModel by stateViewModel()

    override fun getModel() = viewModel

    override fun renderViewState(viewState: UiMarker) {
        // The cast throws a ClassCastException if the model ever emits a UiMarker that is not an
        // EquipmentState2.
        when (val state = viewState as EquipmentState2) {
            EquipmentState2.InitialState -> {
                viewModel.load(EquipmentParams(params.userId, params.inspectionId))
            }
            is EquipmentState2.SuccessState -> {
                viewModel.savePrevState(state)

                if(state.items.isNotEmpty()) {
                    binding?.group?.isVisible = true
                    binding?.buttonContainer?.root?.isVisible = false
                    // onEach changes the state's own item objects, so after this the group names
                    // and nested descriptions hold translated text rather than translation keys.
                    adapter.resetItems(state.items.onEach {
                        it.name = translations.getLabel(
                            it.translationKey,
                            "Car Details"
                        )
                        it.items.forEach { item ->
                            item.description?.let { desc ->
                                item.description = translations.getLabel(
                                    desc,
                                    "Car Details"
                                )
                            }
                        }
                    })
                } else {
                    // With no groups, the list is hidden and the button container is shown
                    // instead.
                    binding?.group?.isVisible = false
                    binding?.buttonContainer?.root?.isVisible = true
                }
            }
            is EquipmentState2.ValidationErrorState -> {
                view?.makeSnackbar(
                    translations.getLabelByName(state.translationKey),
                    R.color.light_pink,
                    R.color.greyish_brown
                )?.show()

                adapter.resetItems(state.items)
                // Moving to NoOpState, which falls into the empty else branch, keeps a later
                // re-render from showing the snackbar again.
                viewModel.setViewState(EquipmentState2.NoOpState)
            }
            // The idle state triggers the only save that passes finishFlow as true.
            EquipmentState2.IdleState -> submit(true)
            else -> {

            }
        }
    }


    /**
     * Every group in the adapter is mapped in list order; finishFlow is passed to saveData
     * unchanged.
     */
    fun submit(finishFlow: Boolean) {

        if (finishFlow) {
            // The confirm-click event is logged only for a finishing save, not for saves from
            // onStop or the confirm button.
            analyticsTracker.log(
                event = "Equipment_Equipment_ConfirmClick",
                data = hashMapOf(
                    "inspection_id" to analyticsTracker.inspectionId,
                    "duration" to AnalyticsDurationSection.EQ_EQUIPMENT.name
                )
            )
        }

        viewModel.saveData(
            EquipmentInputData(
                params.userId,
                params.inspectionId,
                adapter.items.toList().map { item ->
                    if (item.isBinaryItem) {
                        // A binary group sends at most its first nested item, and only when exists
                        // is true. For example, exists true with nested [A, B] sends [A]; exists
                        // false or null sends an empty list.
                        EquipmentGroupInput(
                            item.translationKey,
                            item.exists,
                            if (item.exists == true && item.items.isNotEmpty()) {
                                listOf(item.items[0]).map {
                                    // Ids that do not parse as an Int are sent as 0, so "12"
                                    // becomes 12 and "abc" becomes 0.
                                    EquipmentInput(
                                        id = it.id.toIntOrNull() ?: 0,
                                        source = it.source
                                    )
                                }
                            } else emptyList()
                        )
                    } else {
                        // A picker group sends every nested item whose exists is true. For
                        // example, nested [A(true), B(false), C(null)] sends only A.
                        EquipmentGroupInput(
                            item.translationKey,
                            item.exists,
                            item.items.filter { it.exists == true }.map {
                                EquipmentInput(
                                    id = it.id.toIntOrNull() ?: 0,
                                    source = it.source
                                )
                            }
                        )
                    }
                }.toCollection(ArrayList()),
                finishFlow
            )
        )
    }

    /**
     * Only the matching request code with non-null data is handled; each returned
     * SelectionFlowModel is matched to a group by translationKey, and unmatched entries are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5325 && data != null) {
            with(adapter) {
                // The snapshot holds the same item objects the adapter shows, so the edits below
                // change the adapter's data directly.
                val prevItems = adapter.items.toList()
                (data.getSerializableExtra("data") as? List<FlowModel>)?.forEach { modified ->
                    prevItems.firstOrNull { it.translationKey == modified.translationKey }?.let { item ->
                        if (modified is FlowModel.SelectionFlowModel) {
                            // Every nested item is cleared first, so any option the user
                            // deselected ends up false.
                            item.items.forEach { nested ->
                                nested.exists = false
                            }
                            // This reverses the multiSelect mapping in onItemSelected. If the flow
                            // returns multiSelect false, the group exists and its selections are
                            // applied. If it returns true, the group is marked as not existing and
                            // all its options stay cleared.
                            item.exists = !modified.multiSelect
                            if (item.exists == true) {
                                // A selection is matched by comparing its additionalDataToReturn,
                                // cast to String, with the nested id; a value that is not a String
                                // casts to null.
                                modified.selectedItems?.forEach { modifiedItem ->
                                    item.items.firstOrNull { nested ->
                                        nested.id == modifiedItem.additionalDataToReturn as? String
                                    }?.apply {
                                        exists = true
                                    }
                                }
                            }
                        }
                    }
                }

                // The edited snapshot is passed back so the list redraws with the new values.
                resetItems(prevItems)
            }
        }
    }

    /**
     * The save runs with finishFlow false before super.onStop, so leaving the screen keeps the
     * current choices without ending the flow.
     */
    override fun onStop() {
        submit(false)
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.log(
            event = "Equipment_EquipmentView",
            data = hashMapOf("inspection_id" to analyticsTracker.inspectionId)
        )
        // The picker delegate gets this fragment as its listener; the binary delegate takes no
        // listener.
        with(adapter.delegatesManager) {
            addDelegate(PickerStatusDelegate(this@CarStatusEquipmentFragment))
            addDelegate(BinaryStatusDelegate())
        }

        binding?.recyclerView?.adapter = adapter
        // Confirm first saves without finishing, then passes the same current items to onConfirm.
        binding?.confirmButton?.setClickListener {
            submit(false)

            viewModel.onConfirm(
                EquipmentConfirmData(
                    params.userId,
                    params.inspectionId,
                    adapter.items.toList()
                )
            )
        }
    }

    companion object {
        val logger = KotlinLogging.logger {}
    }

    /**
     * The flow gets a selection for every picker group, not only the tapped one; startDestination
     * opens the tapped group first.
     */
    override fun onItemSelected(item: EquipmentItem2) {
        FlowActivity.Launcher.start(
            this,
            arguments = FlowActivityArguments(
                list = adapter.items.toList().filter { !it.isBinaryItem }.map {
                    // Options whose source is "ecode" or "vin" go under the original header, and
                    // every other source goes under the not-original header. Options with a blank
                    // description are left out of both lists.
                    val originalOptions = it.items
                        .filter { item -> !item.description.isNullOrBlank() && (item.source == "ecode" || item.source == "vin") }
                        .map { item ->
                            FlowModel.SingleFlowModel(
                                translationKey = item.description ?: "",
                                additionalDataToReturn = item.id
                            )
                        }
                    val notOriginalOptions = it.items
                        .filter { item -> !item.description.isNullOrBlank() && !(item.source == "ecode" || item.source == "vin") }
                        .map { item ->
                            FlowModel.SingleFlowModel(
                                translationKey = item.description ?: "",
                                additionalDataToReturn = item.id
                            )
                        }
                    // Section headers are only shown when their section has options
                    val options = ArrayList<FlowModel>()
                    if (originalOptions.isNotEmpty()) {
                        options.add(FlowModel.SingleFlowModel("equipmentScreen_original_title", useAsHeader = true))
                        options.addAll(originalOptions)
                    }
                    if (notOriginalOptions.isNotEmpty()) {
                        options.add(FlowModel.SingleFlowModel("equipmentScreen_notOriginal_title", useAsHeader = true))
                        options.addAll(notOriginalOptions)
                    }
                    // The preselected options are the nested items that have a description and
                    // exist. multiSelect is true unless the group's exists is true, so a group
                    // with exists null opens in multi-select mode.
                    FlowModel.SelectionFlowModel(
                        translationKey = it.translationKey,
                        items = options,
                        selectedItems = it.items.filter { item ->
                            !item.description.isNullOrBlank() && item.exists == true
                        }.map { item ->
                            FlowModel.SingleFlowModel(
                                translationKey = item.description ?: "",
                                additionalDataToReturn = item.id
                            )
                        },
                        title = "equipmentScreen_notAvailable_title",
                        multiSelect = it.exists != true,
                        clearSelectionKey = "equipmentScreen_clearSelection_title"
                    )
                },
                startDestination = item.translationKey,
                analyticsSectionKey = getDurationSection()
            )
        )
    }
}
