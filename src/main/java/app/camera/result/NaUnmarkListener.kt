/*
 * Confirms removing a slot's N/A mark from a dialog button. The fragment's adapter then clears the
 * skip flag and leaves the slot's state and photo as they are.
 */
package app.camera.result

import android.content.DialogInterface
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos.ElbeVoGridFragment

class NaUnmarkListener(
    private val fragment: ElbeVoGridFragment,
    private val item: GridItem
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.gridAdapter.updateItemChecked(item, false)
    }
}
