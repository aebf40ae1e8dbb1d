package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands a fragment's result to the fragment manager that shows it, under the request key its opener listens to. */
object FragmentResults {
    fun setResult(result: Bundle, fragment: Fragment, requestKey: String) =
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
}
