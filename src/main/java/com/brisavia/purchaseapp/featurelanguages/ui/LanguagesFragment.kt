package com.brisavia.purchaseapp.featurelanguages.ui

import org.koin.android.ext.android.get

import org.koin.android.ext.android.getKoinScope

import android.os.Bundle
import android.view.View
import androidx.lifecycle.j0_2
import app.base.BaseAnalyticsFragment
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import dialog.viewBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featurelanguages.databinding.FragmentLanguagesBinding
import language.LanguageAdapter
import app.language2.LanguageEvent
import app.languages.LanguagesClickListener
import languagesui.LanguagesMapper
import modules.appModules
import app.tracking4.TrackingHelper
import viewutils.setOnClickWith
import app.ui.compose.setupVerticalList

/**
 * Language picker screen: state changes arrive through renderViewState and the confirm button
 * feeds a command to the reducer.
 */
class LanguagesFragment : BaseAnalyticsFragment(R.layout.fragment_languages) {

    override val durationSection = AnalyticsDurationSection.LANGUAGE

    private val binding = viewBinding(FragmentLanguagesBinding::bind)

    override fun createViewModel(): BaseViewModel {
        return selectionViewModel
    }

    /**
     * The adapter is resolved once per fragment, so the list it holds lives as long as the
     * fragment does.
     */
    private val languagesAdapter: LanguageAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LanguageAdapter>()
    }

    /**
     * The view model comes from the fragment's own viewModelStore, so it outlives view recreation
     * but not the fragment.
     */
    private val selectionViewModel: LanguageSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = ji0.a_2.a(mi0.a_2.c.invoke() as Bundle?, this) ?: defaultViewModelCreationExtras
        ii0.a_2.b(LanguageSelectionViewModel::class, store, extras, null, k1.o_2.d(this), null) as LanguageSelectionViewModel
    }

    /**
     * Null when the fragment is not attached to an activity, so navigation in LoadingState is then
     * skipped.
     */
    private val navController: p5.o_2? by lazy {
        activity?.let { p5.w0_2.b(it, R.id.navRootHostFragment) }
    }

    override fun onModelReady() = Unit

    override fun renderViewState(viewState: UiMarker) {
        val state = viewState as LanguageViewState
        when (state) {
            is LanguageViewState.IdleState -> {
                val viewModel = selectionViewModel
                // The idle state starts loading: the use case output is mapped to view states and
                // the buffered stream is observed into the state.
                val languages = io.reactivex.internal.operators.observable.ObservableMap(
                    viewModel.languageUseCase.execute(LanguageEvent()),
                    of.r_2(2, LanguagesMapper(viewModel))
                )
                // Buffered stream of the languages feeds the view state
                viewModel.state.m(j0_2(languages.w(3)), LiveDataObserverAdapter(StateChangeHandler(viewModel)))
            }
            is LanguageViewState.LoadingState -> {
                // LoadingState leads to a navigation call rather than a spinner.
                navController?.o()
            }
            is LanguageViewState.LoadedState -> {
                // The list is replaced in place rather than swapped, so the adapter keeps the same
                // list instance.
                with(languagesAdapter) {
                    languages.clear()
                    languages.addAll(state.languages)
                    notifyDataSetChanged()
                }
            }
            is LanguageViewState.SelectedState -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.get()?.let {
            with(it.recyclerView) {
                adapter = languagesAdapter
                setupVerticalList(context)
            }
            it.buttonConfirm.setOnClickWith {
                val viewModel = selectionViewModel
                // The picked language is taken from the adapter's own list, so it depends on the
                // last LoadedState rendered.
                val language = languagesAdapter.languageListManager.select(languagesAdapter.languages).language
                val command = LanguageCommand.ConfirmLanguage(language)
                // Confirm is ignored until the state holds a value, so early taps do nothing.
                if (viewModel.state.d() != null) {
                    viewModel.state.l(viewModel.stateReducer.reduce(command))
                }
            }
            with(it.toolBar) {
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener(LanguagesClickListener(this@LanguagesFragment))
            }
        }
    }

    override fun onStop() {
        // Stores the shown list under "PREV_STATE" before the fragment stops, so it can be
        // restored as a LoadedState.
        selectionViewModel.savedStateHandle.d(LanguageViewState.LoadedState(languagesAdapter.languages), "PREV_STATE")
        super.onStop()
    }

    companion object {
        /**
         * Registers this screen's bindings: view model, adapter and state mapper are factories,
         * while reducer and tracking helper are singletons.
         */
        val languagesModule: ui0.a_2 = i3.l_2.a { module: ui0.a_2 ->
            qi0.a_2.a(appModules)

            val rootScopeQualifier = xi0.b_2.c
            val factoryKind = ri0.c_2.Factory
            ba.a_2.a(
                ri0.a_2(rootScopeQualifier, LanguageSelectionViewModel::class, null, ViewModelDefinition, factoryKind, emptyList()),
                module,
                module,
                "module",
                "factory"
            )

            val singletonKind = ri0.c_2.Singleton
            val reducerFactory = q9.a_2.a(
                ri0.a_2(rootScopeQualifier, LanguageStateReducer::class, null, SingleDefinition, singletonKind, emptyList()),
                module
            )
            // Singletons are only added to the module's eager set when the flag is set.
            if (module.a) {
                module.b(reducerFactory)
            }

            ba.a_2.a(
                ri0.a_2(rootScopeQualifier, LanguageAdapter::class, null, AdapterDefinition, factoryKind, emptyList()),
                module,
                module,
                "module",
                "factory"
            )

            val trackingFactory = q9.a_2.a(
                ri0.a_2(rootScopeQualifier, TrackingHelper::class, null, UseCaseDefinition, singletonKind, emptyList()),
                module
            )
            if (module.a) {
                module.b(trackingFactory)
            }

            // The mapper is bound under a qualifier, and ViewModelDefinition must look it up with
            // the same one.
            val mapperQualifier = wi0.c_2(LanguageViewStateMapper::class)
            ba.a_2.a(
                ri0.a_2(rootScopeQualifier, StateMapper::class, mapperQualifier, StateMapperDefinition, factoryKind, emptyList()),
                module,
                module,
                "module",
                "factory"
            )
        }
    }
}
