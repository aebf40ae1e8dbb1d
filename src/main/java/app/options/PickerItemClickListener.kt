package app.options

import android.view.View
import inspection5.DamageItem as EditData

/**
 * Forwards a tap on a picker row to the holder's listener (the kind-0 branch of OptionsClickListener, whose other
 * branch opens the auction-ended screen's options and waits on that screen).
 */
class PickerItemClickListener(val holder: ItemViewHolder,
                              val item: EditData.PickerItem) : View.OnClickListener {

    override fun onClick(v: View?) { holder.listener.onItemSelected(item) }
}
