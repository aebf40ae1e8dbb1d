package app.telritix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.telritix.databinding.ItemPickerMultiBinding
import app.midera.PickerItem
import app.ui.compose.bindClick

/**
 * Adapter class for holding item picker multi
 */
class TelriTixAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemListener {
  /**
   * Backing list shared with itemsHolder by reference; a change through either one shows in both.
   */
  private val items = arrayListOf<PickerItem>()

  val itemsHolder = ItemsHolder(items)

  /**
   * A method for notifying Adapter click to holder
   * @param item {@link PickerItem} data item
   */
  override fun onItemToggled(item: PickerItem) {
    // The item is changed in place, so the checked state lives in the data rather than only in the
    // view.
    item.isChecked = !item.isChecked
    // indexOf depends on PickerItem equality; a missing item gives -1.
    val index = items.indexOf(item)
    notifyItemChanged(index)
  }

  /**
   * Getter of item count method
   * @return items size
   */
  override fun getItemCount() = items.size

  /**
   * A method invoked automatically when view created
   * @param parent : A view group instance
   * @return a holder
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemPickerMultiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return TelriTixViewHolder(binding, this)
  }

  /**
   * Binder method used for updating holder data
   * @param holder A multi pick viewholder
   * @param position index of item
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // Safe only while onCreateViewHolder creates nothing but TelriTixViewHolder.
      val telriTixViewHolder = (holder as TelriTixViewHolder)
      val item = items[position]
      with(telriTixViewHolder.binding) {
          tvTitle.applyTranslation(item.date.translationKey, null)
          cbChecked.isChecked = item.isChecked

          // Checkbox and row both toggle the item, so tapping anywhere on the row gives the same
          // result.
          cbChecked.bindClick(CheckboxClickAction(holder = telriTixViewHolder, item = item))
          root.bindClick(RowClickAction(holder = telriTixViewHolder, item = item))
      }
  }
}
