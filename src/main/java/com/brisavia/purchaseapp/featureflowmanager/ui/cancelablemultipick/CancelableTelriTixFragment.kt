/*
 * Shows a pick list for one flow model, whose key comes from the navigation arguments, and saves
 * the user's selection. onViewCreated sets up the toolbar, creates the adapter and starts loading
 * the model through the view model. renderViewState then rebuilds the adapter's items from each
 * loaded model. The confirm button stores the selected dates under the same key and navigates on.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.cancelablemultipick

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import app.base.pick.BaseMvpFragment
import app.flow.params.SetCancelableTelriTixValueParams
import app.flowmodel.FlowModel.SingleFlowModel
import app.ui.compose.addDivider
import app.ui.compose.onClick
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureflowmanager.databinding.FragmentCancelableTelriTixBinding
import flow.GetFlowModelParams
import injection.FlowManagerModules
import telritix.ConfirmClickListener
import telritix.FlowModelLoadedLambda
import telritix.ListItem
import telritix.MenuItemClickListener
import telritix.NoOpAction
import telritix.OnDataReceivedAction
import telritix.PickFragmentArgs
import telritix.PickItemAdapter
import telritix.PickViewModel
import telritix.ViewAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import viewbinding.viewBinding
import telritix.flowModelTitleTk
import telritix.flowModelTk
import telritix.initBINDING
import telritix.items
import telritix.navigate
import telritix.setCancelableMultiValueUseCase

class CancelableTelriTixFragment :
    BaseMvpFragment<ViewAction, PickViewModel>(R.layout.fragment_cancelable_multi_pick) {
    private val binding by viewBinding(FragmentCancelableTelriTixBinding::bind)
    override val viewModel: PickViewModel by viewModel()
    val navArgs = navArgs<PickFragmentArgs>()
    private lateinit var pickAdapter: PickItemAdapter

    /**
     * Each OnDataReceivedAction replaces the whole list rather than merging it, so old rows never
     * survive a reload.
     */
    override fun renderViewState(state: ViewAction) {
        when (state) {
            is OnDataReceivedAction -> {
                val flowModel = state.flowModel

                pickAdapter.itemsHolder.apply {
                    items.clear()
                    // The header always goes first, followed by the title row only when the model
                    // has a title.
                    items.add(ListItem.HeaderItem(flowModel, flowModel.clearSelectionKey))
                    flowModel.title?.let { title ->
                        items.add(
                            ListItem.SelectedTitleItem(
                                flowModel,
                                title,
                                flowModel.multiSelect,
                            ),
                        )
                    }

                    // Items keep the model's order. A SingleFlowModel flagged useAsHeader becomes
                    // a date title row; any other item becomes a selectable date row.
                    flowModel.items.forEach { item ->
                        if (item is SingleFlowModel && item.useAsHeader) {
                            items.add(ListItem.DateTitleItem(item, item.translationKey))
                        } else {
                            // An item counts as selected when some selected item has the same
                            // translationKey. For example, if "x" is in selectedItems, the row for
                            // "x" starts checked. If selectedItems is null, every row starts
                            // unchecked.
                            items.add(
                                ListItem.DateItem(
                                    item,
                                    flowModel.selectedItems?.any {
                                        it.translationKey == item.translationKey
                                    } ?: false,
                                    flowModel.multiSelect,
                                ),
                            )
                        }
                    }
                    // The whole list is replaced, so the adapter is told that all of its data
                    // changed.
                    pickAdapter.notifyDataSetChanged()
                }
            }
            // NoOpAction only sets the toolbar title from the navigation arguments.
            NoOpAction -> binding?.apply {
                toolbarTitle?.applyTranslation(navArgs.flowModelTitleTk, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            // Back navigation goes through a ConfirmClickListener bound to this fragment, not the
            // default back behaviour.
            toolbar.setNavigationOnClickListener(ConfirmClickListener(this@CancelableTelriTixFragment))
        }
        // The adapter has to be assigned before loading starts, because renderViewState reads the
        // lateinit pickAdapter. A render before this line would throw.
        pickAdapter = PickItemAdapter()
        binding?.apply {
            recyclerView?.apply {
                addDivider(context)
                adapter = pickAdapter
            }
        }

        binding?.apply {
            toolbar.apply {
                inflateMenu(R.menu.flow_fragment_menu)
                // The cancel item from the inflated menu is forced into the toolbar and handled by
                // a MenuItemClickListener.
                menu.findItem(R.id.cancel).run {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setOnMenuItemClickListener(MenuItemClickListener(this@CancelableTelriTixFragment))
                }
            }
        }

        viewModel.run {
            // Loading starts only after the adapter is set up. The flow model is requested by the
            // key from the navigation arguments.
            initBINDING(
                getFlowModelUseCase.executeObservable(GetFlowModelParams(navArgs.flowModelTk)),
                FlowModelLoadedLambda(this),
            )
        }

        // Every item in the adapter's holder whose selected flag is set gives its date. The dates
        // are saved under the model key before navigation is requested with savedState set.
        binding?.confirmButton?.onClick {
            val flowModelTk = navArgs.flowModelTk
            viewModel.setCancelableMultiValueUseCase.execute(
                SetCancelableTelriTixValueParams(
                    flowModelTk,
                    pickAdapter.itemsHolder.items.filter { it.selected }.map { it.date },
                ),
            )
            this@CancelableTelriTixFragment.viewModel.navigate(
                flowModelTk,
                savedState = true,
            )
        }
    }

    companion object {
        // Koin module that provides the view model of this screen
        @JvmField
        val cancelableTelriTixModule = module {
            // The factory's three named lookups must be defined in this module or in the included
            // shared module, or Koin fails when it resolves the view model.
            includes(FlowManagerModules.sharedModule)
            // A factory definition creates a new PickViewModel on each resolution.
            factory<PickViewModel>(definition = FlowViewModelFactory)
        }
    }
}
