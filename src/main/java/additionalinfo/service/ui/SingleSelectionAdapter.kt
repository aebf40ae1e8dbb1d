/*
 * Binds single-selection rows in a RecyclerView list. With no selection, the header is hidden and
 * the title shows the item's translation key as a hint, in the small caption style and holo_dark.
 * With a selection, the matching list entry is shown in bold, mars-coloured text under a visible
 * header. A stored validation result can then recolour the title. A click hands the bound position
 * and all single-selection items to onItemClicked through SingleSelectionClickListener.
 */
package additionalinfo.service.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.SelectionDialogHandler
import databinding.SingleSelectionBinding
import androidx.core.content.ContextCompat
import inspection.model.ValidationItemBase
import serviceinfo.InfoItemAdapter
import androidx.core.widget.TextViewCompat

class SingleSelectionAdapter(itemClickListener: SelectionDialogHandler, val listAdapter:InfoItemAdapter): AdapterDelegate<List<Any>>() {
  /**
   * SelectionDialogHandler is assignable to this function type, so the click listener invokes it
   * directly.
   */
  val onItemClicked : (position: Int, items: List<ValidationItemBase>) -> Unit = itemClickListener

  override fun isForViewType(index: Int, items: List<Any>): Boolean {
    return items[index] is ValidationItemBase.SingleSelectionListItem
  }

  override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    val singleSelectionItem = items[position] as ValidationItemBase.SingleSelectionListItem
    val viewHolder = (holder as SingleSelectionViewHolder)
    viewHolder.run {
      headerView.applyTranslation(singleSelectionItem.getTranslationKey(), null)
      // The listener captures the position at bind time, and a new one replaces it on every bind.
      rootView.setOnClickListener(SingleSelectionClickListener(this@SingleSelectionAdapter, position))
      if (singleSelectionItem.getSelectedItemValue() == null) {
        val hintText = singleSelectionItem.getTranslationKey()
        headerView.visibility = View.GONE
        titleView.applyTranslation(hintText, null)
        TextViewCompat.setTextAppearance(titleView, R.style.AppTheme_Text_Caption_Small)
        titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.holo_dark))
      } else {
        val selectItem =
            singleSelectionItem.getList().first { it.getTranslationKey() == singleSelectionItem.getSelectedItemValue() }
        headerView.visibility = View.VISIBLE
        titleView.applyTranslation(selectItem.getTranslationKey(), null)
        TextViewCompat.setTextAppearance(titleView, R.style.AppTheme_Text_Caption_Small_Bold)
        titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.mars))
        // Once a value is chosen, any earlier validation result is dropped from the item.
        singleSelectionItem.setValidationResult(null)
      }
      // This overrides the colour set above, with mars when valid and faded_red_mid when invalid;
      // a null result keeps the branch's colour.
      singleSelectionItem.getValidationResult()?.let {
        if (it.isAllAnnotatedFieldsValid) {
          titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.mars))
        } else {
          titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.faded_red_mid))
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val contextNode = LayoutInflater.from(parent.context)
    val singleSelectionBinding = SingleSelectionBinding.inflate(contextNode, parent, false)
    return SingleSelectionViewHolder(singleSelectionBinding)
  }
}
