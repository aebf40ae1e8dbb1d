/*
 * On click, collects every SingleSelectionListItem from the owner's listAdapter items, in list
 * order, and passes them with the captured position to onItemClicked.
 */
package additionalinfo.service.ui

import android.view.View
import inspection.model.ValidationItemBase

class SingleSelectionClickListener(
    private val owner: SingleSelectionAdapter,
    private val position: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    owner.run {
      val onItemClicked = onItemClicked
      val items = listAdapter.items
      // Rows of other types are skipped, so the list holds only single-selection items.
      val arrayList = ArrayList<ValidationItemBase>()
      for (item in items) {
        if (item is ValidationItemBase.SingleSelectionListItem) {
          arrayList.add(item)
        }
      }
      onItemClicked(position, arrayList)
    }
  }
}
