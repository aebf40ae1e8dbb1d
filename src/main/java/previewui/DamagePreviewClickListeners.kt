package previewui

import android.view.View
import app.damage2.DamagePreviewArguments
import app.damage2.DamagePreviewResult
import com.brisavia.purchaseapp.featurepreview.ui.damage.DamagePreviewFragment
import com.brisavia.purchaseapp.featurepreview.ui.damage.PreviewCommand

/** Confirms the point placed on the damage photo for the shown car part; nothing happens while none is placed. */
class ActionClickListener(private val fragment: DamagePreviewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val point = fragment.binding?.photoView?.getNewDamagePoint() ?: return
        val key = fragment.singleItemArguments?.carPartTranslationKey ?: return
        fragment.viewModel.dispatch(PreviewCommand.Confirm(DamagePreviewResult(key, point)))
    }
}

/** Cancels the damage page: back to the damages' list when it has one as parent, else the preview closes. */
class CancelClickListener(private val fragment: DamagePreviewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.dispatch(PreviewCommand.Cancel(fragment.previewArguments?.hasParent ?: false))
    }
}

/** The preview arguments' second field as the damage page names it when it opens the list (hasParent = true). */
val DamagePreviewArguments.hasParent: Boolean get() = withAnimation
