/*
 * Shows the VIN screen for the PI evaluation type in Compose, driven by a CarIdViewModel that is
 * resolved lazily with the session as its parameter. The fragment watches the view model's state
 * to report a license plate load error and watches its navigation effects to open the VIN section.
 * Before navigating, it writes the evaluation type, license plate and external id as default
 * arguments on the nav host's graph. On pause it dispatches a retry action unless the update-VIN
 * dialog is up.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.carid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.base.BaseAnalyticsFragment2 as BaseAnalyticsFragment
import app.inspection.di.TalneTecModule
import app.tracking7.BaseTrackerHolder
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.carid.CarIdViewModel
import app.carid.OpenTalneTecEffect
import app.carid.PiCarIdEmptyAction
import app.carid.PiCarIdRetryAction
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import daltator.SectionNavigator
import inspection.navigation.InspectionSection
import androidx.navigation.NavType
import androidx.navigation.Navigation
import androidx.compose.material.Scaffold
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import app.quaravo.QuaraVoScreen
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import xi0.c
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.navigateToSection
import parameters.parametersOf

class PiCarIdFragment : BaseAnalyticsFragment() {

    companion object {
        /**
         * Loads TalneTecModule first, then adds CarIdViewModel as a factory, so every resolution
         * builds a new instance.
         */
        val logger2: ui0.a_2 = Module().also { module: ui0.a_2 ->
            module.includes(TalneTecModule)
            // Registers the view model as a factory definition in this module
            ba.a_2.a(
                ri0.a_2(
                    xi0.b_2.c,
                    CarIdViewModel::class,
                    null,
                    CarIdViewModelDefinition,
                    ri0.c_2.Factory,
                    emptyList()
                ),
                module,
                module,
                "module",
                "factory"
            )
        }
    }

    /**
     * Resolved from Koin on first use, under a lock, and then cached for the fragment's lifetime.
     */
    private val configService: BaseTrackerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<BaseTrackerHolder>()
    }

    override fun analyticsSection(): AnalyticsDurationSection =
        AnalyticsDurationSection.CD_VIN_LOAD

    /**
     * NONE skips locking, which holds here because every access shown happens from lifecycle
     * callbacks on the main thread. The instance is kept in this fragment's own ViewModelStore, so
     * it lives as long as the fragment and not the activity.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModel: CarIdViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            CarIdViewModel::class,
            this.viewModelStore,
            null,
                this.defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            { parametersOf(session) }
        )
    }

    /**
     * session.inspectionId is read on first access, so the session must be ready by then rather
     * than at construction.
     */
    private val lookupUseCase: SectionNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SectionNavigator> { parametersOf(session.inspectionId) } }


    /**
     * Evaluated once: if the fragment has no activity on first access, null is cached and every
     * later graph write is skipped.
     */
    private val navHostController: NavController? by lazy {
        activity?.let { Navigation.findNavController(it, R.id.commonNavHostFragment) }
    }

    /**
     * Adds a nullable string argument with the given default to the nav graph. A repeated key
     * replaces the earlier entry, and nothing happens without a controller or graph.
     */
    fun putSavedValue(key: String, value: String) {
        navHostController?.graph?.addArgument(
            key,
            // type, default value, default value present, nullable
            NavArgument.Builder().apply {
                setType(NavType.StringType)
                setDefaultValue(value)
                setIsNullable(true)
            }.build())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The VIN view event is tracked with the inspection id converted to a string.
        return createComposeView(translations) {
            Scaffold {
                // Track that the VIN screen was shown
                configService.baseTracker.track(
                    "PI_CarInfo_Vin_view",
                    hashMapOf("inspection_id" to session.inspectionId.toString()),
                )
                QuaraVoScreen.render(viewModel)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.stateFlow.value.showUpdateVinDialog) return // a VIN its dialog asks about is not saved unconfirmed
        // Reached on every pause while the dialog flag is false, including when the screen is
        // being left for good.
        viewModel.dispatchAction(PiCarIdRetryAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For each emitted state with the load-error flag set, shows the translated generic error
        // as a short toast and then dispatches PiCarIdEmptyAction.
        collectInViewLifecycle(viewModel.stateFlow) { state ->
            if (state.showLicensePlateLoadError) {
                Toast.makeText(requireContext(), translations.getLabel("common_error_message"), Toast.LENGTH_SHORT).show()
                viewModel.dispatchAction(PiCarIdEmptyAction)
            }
        }
        // Only OpenTalneTecEffect is handled; any other emitted effect falls through the when and
        // is ignored.
        collectInViewLifecycle(viewModel.navigationFlow) {
            when (it) {
                is OpenTalneTecEffect -> {
                    val licensePlate = it.licensePlate
                    val internalNumber = it.internalNumber
                    val evaluationType = EvaluationType.PI
                    // All three arguments are written before navigateToSection, so they are
                    // already on the graph when the VIN section opens. EVALUATION_TYPE is fixed to
                    // PI and is not nullable.
                    this.navHostController?.graph?.addArgument(
                        "EVALUATION_TYPE",
                        NavArgument.Builder().apply {
                            setType(NavType.EnumType(EvaluationType::class.java))
                            setDefaultValue(evaluationType)
                            setIsNullable(false)
                        }.build())
                    // Null values become empty strings: licensePlate null and internalNumber "123"
                    // store licensePlate "" and externalId "123".
                    putSavedValue("licensePlate", licensePlate ?: "")
                    putSavedValue("externalId", internalNumber ?: "")

                    lookupUseCase.navigateToSection(InspectionSection.VIN)
                }
            }
        }


    }
}
