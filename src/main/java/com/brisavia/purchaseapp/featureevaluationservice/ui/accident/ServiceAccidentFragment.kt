/*
 * Runs the accident step of a service evaluation by turning view model states into the shared
 * AccidentFormBinder and binding it to the layout. On InitialState it asks the view model to load
 * data. On SuccessState it copies the accident into the binder's data and rebinds the form.
 * Results of picking a repairer, taking photos or choosing images come back through AccidentHost,
 * whose listener is set to this fragment in onViewCreated and cleared in onDestroyView. Each
 * onStop saves the binder's current contents through a SaveCommand, and the companion module
 * declares the Koin bindings the screen resolves.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import accident.SaveAccidentsParams
import accident.form.AccidentCheckedChangeListener
import accident.form.AccidentFormBinder
import accidentform.AccidentRepairedSelectionListener
import accident.form.AccidentRepairedState
import accidentform.ConfirmClickListener
import accidentform.RepairCostsListener
import accidentform.WasInAccidentSelectionListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import bindingdelegate.viewBinding
import app.evaluation5.CameraLauncher
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationservice.databinding.FragmentServiceAccidentBinding
import app.util3.EvaluationParams
import featuredi.FeatureModules
import app.flowmodel.FlowModel
import imagepicker.handleImageResult
import inspection7.InspectionContext
import mvi.BaseFragment
import app.base.StateReducer
import app.base.UiMarker
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import viewext.setOnClick
import app.accident.model.AccidentDateState
import app.base.StateMapper
import org.koin.androidx.viewmodel.scope.emptyState
import accident.form.bindData
import accident.form.buildAccidentData
import accident.form.data
import accident.form.editText
import accident.form.hasAccidentDamages
import accident.form.setError
import accident.form.setListener

class ServiceAccidentFragment :
    BaseFragment(R.layout.fragment_service_accident),
    AccidentHost.AccidentHostListener {

    override val durationSection = AnalyticsDurationSection.SV_ACCIDENT

    /**
     * NONE mode does no locking, so the view model must be first read from one thread only. The
     * provider builds it from an empty initial state and this fragment.
     */
    override val viewModel: AccidentViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AccidentViewModelProvider(this, emptyState(), FragmentProvider(this))
    )

    /**
     * Read only through requireBinding, which yields null until the binding is initialized, so
     * every use goes through a safe call.
     */
    private val binding = viewBinding(FragmentServiceAccidentBinding::bind)

    /**
     * Declared as a single in accidentModule, so one binder and its data are shared by every
     * instance of this screen.
     */
    val formBinder: AccidentFormBinder by inject()

    /**
     * Also a Koin single, so it outlives this fragment and holds whichever listener was registered
     * last.
     */
    private val accidentHost: AccidentHost by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AccidentHostProvider(this)
    )

    val translations by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        TranslationsProvider(this)
    )

    /**
     * Resolved with the inspection id as a parameter, so reading it also forces evaluationParams
     * and therefore needs screenArgs to be available.
     */
    private val inspectionContext: InspectionContext by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScopedStoreProvider(this) { parametersOf(evaluationParams.inspectionId) }
    )

    /**
     * Computed once from the screen arguments and then reused for every view model call, the save
     * in onStop and the camera launch.
     */
    val evaluationParams: EvaluationParams by lazy { screenArgs.evaluationParams }

    override fun renderViewState(state: UiMarker) {
        // The cast throws a ClassCastException for any UiMarker that is not an AccidentState.
        when (val viewState = state as AccidentState) {
            AccidentState.InitialState -> {
                // Starts the load, and the loaded accident comes back later as a SuccessState.
                viewModel.obtainData(evaluationParams)
            }
            AccidentState.UnchangedState -> Unit
            is AccidentState.SuccessState -> {
                val accident = viewState.accident
                val repairedByItems = viewState.repairedByItems
                with(receiver = formBinder) {
                    data.wasInAccident = accident.wasInAccident
                    data.hasAccidentDamages = accident.hasAccidentDamages
                    // Damages imply an accident: if hasAccidentDamages is true and wasInAccident
                    // is false, the stored wasInAccident becomes true.
                    if (data.hasAccidentDamages) {
                        data.wasInAccident = true
                    }

                    // Left null when wasRepaired is null, so an unanswered repair question carries
                    // no repairer, cost or invoice images. repairServiceName is also null when the
                    // items list is null or no single option has the saved id.
                    data.accidentRepaired = accident.wasRepaired?.let { wasRepaired ->
                        AccidentRepairedState(
                            repairStatus = wasRepaired,
                            repairServiceOption = accident.repairedBy,
                            // Display name of the option currently chosen as repairer
                            repairServiceName = repairedByItems.items
                                ?.filterIsInstance<FlowModel.SingleFlowModel>()
                                ?.firstOrNull { item -> item.id == accident.repairedBy }
                                ?.translationKey,
                            repairCosts = accident.repairCost,
                            repairCostsIsAvailable = accident.isRepairCostsAvailable,
                            repairedByItems = repairedByItems,
                            images = accident.invoiceImages
                        )
                    }

                    // Without a binding, only the data above is updated and the view is left as it
                    // was.
                    requireBinding()?.let {
                        it.btnWhoRepaired.whoRepairedTitle.setTextColor(
                            ContextCompat.getColor(it.root.context, R.color.warm_grey)
                        )
                        // The title colour and the cost error are reset before bindData, so an
                        // earlier validation state does not carry over into the new data.
                        it.editRepairCosts.setError(null)
                        bindData(this@ServiceAccidentFragment)
                        // Replaced on every SuccessState, so the click always opens the selection
                        // with this state's repairedByItems.
                        it.btnWhoRepaired.root.setOnClick(
                            AccidentItemClickListener(
                                this@ServiceAccidentFragment,
                                this,
                                this@ServiceAccidentFragment,
                                repairedByItems,
                                durationSection
                            )
                        )
                    }
                }
            }
        }
    }

    fun requireBinding(): FragmentServiceAccidentBinding? =
        binding.valueIfInitialized

    override fun onAddImage(hash: String, imageId: String, filePath: Uri, position: Int) {
        // A Uri without a path is dropped silently. Otherwise its single path is added at the
        // given position.
        filePath.path?.let { path ->
            viewModel.addImages(
                evaluationParams,
                listOf(path),
                position
            )
        }
    }

    override fun onImagesSelected(hash: String, filePaths: ArrayList<String>) {
        // A multi-selection passes -1 as the position instead of a slot index and sends all paths
        // in one call.
        viewModel.addImages(
            evaluationParams,
            filePaths,
            -1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(receiver = accidentHost) {
            // Result of the who-repaired selection screen
            if (requestCode == 5325 && resultCode == 101) {
                val selectedItems = data?.getSerializableExtra("data") as? List<*>
                if (selectedItems != null) {
                    // Only the first selected entry is used. An empty list would throw here, and a
                    // first element that is not a FlowModel.SingleFlowModel throws a ClassCastException.
                    accidentHostListener?.showRepairedBy(selectedItems.first() as FlowModel.SingleFlowModel)
                }
            }

            // Runs for every result, including the repairer selection above, so image handling
            // does its own filtering by request code.
            accidentHostListener?.handleImageResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // The host is a singleton, so clearing the listener keeps it from calling into this
        // fragment after its view is gone.
        accidentHost.accidentHostListener = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Saves on every stop, even if nothing was edited, using whatever the binder's data holds
        // at that moment.
        viewModel.dispatchCommand(
            AccidentCommand.SaveCommand(
                SaveAccidentsParams(
                    evaluationParams.inspectionId,
                    evaluationParams.userId,
                    formBinder.buildAccidentData()
                )
            )
        )
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(receiver = inspectionContext) {
            // Logs a screen view tagged with the inspection id each time the view is created.
            analyticsTracker.trackEvent(
                "Service_AccidentView",
                hashMapOf("inspection_id" to inspectionId)
            )
        }
        with(receiver = formBinder) {
            // Safe calls mean none of these listeners are attached if the binding is not yet
            // initialized at this point.
            requireBinding()?.btnWasInAccident?.setOnSelectionChangedListener(
                WasInAccidentSelectionListener(this@ServiceAccidentFragment, this)
            )

            requireBinding()?.btnAccidentRepaired?.setOnSelectionChangedListener(
                AccidentRepairedSelectionListener(this@ServiceAccidentFragment, this)
            )

            requireBinding()?.let {
                it.editRepairCosts.setOnChangeListener(AccidentCheckedChangeListener(this, it, this@ServiceAccidentFragment))
                it.editRepairCosts.setListener(RepairCostsListener(this))
                // Limits the cost field to a single line of digits, with a done action on the
                // keyboard.
                it.editRepairCosts.setInputType(InputType.TYPE_CLASS_NUMBER)
                it.editRepairCosts.setImeOptions(EditorInfo.IME_ACTION_DONE)
                it.editRepairCosts.editText.setSingleLine(true)
            }

            requireBinding()?.buttonConfirm?.setOnClick(
                ConfirmClickListener(this@ServiceAccidentFragment)
            )
        }

        // Registered only after the form listeners are attached, and undone in onDestroyView.
        accidentHost.accidentHostListener = this
    }

    override fun showRepairedBy(whoRepairedFlowModel: FlowModel.SingleFlowModel) {
        // The id saved is the one of the option picked on the flow screen, the answer's value; an
        // answer with no option picked is silently ignored.
        val repairedBy = (whoRepairedFlowModel.value as? FlowModel.SingleFlowModel)?.id
        if (repairedBy != null) {
            viewModel.saveRepairedBy(
                evaluationParams,
                repairedBy
            )
        }
    }

    override fun onAddImageFromCamera(position: Int, hash: String, imageId: String) {
        // Opens the camera for the given slot, passing the evaluation and analytics section along
        // with it.
        CameraLauncher.launch(position, hash, evaluationParams, this, durationSection)
    }

    override fun onRetake(position: Int, hash: String) {
        // A retake sends only the slot position to the view model, and the hash is ignored.
        viewModel.saveDamageState(
            evaluationParams,
            position
        )
    }

    companion object {
        // Dependencies of the accident screen
        val accidentModule = module {
            // Brings in the shared feature bindings so this module's definitions can resolve them.
            includes(FeatureModules.sharedModule)
            // The form binder and host are singletons, so their state is shared across
            // instances of this screen. The reducer and view model are created fresh on each
            // request.
            single { AccidentFormBinder() }
            factory(definition = accidentReducerBinding)
            // Registered under a named qualifier so the view model factory below receives this
            // mapper rather than some other StateMapper.
            factory<StateMapper<AccidentDateState, AccidentState>>(named<AccidentDataMapper>(), definition = accidentMapperBinding)
            single { AccidentHost() }
            // A factory, so each resolution builds a new view model from the reducer and named
            // mapper defined above.
            factory(definition = accidentViewModelBinding)
        }
    }
}
