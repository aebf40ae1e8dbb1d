/*
 * Shows a yes/no question about one inspection's test drive and moves on from either the fetched
 * status or the user's answer. On view creation it asks the view model for the status using the
 * user and inspection ids from the navigation args. A Success with PERFORMED or NOT_PERFORMED
 * navigates to the same destinations that the Yes and No answers lead to. The confirm button only
 * checks that an answer was given. The companion module wires the mapper, tracker and view model
 * that the fragment resolves through Koin.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.ui.compose.bindClick
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.featuretestdrive.databinding.FragmentTestDriveNotSelectedBinding
import destinations.EcodeRepository
import destinations.StoreModule
import dialog.SelectionListener
import dialog.viewBinding
import navargs.TestDriveNotSelectedFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import snackbar.snack
import app.testdrive.PerformedStatus
import app.testdrive.TestDriveStatusDataState
import tracking.TestDriveTracker
import lanvilia.TranslationsWrapper

internal class TestDriveNotSelectedFragment :
    BaseMvpFragment<AcceptBidDialog, UiMarker>(R.layout.fragment_test_drive_not_selected) {

    private val binding by viewBinding(FragmentTestDriveNotSelectedBinding::bind)

    private val args: TestDriveNotSelectedFragmentArgs by navArgs()

    /**
     * Computed once from the fragment's view on first use; if that yields null, every navigate
     * call below does nothing.
     */
    private val navController by lazy { (view as? View)?.findNavController() }

    /**
     * Created on first access with no locking, so it must only be touched from the main thread;
     * Koin's viewModel definition in testDriveModule builds it.
     */
    private val viewModel: AcceptBidDialog by lazy(LazyThreadSafetyMode.NONE) { getViewModel<AcceptBidDialog>() }

    private val translations: TranslationsWrapper by inject()

    /**
     * The inspection id from the args is passed as the factory parameter, and the module's factory
     * stores it as a string.
     */
    private val tracker: TestDriveTracker by inject { parametersOf(args.inspectionId) }

    override fun onStart() {
        super.onStart()
        // Sends a view event on every start, so returning to the screen records it again; the id
        // comes from the tracker's own inspectionId.
        with(tracker) { analytics.track("TestDrive_TestDriveView", hashMapOf("inspection_id" to inspectionId)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Requests the status again on each view creation, including after the view is
            // recreated.
            obtainData(args.userId, args.inspectionId)
        }
        binding?.apply {
            with(yesNoContainer.yesNoView) {
                // Picking Yes or No navigates at once, without waiting for the confirm button;
                // onNaSelected does nothing.
                setOnSelectionChangedListener(object : SelectionListener {
                    override fun onYesSelected() {
                        navController?.navigate(EcodeRepository(args.inspectionId, args.userId))
                    }

                    override fun onNoSelected() {
                        navController?.navigate(StoreModule(args.inspectionId, args.userId))
                    }

                    override fun onNaSelected() = Unit
                })
            }
            buttonConfirm.bindClick {
                binding?.yesNoContainer?.yesNoView?.apply {
                    // Any state other than DEFAULT takes no action here, because Yes and No
                    // already navigated when they were selected.
                    when (state) {
                        // if user has not selected answer, make sure label colour is red
                        AnswerOption.DEFAULT -> {
                            this@TestDriveNotSelectedFragment.view
                                ?.snack(translations.getLabelByName("testDrive_fill_all_highlighted"))
                                ?.show()
                            // The label turns red and stays red, since nothing here restores its
                            // colour after an answer is chosen.
                            this@TestDriveNotSelectedFragment.binding?.yesNoContainer?.label?.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.faded_red)
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun getModel() = viewModel

    /**
     * Initial and Failure render nothing. A Success uses the same routes as the answers: PERFORMED
     * goes to EcodeRepository and NOT_PERFORMED to StoreModule. Any other status leaves the
     * question on screen.
     */
    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            CarInfoViewModel.Initial -> {
            }
            CarInfoViewModel.Failure -> {
            }
            is CarInfoViewModel.Success -> {
                when (viewState.status) {
                    PerformedStatus.PERFORMED -> {
                        navController?.navigate(EcodeRepository(args.inspectionId, args.userId))
                    }
                    PerformedStatus.NOT_PERFORMED -> {
                        navController?.navigate(StoreModule(args.inspectionId, args.userId))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Holds the Koin bindings for this screen; it must be loaded before the injections and
         * getViewModel above can resolve.
         */
        val testDriveModule = module {
            // the mapper is bound under its own type qualifier so the view model resolves this implementation
            factory<StateMapper<TestDriveStatusDataState, CarInfoViewModel>>(named<AdditionalInfoDao>()) {
                AdditionalInfoDao()
            }
            // Built from the use case registered under the name TestDriveGetStatusUseCase and the
            // mapper qualified above; both must be registered for resolution to succeed.
            // The page's tracker, for the inspection id it is asked with.
            factory { (inspectionId: Int) -> TestDriveTracker(get(), inspectionId.toString()) }
            viewModel {
                AcceptBidDialog(
                    get(named("TestDriveGetStatusUseCase")),
                    get(named<AdditionalInfoDao>())
                )
            }
        }
    }
}
