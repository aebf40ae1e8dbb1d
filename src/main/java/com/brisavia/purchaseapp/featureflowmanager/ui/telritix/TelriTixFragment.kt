/*
 * Shows a multi-pick list for one flow model, identified by the navigation argument flowModelTk.
 * onViewCreated sets up the toolbar, the adapter and the confirm button, and only then asks the
 * view model to load the model. renderViewState sets the title on InitialState and fills the
 * adapter on OnDataReceivedAction. Confirm saves the dates of the checked items and then navigates
 * forward, while the back icon only navigates backward. The companion Koin module builds the view
 * model from three named use cases.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.telritix

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.navigation.fragment.navArgs

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureflowmanager.databinding.FragmentTelriTixBinding

import viewbinding.viewBinding

import app.injection2.SetMultiValueModule

import app.base.BaseMvpFragment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import app.telritix.BaseState
import app.telritix.InitialState
import app.telritix.MenuItemClickListener
import app.telritix.TelriTixAdapter
import app.telritix.TelriTixFragmentArgs
import app.telritix.TelriTixViewModel
import app.telritix.OnDataReceivedAction
import app.telritix.setItems

import app.params2.SetTelriTixValueParams

import views.clicks
import app.ui.compose.setupVerticalList

class TelriTixFragment : BaseMvpFragment<TelriTixViewModel, BaseState>(
    R.layout.fragment_multi_pick,
) {
    /**
     * The binding is nullable, so every block below that goes through it is skipped when it yields
     * null.
     */
    private val binding by viewBinding(FragmentTelriTixBinding::bind)

    private val args: TelriTixFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated, and read when data arrives, so it must exist before loadFlowModel
     * is called.
     */
    private lateinit var pickAdapter: TelriTixAdapter
    val viewModel: TelriTixViewModel by viewModel()

    override fun getModel(): TelriTixViewModel = viewModel

    override fun renderViewState(viewState: BaseState) {
        when (viewState) {
            // Any other state falls through to the empty else branch and changes nothing.
            InitialState -> binding?.apply { toolbarTitle.applyTranslation(args.flowModelTitleTk, null) }
            is OnDataReceivedAction -> {
                val flowModel = viewState.flowModel

                // Items also present in extraItems are shown as checked
                pickAdapter.itemsHolder.setItems(flowModel.items, flowModel.extraItems)
                // Every row is rebound, because the checked flags can change for any item.
                pickAdapter.notifyDataSetChanged()
            }

            else -> {}
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            // Back navigation makes no save call, so changed checks are dropped.
            setNavigationOnClickListener { viewModel.navigateWithItem(tk = args.flowModelTk, isForward = false) }
        }

        pickAdapter = TelriTixAdapter()
        binding?.apply {
            recyclerView?.apply {
                setupVerticalList(context)
                adapter = pickAdapter
            }
        }

        binding
            ?.apply {
                toolbar.apply {
                    inflateMenu(R.menu.flow_fragment_menu)
                    val cancelMenuItem = this.menu.findItem(R.id.cancel)
                    cancelMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    // The listener gets the fragment itself, so it can act on this screen when
                    // cancel is tapped.
                    cancelMenuItem.setOnMenuItemClickListener(MenuItemClickListener(this@TelriTixFragment))
                }
            }

        // This call comes after the adapter is attached, so the data it brings has a list to land
        // in.
        viewModel.loadFlowModel(args.flowModelTk)

        binding?.apply {
            confirmButton?.clicks {
                // Only checked items are sent, reduced to their dates. For example, three items
                // with only the second checked send a one-element list.
                viewModel.setPickedItemUseCase(
                    params = SetTelriTixValueParams(
                        flowModelTK = args.flowModelTk,
                        items = pickAdapter.itemsHolder.items
                            .filter { it.isChecked }
                            .map { it.date }
                    )
                )
                // Navigation runs right after the save call in the same click, forward from this
                // multi-pick screen.
                viewModel.navigateWithItem(tk = args.flowModelTk, isForward = true)
            }
        }
    }

    companion object {
        val module: Module = module {
            // This runs while the module definition is being built, which needs a Koin context
            // that has already been started.
            loadKoinModules(SetMultiValueModule.setMultiValueModule)
            viewModel {
                // The constructor arguments are positional, so their order here must match the
                // TelriTixViewModel constructor.
                TelriTixViewModel(
                    get(named("GetFlowModelUseCase")),
                    get(named("SetMultiValueUseCase")),
                    get(named("FlowManagerNavigateUseCase")),
                )
            }
        }
    }
}
