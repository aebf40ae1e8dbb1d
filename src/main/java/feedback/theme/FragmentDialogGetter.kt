package feedback.theme

import android.app.Dialog
import androidx.fragment.app.DialogFragment

// Falls back to a fresh dialog bound to the fragment's context when none exists yet.
internal class FragmentDialogGetter(private val fragment: DialogFragment) : () -> Dialog {
    /**
     * When the fragment has no dialog yet, each call builds a new Dialog, so the result is not
     * cached.
     */
    override fun invoke(): Dialog {
        return fragment.dialog ?: Dialog(fragment.requireContext())
    }
}
