/*
 * Shows a bottom sheet listing reasons loaded for the session's params and writes them back when
 * it stops. onViewCreated empties the adapter and asks the view model to load. render copies the
 * loaded items into the adapter and marks them loaded. onStop then hands the adapter's items to
 * the view model to save. The Koin module below builds the view model and its helpers.
 */
package com.brisavia.purchaseapp.solrira.ui.notification

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetFragment
import com.brisavia.inspectionapp.R
import databinding.FragmentFailedResonsBinding
import extensions.clickWithDebounce
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import solrira.notification.view.DialogShowListener
import solrira.notification.view.ReasonsAdapter
import solrira.notification.view.VerificationBuilder
import dialog.viewBinding

class FailedReasonNotificationDialog : BaseBottomSheetFragment<FailedReasonViewModel, FailedReasonViewState>(R.layout.fragment_failed_resons) {

    private val viewModel by viewModel<FailedReasonViewModel>()
    private val binding by viewBinding(FragmentFailedResonsBinding::bind)
    private val adapter = ReasonsAdapter()
    /**
     * Becomes true only once a LoadedState has filled the adapter. While it is false, onStop saves
     * nothing.
     */
    private var reasonsLoaded = false

    /**
     * Read on first use and then kept, so the load in onViewCreated and the save in onStop use the
     * same params.
     */
    private val params by lazy { lazyStore.value.getSessionParams() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this@FailedReasonNotificationDialog))
        }
    }

    override val model: FailedReasonViewModel get() = viewModel

    override fun render(viewState: FailedReasonViewState) {
        when (viewState) {
            is FailedReasonViewState.InitialState -> Unit
            is FailedReasonViewState.LoadedState -> {
                adapter.items.addAll(viewState.items)
                reasonsLoaded = true
                // Replacing the held state with IdleState leaves no LoadedState behind, so the
                // same items are not added to the adapter again if render runs once more.
                viewModel.liveState.value = FailedReasonViewState.IdleState
            }
            is FailedReasonViewState.IdleState -> Unit
            is FailedReasonViewState.LoadingState -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts from an empty list, which the load below fills again.
        adapter.items.clear()
        reasonsLoaded = false
        viewModel.getVerification(params)
        // If binding is null, neither the click handler nor the adapter gets attached.
        binding?.buttonCancel?.clickWithDebounce {
            dismiss()
        }
        binding?.rvReasons?.adapter = adapter
    }
    override fun onStop() {
        // A stop before the reasons loaded saves nothing, so no empty list replaces the stored ones.
        if (!reasonsLoaded) return super.onStop()
        viewModel.update(params, adapter.items)
        super.onStop()
    }

    companion object {
        /**
         * The builder and mapper are singletons, so the mapper's builder and the view model's
         * verificationBuilder are one instance.
         */
        val failedReasonNotificationModule = module {
            single {
                VerificationBuilder()
            }

            single { FailedReasonViewStateMapper(get()) }

            // The two use cases are looked up by name and must be registered under exactly these
            // names.
            factory {
                FailedReasonViewModel(
                    verificationUseCase = get(named("NAME_INSPECTION_VERIFICATION_USECASE")),
                    saveVerificationUseCase = get(named("NAME_SAVE_VERIFICATION_USECASE")),
                    verificationBuilder = get(),
                    viewStateMapper = get()
                )
            }
        }
    }
}
