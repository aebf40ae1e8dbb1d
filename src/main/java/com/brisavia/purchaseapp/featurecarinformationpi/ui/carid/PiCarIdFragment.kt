package com.brisavia.purchaseapp.featurecarinformationpi.ui.carid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.base.BaseAnalyticsFragment
import app.inspection.di.TalneTecModule
import app.tracking7.BaseTrackerHolder
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.carid.CarIdContentLambda
import app.carid.CarIdViewModel
import app.carid.OpenTalneTecEffect
import app.carid.PiCarIdEmptyAction
import app.carid.PiCarIdRetryAction
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import daltator.SectionNavigator
import inspection.navigation.InspectionSection
import p5.s0_2
import p5.w0_2
import parameters.parametersOf

class PiCarIdFragment : BaseAnalyticsFragment() {

    companion object {
        /**
         * Loads TalneTecModule first, then adds CarIdViewModel as a factory, so every resolution
         * builds a new instance.
         */
        val logger2: ui0.a_2 = i3.l_2.a { module: ui0.a_2 ->
            qi0.a_2.a(TalneTecModule.module)
            // Registers the view model as a factory definition in this module
            ba.a_2.a(
                ri0.a_2(
                    xi0.b_2.c,
                    CarIdViewModel::class,
                    null,
                    CarIdViewModelDefinition.instance,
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
     * Resolved on first access, with synchronized initialisation.
     */
    private val configService: BaseTrackerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        k1.o_2.d(this).a(null, BaseTrackerHolder::class, null)
    }

    override val analyticsDurationSection: AnalyticsDurationSection
        get() = AnalyticsDurationSection.CD_VIN_LOAD

    /**
     * Unsynchronised lazy, so first access must come from the main thread; the current session is
     * passed as a creation parameter.
     */
    private val viewModel: CarIdViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ii0.a_2.b(
            CarIdViewModel::class,
            this.viewModelStore,
            ji0.a_2.a(mi0.a_2.c.invoke() as Bundle?, this)
                ?: this.defaultViewModelCreationExtras,
            null,
            k1.o_2.d(this),
            { parametersOf(session) }
        )
    }

    /**
     * Built with session.data, so session must be ready before first use.
     */
    private val lookupUseCase: SectionNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { k1.o_2.d(this).a({ parametersOf(session.data) }, SectionNavigator::class, null) }


    /**
     * Null while the fragment has no activity; every write through it is then skipped silently.
     */
    private val navHostController: p5.o_2? by lazy {
        activity?.let { w0_2.b(it, R.id.commonNavHostFragment) }
    }

    /**
     * Stores a nullable string argument whose default is the given value, for the next destination
     * to read.
     */
    fun putSavedValue(key: String, value: String) {
        navHostController?.i()?.a(
            key,
            // type, default value, default value present, nullable
            p5.j_2.a_2().apply {
                a = s0_2.k
                c = value
                d = true
                b = true
            }.a())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(translations, w1.b_2.c(1000282277, CarIdContentLambda(this), true))
    }

    /**
     * The retry action is sent on every pause, not only after an error.
     */
    override fun onPause() {
        super.onPause()
        viewModel.dispatchAction(PiCarIdRetryAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the toast, PiCarIdEmptyAction is sent, which the view model handles to clear the
        // load error flag.
        collectInViewLifecycle(viewModel.stateFlow) { state ->
            if (state.showLicensePlateLoadError) {
                Toast.makeText(requireContext(), translations.getLabel("common_error_message"), Toast.LENGTH_SHORT).show()
                viewModel.dispatchAction(PiCarIdEmptyAction)
            }
        }
        collectInViewLifecycle(viewModel.navigationFlow) {
            when (it) {
                is OpenTalneTecEffect -> {
                    val licensePlate = it.licensePlate
                    val internalNumber = it.internalNumber
                    val evaluationType = EvaluationType.PI
                    // The evaluation type is stored as a non-nullable enum argument with PI as its
                    // default.
                    this.navHostController?.i()?.a(
                        "EVALUATION_TYPE",
                        p5.j_2.a_2().apply {
                            a = s0_2.l_2(EvaluationType::class.java)
                            c = evaluationType
                            d = true
                            b = false
                        }.a())
                    // A null plate or internal number is stored as an empty string, since
                    // arguments are written before navigating and the destination reads them on
                    // arrival.
                    putSavedValue("licensePlate", licensePlate ?: "")
                    putSavedValue("externalId", internalNumber ?: "")

                    // Runs after all arguments are written, so the VIN section sees them.
                    lookupUseCase.navigateToSection(InspectionSection.VIN)
                }
            }
        }


    }
}
