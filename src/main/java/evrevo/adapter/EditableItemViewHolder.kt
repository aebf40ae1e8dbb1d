/*
 * Holds the inflated editable-row binding and one KeyboardHideListener, which every bind of this
 * holder reuses.
 */
package evrevo.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemManualEditableFlowBinding

internal class EditableItemViewHolder(val binding: ItemManualEditableFlowBinding)
    : RecyclerView.ViewHolder(binding.root) {

    val editorListener = KeyboardHideListener()
}
