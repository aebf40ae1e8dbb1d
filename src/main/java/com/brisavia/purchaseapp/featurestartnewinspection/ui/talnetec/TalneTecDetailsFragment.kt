/*
 * Shows a list of inspection items and lets the user confirm or edit them. When the view is
 * created, the fragment wires both buttons, attaches the injected adapter and asks the view model
 * to load data for the inspection and user named in its navigation arguments. render takes the
 * view states and pushes each SUCCESS list into the adapter. The companion Koin module loads the
 * data module first, then registers the view model factory, the adapter and the qualified state
 * mapper that TalneTecViewModelFactory looks up.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.base.state.BaseMvpFragment
import app.base.StateMapper
import app.inspection.destinations.ShowPiCarInfoFragmentDestination
import app.ui.compose.onClick
import app.ui.keyboard.hideKeyboard
import app.ui.viewbinding.viewBinding
import carinfo.EditClickListener
import carinfo.TalneTecAdapter
import carinfo.TalneTecArgs
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurestartnewinspection.databinding.FragmentTalneTecPiBinding
import inspection.nav.ManualFlowNavigator
import modules.DataModules
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import vindata.DataState
import vindata.TalneTecParams

internal class TalneTecDetailsFragment : BaseMvpFragment<TalneTecViewState>(R.layout.fragment_vin_info_pi) {

    private val viewModel: TalneTecViewModel by viewModel()
    internal val args: TalneTecArgs by navArgs()
    private val binding: FragmentTalneTecPiBinding? by viewBinding(FragmentTalneTecPiBinding::bind)
    private val adapter: TalneTecAdapter by inject()
    /**
     * Injected lazily, so navController, userId and inspectionId are read only on first access;
     * navController is null at that point if the fragment has no activity.
     */
    internal val dependency: ManualFlowNavigator by inject {
        parametersOf(navController, args.userId, args.inspectionId)
    }
    /**
     * The lookup runs once and its result is cached, null included, so if the fragment is
     * unattached on first access the confirm click silently does nothing for this instance.
     */
    private val navController by lazy {
        activity?.let { Navigation.findNavController(it, R.id.navHostCarDetailsFragment) }
    }

    override fun createViewModel(): TalneTecViewModel {
        return viewModel
    }

    override fun render(viewState: TalneTecViewState) {
        when (viewState) {
            is TalneTecViewState.InitialState -> Unit
            is TalneTecViewState.SUCCESS -> {
                adapter.items = viewState.list
                // The whole list is replaced at once, so every row is redrawn with no diffing.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(view)
        // Passes inspectionId, userId and isDalteNixFlow on to the car info destination unchanged.
        binding?.confirmButton?.onClick {
            navController?.navigateTo(
                ShowPiCarInfoFragmentDestination(
                    args.inspectionId,
                    args.userId,
                    args.isDalteNixFlow
                )
            )
        }
        binding?.editButton?.setOnClickListener(EditClickListener(this))
        // The adapter is attached before data is requested, so the first SUCCESS state has a list
        // to fill.
        binding?.carInfoItems?.adapter = adapter
        // This runs on every view creation, so returning to this screen from the back stack loads
        // the data again.
        viewModel.obtainData(TalneTecParams(args.inspectionId, args.userId, args.useDefaultStep))
    }

    override fun onDestroyView() {
        // The adapter is registered as single below and so outlives this view; clearing it here
        // unhooks the destroyed RecyclerView from it.
        binding?.carInfoItems?.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Loading talneTecModule here makes the named use case available before the view model
         * factory asks for it.
         */
        internal val diModule = module {
            loadKoinModules(DataModules.talneTecModule)
            // A new view model is built per request, with its dependencies resolved by
            // TalneTecViewModelFactory.
            factory<TalneTecViewModel>(definition = TalneTecViewModelFactory)
            single<TalneTecAdapter>(definition = AdapterSingletonFactory)
            // The DataStateMapper type qualifier must match the one TalneTecViewModelFactory
            // passes to scope.get, or that lookup fails.
            factory<StateMapper<DataState, TalneTecViewState>>(
                TypeQualifier(DataStateMapper::class),
                StateMapperFactory
            )
        }
    }
}
