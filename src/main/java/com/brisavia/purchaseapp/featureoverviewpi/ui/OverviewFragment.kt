/*
 * Hosts the overview screen in a Compose view backed by an OverviewViewModel that Koin builds from
 * this fragment's evaluationParams. The fragment does not decide what happens on screen. It
 * collects the view model's navigation events and turns each into a UI action: a feedback or
 * reject dialog, a message, a back press, or launching the item activity. After each event it
 * dispatches ScreenOpened. When a launched item activity returns, the fragment sends
 * OverviewItemClosed back to the view model. The companion overviewModule gathers the Koin
 * bindings this screen resolves.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseAnalyticsFragment2
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityContract
import app.util3.EvaluationParams
import feedback.FeedbackDialog
import feedbackinput.FeedbackInputData
import fragmentextensions.collectInViewLifecycle
import fragmentextensions.createComposeView
import fragmentextensions.showMessage
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import overview.Close
import overview.OpenFeedback
import overview.OpenItem
import overview.OpenRejectGp
import overview.OverviewItemClosed
import overview.OverviewScreen
import overview.OverviewViewModel
import overview.ScreenOpened
import overview.ShowMessage
import app.appointments.repository.AppointmentRepositoryImpl
import app.appointments.repository.RemoteAppointmentLoader
import overviewitemlauncher.overviewItemLauncher
import overview2.OverviewItem
import app.di7.AppModule
import app.di7.DataModule2
import app.di7.FactoryModules
import overviewmodules.PresentationModule
import app.di7.RepositoriesModule
import app.di7.SecondaryModule
import app.di7.ServicesModule
import app.di7.SingletonModules
import app.di7.UiModule
import app.di7.statusScreensModule
import app.di7.ViewModelModule
import inspection.items.AppointmentStatusWriter
import inspection.items.CarDataSource
import overviewusecases.OverviewActionsUseCase
import overviewusecases.OverviewDataUseCase
import app.graphql.ParameterListFactory
import reject.RejectGPDialogFragment

class OverviewFragment : BaseAnalyticsFragment2() {

    /**
     * Time spent on this screen is reported under the OVERVIEW analytics section.
     */
    override fun analyticsSection(): AnalyticsDurationSection = AnalyticsDurationSection.OVERVIEW

    /**
     * The view model is created lazily. The parameter list built here is what the factory at the
     * end of overviewModule destructures as its single EvaluationParams, so the two must stay in
     * the same order and type.
     */
    private val viewModel: OverviewViewModel by viewModel {
        ParameterListFactory.create(evaluationParams)
    }
    /**
     * Unlike the lazy view model, this is resolved from Koin as soon as the fragment is
     * constructed. It is used only to show the feedback dialog.
     */
    private val analytics: FeedbackDialog = get()

    /**
     * The launcher is built with the same evaluationParams as the view model. onOpenItem starts
     * the item screen through it.
     */
    private val overviewItemActivity: OverviewItemActivityContract by overviewItemLauncher(evaluationParams)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createComposeView(translations) {
        OverviewScreen(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close and OpenRejectGp are matched as objects, while the other events carry data. Any
        // other event type falls to the else branch and is ignored.
        collectInViewLifecycle(viewModel.navigationFlow) { navigation ->
            when (navigation) {
                is OpenFeedback -> onOpenFeedback(input = navigation.input)
                is OpenItem -> onOpenItem(item = navigation.item)
                is ShowMessage -> onShowMessage(message = navigation.message)
                Close -> onClose()
                OpenRejectGp -> onOpenRejectGp()
                else -> Unit
            }
            // Every navigation event is reported back once it has been handled.
            viewModel.dispatchAction(ScreenOpened)
        }
    }

    private fun onClose() {
        // Going through the dispatcher lets any registered back callbacks run first, as a hardware
        // back press would.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onShowMessage(message: String) {
        // The message is a translation key, not display text. If the view is already gone, the
        // safe call drops the message without showing anything.
        view?.showMessage(translations.getLabel(message), R.color.light_pink, R.color.greyish_brown)
    }

    private fun onOpenFeedback(input: FeedbackInputData) {
        analytics.show(parentFragmentManager, input)
    }

    private fun onOpenRejectGp() {
        // The tag lets the fragment manager find this dialog again by name.
        RejectGPDialogFragment().show(parentFragmentManager, "RejectGPDialogFragment")
    }

    private fun onOpenItem(item: OverviewItem) {
        // The trailing lambda runs when the launched item screen returns.
        overviewItemActivity.launch(item) {
            onOverviewItemClosed()
        }
    }

    private fun onOverviewItemClosed() {
        viewModel.dispatchAction(OverviewItemClosed)
    }

    companion object {
        /**
         * Koin runs this lambda as soon as the module is created. The loadKoinModules calls
         * therefore register these modules globally when the companion is first initialized, which
         * requires Koin to have been started already.
         */
        val overviewModule = module {
            loadKoinModules(ViewModelModule.module)
            loadKoinModules(ServicesModule.module)
            loadKoinModules(SecondaryModule.module)
            loadKoinModules(AppModule.module)
            loadKoinModules(PresentationModule.module)
            loadKoinModules(RepositoriesModule.module)
            loadKoinModules(UiModule.uiModule)
            loadKoinModules(FactoryModules.factoryModule)
            loadKoinModules(DataModule2.dataModule)
            loadKoinModules(SingletonModules.singletonModule)
            // The reject dialog that this overview opens.
            includes(RejectGPDialogFragment.rejectModule)
            // The view models of the status screens that no module above registers.
            includes(statusScreensModule)

            // These are factories, so every injection gets a fresh instance and resolves its own
            // get() dependencies at that time.
            factory<AppointmentStatusWriter> {
                RemoteAppointmentLoader(get(), get(), get())
            }

            factory<CarDataSource> {
                AppointmentRepositoryImpl(get(), get())
            }

            factory {
                OverviewDataUseCase(get())
            }

            factory {
                // The second dependency is looked up by name. A binding with exactly that
                // qualifier must exist in the loaded modules, or creating this use case fails.
                OverviewActionsUseCase(get(), get(org.koin.core.qualifier.named("SendUpdateInspectionUseCase")))
            }

            // The parameter is taken from the list built by the fragment's viewModel delegate.
            factory { (evaluationParams: EvaluationParams) ->
                OverviewViewModel(evaluationParams, get(), get())
            }
        }
    }
}
