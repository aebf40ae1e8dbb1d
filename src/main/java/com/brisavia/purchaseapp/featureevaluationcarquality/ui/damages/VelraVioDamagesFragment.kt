/*
 * Shows the damages recorded for one inspection and passes user actions on them to
 * DamagesViewModel. On view creation it wires the list adapter and four buttons, then calls the
 * view model with this inspection and user. renderState switches between the empty and the filled
 * layout. Row taps either remove a damage through the view model or open the edit screen. Activity
 * results either add the returned flow items or repeat the startup call. The companion holds the
 * add-damage launcher, an inspection-id accessor and the Koin module for the view model, adapter
 * and state helpers.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.base.page.BaseAnalyticsFragment
import app.base.StateMapper
import app.base.UiMarker
import app.damage.params.DamageInputParams
import app.damage.params.DamagesGetParams
import app.damage.ui.BackClickHandler
import app.damage.ui.CarHasDamagesClickHandler
import app.damage.ui.CloseClickHandler
import app.damage.ui.DamageActionListener
import app.damage.ui.DamagesAdapter
import app.damage.ui.NoDamagesClickHandler
import app.di.velraVioModule
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.options.EditArguments
import app.ui.compose.bind
import app.ui.compose.setupVerticalList
import app.util3.EvaluationParams
import velravio.TrackerContext
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentDamagesBinding
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.VelraVioEditActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import damage2.RemoveDamageParams
import damages.DamagesDataState
import solrira.nonsaveddata.NonSavedDataScreen
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import viewbinding.viewBinding

class VelraVioDamagesFragment : BaseAnalyticsFragment(R.layout.fragment_damages), DamageActionListener {

    override val analyticsSection: AnalyticsDurationSection = AnalyticsDurationSection.CQ_DAMAGES

    private val binding by viewBinding(FragmentDamagesBinding::bind)

    override val viewModel: DamagesViewModel by viewModel()
    val adapter: DamagesAdapter by inject()
    /**
     * Resolved on first use with the inspection id as its parameter, so reading the tracker also
     * forces params to load.
     */
    val analyticsTracker: TrackerContext by inject { parametersOf(params.inspectionId) }
    /**
     * Parsed from the fragment arguments once, on first access, and reused for every request
     * below.
     */
    private val params: EvaluationParams by lazy { safeArgs().get() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.trackEvent("VelraVio_DamagesView")
        // Registers this fragment as the adapter's DamageActionListener, so row taps reach
        // onDeleteClick and onEditClick.
        adapter.setListener(this)

        binding?.rvCarDamages?.run {
            setupVerticalList(context)
            adapter = this@VelraVioDamagesFragment.adapter
        }

        // Each button gets its own handler bound to this fragment; if the binding is null, none of
        // them is bound.
        binding?.btnConfirm?.bind(CloseClickHandler(fragment = this))
        binding?.btnAddEmpty?.bind(BackClickHandler(fragment = this))
        binding?.btnAdd?.bind(CarHasDamagesClickHandler(fragment = this))
        binding?.btnSkip?.bind(NoDamagesClickHandler(fragment = this))

        // Passes this inspection and user to the view model on every view creation, including
        // after recreation.
        viewModel.onDamageRemoved(
            DamagesGetParams(
                inspectionId = params.inspectionId,
                userId = params.userId,
            )
        )
        viewModel.setNonSavedDataScreenUseCase.execute(
            NonSavedDataScreen.LoadingScreen
        )
    }

    override fun renderState(viewState: UiMarker) {
        // The cast requires every state sent here to be a DamagesState; any other UiMarker throws
        // ClassCastException.
        when (val state = viewState as DamagesState) {
            // Loading and Idle leave every view as it is, so the progress bar stays visible until
            // a Success arrives.
            DamagesState.Loading, DamagesState.Idle -> Unit
            is DamagesState.Success -> {
                val items = state.items
                binding?.apply {
                    progressBar.isVisible = false
                    vsContent.isVisible = true
                    confirmCardView.isVisible = true
                    // Both switchers pick the same child: for example, three items show child 1 in
                    // each, and an empty list shows child 0 in each.
                    if (items.isNotEmpty()) {
                        vsContent.displayedChild = 1
                        vsButton.displayedChild = 1
                    } else {
                        vsContent.displayedChild = 0
                        vsButton.displayedChild = 0
                    }
                }
                // The list is submitted even when empty, which clears rows left over from an
                // earlier Success.
                adapter.submitList(items)
            }
        }
    }

    override fun onDeleteClick(damageID: Int) {
        viewModel.onDamageUpdated(
            RemoveDamageParams(
                userID = params.userId,
                inspectionID = params.inspectionId,
                callerID = damageID,
            )
        )
    }

    override fun onEditClick(damageID: Int) {
        // The edit screen takes the damage id as a string and is always started with forceStart
        // set.
        VelraVioEditActivity.Launcher.start(
            fragment = this,
            args = EditArguments(
                userID = params.userId,
                inspectionID = params.inspectionId,
                callerID = damageID.toString(),
                forceStart = true,
                sectionCalled = analyticsSection
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A finished damage flow returns the collected items under "data"
        if (requestCode == 5325 && resultCode == 101) {
            // The safe cast leaves dataList null when the extra is missing or not a List, and then
            // nothing is added.
            val dataList = data?.getSerializableExtra("data") as? List<FlowModel>

            if (dataList != null) {
                viewModel.addDamagesUseCase.execute(
                    DamageInputParams(
                        inspectionID = params.inspectionId,
                        userID = params.userId,
                        items = dataList
                    )
                )
            }
        } else if (requestCode == 2786) {
            // Any result for this request code, whatever its result code, repeats the call made in
            // onViewCreated for this inspection and user.
            viewModel.onDamageRemoved(
                DamagesGetParams(
                    inspectionId = params.inspectionId,
                    userId = params.userId
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun onAddDamageClick(fragment: VelraVioDamagesFragment) {
            // The event is tracked on every click, even when no dialog state exists.
            fragment.analyticsTracker.trackEvent("VelraVio_Damages_AddDamageClick")

            val viewModel = fragment.viewModel
            // With a null dialogState no flow starts; otherwise the flow shows that question, then
            // the accident reason and photo questions, titled by its translation key.
            viewModel.dialogState?.also {
                FlowActivity.Launcher.start(
                    fragment = fragment,
                    args = FlowActivityArguments(
                        fields = listOf(
                            it,
                            viewModel.accidentReasonQuestion,
                            viewModel.photoQuestion
                        ),
                        headerText = it.translationKey,
                        sectionCalled = fragment.analyticsSection
                    )
                )
            }
        }

        @JvmStatic
        fun getInspectionId(fragment: VelraVioDamagesFragment): Int {
            // Exposes the inspection id from the private params to outside callers.
            return fragment.params.inspectionId
        }

        @JvmField
        val damagesModule = module {
            // Runs while this module is being built, so velraVioModule is loaded before any
            // definition below is resolved.
            loadKoinModules(velraVioModule)
            // Seven dependencies, six picked by name and one by type, passed in the constructor's
            // order.
            viewModel {
                DamagesViewModel(
                    get(named("VelraVioSubscribeOnDamagesUseCase")),
                    get(named("VelraVioAddDamagesUseCase")),
                    get(named("VelraVioRemoveDamagesUseCase")),
                    get(named("ConfirmDamagesUseCase")),
                    get(named("NAME_CAR_QUALITY_NAV_USECASE")),
                    get(),
                    get(named("SetNonSavedDataScreenUseCase"))
                )
            }
            // factory gives each injecting fragment a new adapter, while the reducer below is one
            // shared instance.
            factory { DamagesAdapter() }
            single { DamagesStateReducer() }
            // Registered as a StateMapper under a qualifier derived from the DamagesStateFactory
            // type, so lookups must use that same qualifier.
            factory<StateMapper<DamagesDataState, DamagesState>>(named<DamagesStateFactory>()) { DamagesStateFactory() }
        }
    }
}
