/*
 * Shows the selectable languages and lets the user confirm one, using a view model, adapter and
 * reducer built by Koin. Rendering drives the loading: the idle state feeds the use case stream
 * into the view model's live state, and each loaded state refills the adapter. The confirm button
 * sends a ConfirmLanguage command through the reducer to produce the next state. On stop the
 * current list is stored in the saved state handle.
 */
package com.brisavia.purchaseapp.featurelanguages.ui


import org.koin.android.ext.android.getKoinScope

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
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
import app.languages.ViewStateMapper
/* not yet in the build: import modules.appModules */
import app.tracking4.TrackingHelper
import app.ui.compose.setupVerticalList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class LanguagesFragment : BaseAnalyticsFragment<LanguageSelectionViewModel, UiMarker>(R.layout.fragment_languages) {

    override fun getDurationSection() = AnalyticsDurationSection.LANGUAGE

    private val binding by viewBinding(FragmentLanguagesBinding::bind)

    override fun getModel(): LanguageSelectionViewModel {
        return selectionViewModel
    }

    private val languagesAdapter: LanguageAdapter by inject()

    private val selectionViewModel: LanguageSelectionViewModel by viewModel()

    /**
     * Null when the fragment has no activity, in which case navigateUp in the loading branch does
     * nothing.
     */
    private val navController: NavController? by lazy {
        activity?.let { Navigation.findNavController(it, R.id.navRootHostFragment) }
    }

    override fun onModelReady() = Unit

    override fun renderViewState(viewState: UiMarker) {
        // Any UiMarker other than a LanguageViewState makes this cast throw ClassCastException.
        val state = viewState as LanguageViewState
        when (state) {
            is LanguageViewState.IdleState -> {
                val viewModel = selectionViewModel
                // The idle state starts loading: the use case output is mapped to view states and
                // the stream is observed into the state.
                val languages = viewModel.useCase.executeObservable(LanguageEvent())
                    .map(ViewStateMapper(viewModel))
                // The stream of the languages feeds the view state
                viewModel.liveState.addSource(viewModel.liveDataConverter.toLiveData(languages), LiveDataObserverAdapter(StateChangeHandler(viewModel)))
            }
            is LanguageViewState.LoadingState -> {
                navController?.navigateUp()
            }
            is LanguageViewState.LoadedState -> {
                // The adapter's list is replaced wholesale and every row redrawn, so a loaded
                // state with an empty list clears the screen.
                with(languagesAdapter) {
                    dataList.clear()
                    dataList.addAll(state.languages)
                    notifyDataSetChanged()
                }
            }
            is LanguageViewState.SelectedState -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null binding, none of the list, button or toolbar setup happens.
        binding?.let {
            with(it.recyclerView) {
                adapter = languagesAdapter
                setupVerticalList(context)
            }
            it.buttonConfirm.setOnClickListener {
                val viewModel = selectionViewModel
                // The confirmed language comes from the adapter's current list through its
                // languageListManager, not from the view state.
                val language = languagesAdapter.languageListManager.loadLanguage(languagesAdapter.dataList).language
                val command = LanguageCommand.ConfirmLanguage(language)
                // Clicks before any state has been posted are ignored; otherwise the reducer's
                // result for the command becomes the new live state.
                if (viewModel.liveState.value != null) {
                    viewModel.liveState.value = viewModel.stateReducer.reduce(command)
                }
            }
            with(it.toolBar) {
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener(LanguagesClickListener(this@LanguagesFragment))
            }
        }
    }

    override fun onStop() {
        // The list is saved as a LoadedState under the PREV_STATE key before super.onStop, holding
        // whatever the adapter shows at that moment, even an empty list.
        selectionViewModel.savedStateHandle["PREV_STATE"] = LanguageViewState.LoadedState(languagesAdapter.dataList)
        super.onStop()
    }

    companion object {
        val languagesModule: Module = module {
            /* not yet in the build: modules.appModules
            loadKoinModules(appModules)
            */

            factory<LanguageSelectionViewModel> { ViewModelDefinition(this, it) }
            // Singletons are only created eagerly when the module is created at start.
            single<LanguageStateReducer> { SingleDefinition(this, it) }
            // A new adapter is built on every injection.
            factory<LanguageAdapter> { AdapterDefinition(this, it) }
            // One TrackingHelper is shared by everything that resolves it from this Koin
            // container, including every view model built by ViewModelDefinition.
            single<TrackingHelper> { UseCaseDefinition(this, it) }
            // This TypeQualifier must match the one ViewModelDefinition uses to look the mapper
            // up, or resolution fails.
            factory<StateMapper<*, *>>(TypeQualifier(LanguageViewStateMapper::class)) { LanguageStateMapperFactory(this, it) }
        }
    }
}
