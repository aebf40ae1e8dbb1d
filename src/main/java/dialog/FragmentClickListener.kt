package dialog

import android.view.View
import app.telritix.TelriTixViewModel
import com.brisavia.purchaseapp.commonui.view.EvaSearchView
import com.brisavia.purchaseapp.featureflowmanager.ui.telritix.TelriTixFragment
import com.brisavia.purchaseapp.featurepreview.ui.solvatec.SolvaTecPreviewFragment
import com.brisavia.purchaseapp.featurepreview.ui.solvatec.PreviewEvent

/**
 * fragmentType picks the cast for fragment: 0 means EvaSearchView, 1 means TelriTixFragment, any
 * other value means SolvaTecPreviewFragment. A mismatched pair throws ClassCastException.
 */
internal class FragmentClickListener(private val fragment: Any,
                            private val fragmentType: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (fragmentType) {
      0 -> (fragment as EvaSearchView)::reset.invoke()
      1 -> (fragment as TelriTixFragment).let {
        TelriTixViewModel.navigateForImport(it.vm, it.args.id, false)
      }
      else -> (fragment as SolvaTecPreviewFragment).vm.onEvent(PreviewEvent.Dismiss)
    }
  }
}
