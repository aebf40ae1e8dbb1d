/*
 * Shows each damage as a card in a RecyclerView ListAdapter. The card title joins the translated
 * car area and part, and the description joins the translated damage type and severity. Rows also
 * show a gallery when images exist and a popup menu. Items flagged as incomplete get an error
 * background, error text and a details button. Rows are matched by the items' hash field during
 * diffing.
 */
package app.damage.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brisavia.inspectionapp.R
import databinding.DamagesBinding
import damages.DamageItem
import app.ui.compose.bind

class DamagesAdapter : ListAdapter<DamageItem, DamageViewHolder>(DIFF_CALLBACK) {

    /**
     * Read in onCreateViewHolder, so setListener must run before the list first creates rows, or
     * the lateinit read throws.
     */
    private lateinit var listener: DamageActionListener

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DamageViewHolder, position: Int) {
        with(getItem(position)) {
            holder.binding.apply {
                // For a non-blank part the suffix is ": " plus its label, so area label "Front"
                // and part label "Door" give the title "Front: Door". A null part gives "", and a
                // blank part is kept as is.
                val carPart = carPart?.takeIf {
                    it.isNotBlank()
                }?.let {
                    String.format(": %s", holder.translations.getLabel(it))
                } ?: carPart.orEmpty()

                // For a non-blank severity the suffix is " | " plus the severity label and the
                // translated value. A blank severity is kept unchanged.
                val severity = severityType.takeIf {
                    it.isNotBlank()
                }?.let {
                    String.format(
                        " | %s %s",
                        holder.translations.getLabel("damages_severity_label"),
                        holder.translations.getLabel(it)
                    )
                } ?: severityType

                tvTitle.text = String.format(
                    "%s%s",
                    holder.translations.getLabel(carArea ?: ""),
                    carPart
                )
                tvDescr.text = String.format(
                    "%s%s",
                    holder.translations.getLabel(damageType ?: ""),
                    severity
                )
                // The details button opens editing for this item and is shown only in the error
                // state.
                buttonDetails.bind(DamageEditClickAction(holder, this@with))
                buttonDetails.isVisible = isInErrorState
                textViewErrorText.isVisible = isInErrorState

                clAccidentReason.isVisible = isAccidentReason

                gallery.isVisible = damageImages.isNotEmpty()
                // Image paths are passed even when the list is empty and the gallery is hidden.
                gallery.setImages(damageImages.map { it.imagePath })

                ivMenu.setOnClickListener(DamageItemMenuListener(holder, this@with))

                // Both branches set the background, so a recycled card never keeps the error look
                // from an earlier item.
                if (isInErrorState) {
                    cardViewContainer.setBackgroundResource(R.drawable.shape_error_bg)
                } else {
                    cardViewContainer.setBackgroundResource(R.color.white)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DamageViewHolder {
        // Each holder keeps the listener that was set when the holder was created.
        return DamageViewHolder(DamagesBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    fun setListener(listener: DamageActionListener) {
        this.listener = listener
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DamageItem>() {
            override fun areItemsTheSame(oldItem: DamageItem, newItem: DamageItem): Boolean {
                // Rows count as the same item when their hash fields match. Contents are compared
                // with DamageItem's equals.
                return oldItem.hash == newItem.hash
            }

            override fun areContentsTheSame(oldItem: DamageItem, newItem: DamageItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
