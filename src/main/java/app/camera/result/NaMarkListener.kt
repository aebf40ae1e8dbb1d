/*
 * Confirms marking a slot N/A from a dialog button. The fragment's adapter then clears the slot's
 * photo, empties it and flags it skipped.
 */
package app.camera.result

import android.content.DialogInterface
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos.ElbeVoGridFragment

class NaMarkListener(
    private val fragment: ElbeVoGridFragment,
    private val item: GridItem
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.gridAdapter.updateItemChecked(item, true)
    }
}
