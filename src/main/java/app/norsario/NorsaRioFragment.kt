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

/**
 * Host of one price-indicator inspection section: shows the section's own navigation graph in a
 * child nav host, hands its screens the section, and when they have nothing left to pop follows
 * the host's back action in the parent graph.
 */
abstract class NorsaRioFragment : Fragment(R.layout.fragment_norsa_rio_host) {

    abstract fun getNavGraphId(): Int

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
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val child = childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as? NavHostFragment
            if (child?.navController?.popBackStack() != true) {
                findNavController().navigate(getChildDestinationId())
            }
        }
    }

    companion object {
        const val ARG_SECTION = "section"
    }
}
