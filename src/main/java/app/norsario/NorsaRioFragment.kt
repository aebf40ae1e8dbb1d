package app.norsario

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.brisavia.inspectionapp.R
import inspection.navigation.InspectionSection
import app.domain.ObservableUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import norsario.NorsaRioDataState
import norsario.NorsaRioNavParams
import daltator.fragment
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Host of one price-indicator inspection section: shows the section's own navigation graph in a
 * child nav host, hands its screens the section, and when they have nothing left to pop follows
 * the host's back action in the parent graph.
 */
abstract class NorsaRioFragment : Fragment(R.layout.fragment_norsa_rio_host) {

    abstract fun getNavGraphId(): Int

    /** The section's steps (daltator's HostDataRepository): a page's finished step names the section's next item. */
    private val sectionSteps by inject<ObservableUseCase<NorsaRioNavParams, NorsaRioDataState>>(named("NorsaRioSubscribeUseCase"))
    private var steps: Disposable? = null

    abstract fun getDestinationArgs(): InspectionSection

    abstract fun getChildDestinationId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(getNavGraphId(), bundleOf(ARG_SECTION to getDestinationArgs()))
            childFragmentManager.beginTransaction()
                .replace(R.id.norsaRioNavHost, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
        // After a page's step (SectionNavigator's local navigation) the section's next item opens, where the section's graph
        // holds its action; the flow's first state is the one the section opened on, as the car information's
        // NavigationController drops it too.
        val section = NorsaRioNavParams(requireActivity().intent.getIntExtra("inspection_id", 0), parentSection = getDestinationArgs())
        steps = sectionSteps.executeObservable(section).skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
            val pages = childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as? NavHostFragment
            val next = state.nextDestination?.fragment
            if (pages != null && next != null && pages.navController.currentDestination?.getAction(next) != null) {
                pages.navController.navigate(next)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val child = childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as? NavHostFragment
            if (child?.navController?.popBackStack() != true) {
                findNavController().navigate(getChildDestinationId())
            }
        }
    }

    override fun onDestroyView() {
        steps?.dispose()
        super.onDestroyView()
    }

    companion object {
        const val ARG_SECTION = "section"
    }
}
