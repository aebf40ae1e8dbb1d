package dialog

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import damage.DamageScreenState
import ui.DamageTypeViewHolder

/**
 * Click listener shared by two screens: [kind] 0 is the positive button of a [DialogBuilder] dialog,
 * any other value is a damage type click.
 */
class DialogButtonListener(
    private val kind: Int,
    private val owner: Any,
    private val dialog: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dlg = this.owner as DialogBuilder
                val alert = this.dialog as AlertDialog
                val dismissListener = dlg.dismissListener
                // Cleared before the positive callback so the dismiss that follows does not also
                // fire the dismiss listener.
                dlg.dismissListener = null
                dlg.positiveListener?.onClick(alert, DialogInterface.BUTTON_POSITIVE)
                // With dismissOnClick false the dialog stays open after the callback, leaving
                // closing to the listener.
                if (dlg.dismissOnClick) alert.dismiss()
                // A dialog left open gets its dismiss listener back for a later dismissal.
                if (!dlg.dismissOnClick) dlg.dismissListener = dismissListener
            }
            else -> {
                // Casts assume the constructor pairing for non-zero kinds; a mismatched owner or
                // payload throws ClassCastException here.
                val adapter = this.owner as DamageTypeViewHolder
                val damageType = this.dialog as DamageScreenState.DamageType
                adapter.clickListener.onDamageTypeClick(damageType)
            }
        }
    }
}
