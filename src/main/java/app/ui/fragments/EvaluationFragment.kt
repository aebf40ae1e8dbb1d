/*
 * Shows the evaluation screen and starts its Lottie animation again whenever the fragment is
 * resumed.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.brisavia.inspectionapp.R

class EvaluationFragment : Fragment() {

    /**
     * Unassigned until onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationView: LottieAnimationView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves adding the view to the container to the fragment manager.
        return inflater.inflate(R.layout.fragment_evaluation, container, false)
    }

    override fun onResume() {
        super.onResume()
        // animationView is assigned in onViewCreated, which runs before onResume. The animation
        // starts again unless it is already playing.
        if (!animationView.isAnimating) {
            animationView.playAnimation()
        }
    }

    /**
     * Repeats on every view recreation, so the field keeps pointing at the animation view of the
     * current layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationView = view.findViewById(R.id.lottieView)
    }
}
