package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.brisavia.inspectionapp.R

class ContractFragment : Fragment() {

    lateinit var animationView: LottieAnimationView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_contract, container, false)
    }

    override fun onResume() {
        super.onResume()
        // animationView is set in onViewCreated, which precedes onResume. e() runs unless r is
        // non-null and C holds.
        if (!animationView.x.r.run { this != null && C }) {
            animationView.e()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assignment must happen before onResume, which reads the lateinit field.
        animationView = view.findViewById(R.id.lottieView)
    }
}
