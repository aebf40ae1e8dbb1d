/*
 * Shows paged evaluations as inspection rows, with an optional single progress row after the last
 * loaded item. While showProgress is set, getItemCount, getItemViewType and onBindViewHolder all
 * treat the final position as that progress row, so the flag must only be changed through
 * setShowProgress, which also sends the matching insert or remove notification. Binding passes
 * each evaluation through the formatter and copies the formatted values into the row's views.
 */
package app.inspection11

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R
import app.di.modules4.InspectionListStatus
import app.util3.ImageLoader
import compat.ContextColors
import databinding.ItemInspectionBinding
import ff.Evaluation
import paging.PagedItemAdapter

open class InspectionAdapter(
    private val inspectionItemMapper: InspectionItemFormatter
) : PagedItemAdapter<Evaluation, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    var footerView: View? = null
    var headerView: View? = null
    /**
     * Handed to each InspectionViewHolder when it is created, so assigning a new listener later
     * does not reach holders that already exist.
     */
    var listener: ItemClickListener? = null
    /**
     * When true, the list has one extra row at the end, beyond the loaded items.
     */
    private var showProgress = false

    /** The evaluation at a list position (null for a row not loaded yet), as the swipe background reads it. */
    public override fun getItem(position: Int): Evaluation? = super.getItem(position)

    /**
     * Holds the inflated item_progress layout; onBindViewHolder returns before binding anything to
     * it.
     */
    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val ITEM_VIEW_TYPE = 0
        private const val PROGRESS_VIEW_TYPE = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Evaluation>() {

            // Rows are matched by id, so an evaluation whose fields change but keeps its id is
            // treated as the same row, updated in place.
            override fun areItemsTheSame(oldItem: Evaluation, newItem: Evaluation): Boolean {
                return oldItem.id == newItem.id
            }

            // Relies on Evaluation's equals to decide whether the row must be rebound.
            override fun areContentsTheSame(oldItem: Evaluation, newItem: Evaluation): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * With 20 loaded items and the progress row shown this returns 21.
     */
    override fun getItemCount(): Int {
        return when (showProgress) {
            true -> super.getItemCount() + 1
            else -> super.getItemCount()
        }
    }

    /**
     * The progress row and a position whose item is not loaded yet both report id 0.
     */
    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            ITEM_VIEW_TYPE -> getItem(position)?.id?.toLong() ?: 0
            PROGRESS_VIEW_TYPE -> 0
            else -> error("Unknown view type")
        }
    }

    /**
     * With 20 items and progress shown, itemCount is 21, so only position 20 is the progress type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (showProgress && position == itemCount - 1) {
            true -> PROGRESS_VIEW_TYPE
            else -> ITEM_VIEW_TYPE
        }
    }

    /**
     * The order differs on purpose: when showing, the flag is set first so itemCount - 1 names the
     * new last row; when hiding, the removal is sent while the flag is still set, so itemCount - 1
     * still names the progress row being removed.
     */
    fun setShowProgress(show: Boolean) {
        if (show) {
            showProgress = show
            notifyItemInserted(itemCount - 1)
        } else {
            notifyItemRemoved(itemCount - 1)
            showProgress = show
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The progress row has no evaluation to bind.
        if (showProgress && position == itemCount - 1) return
        // A position whose item is not loaded yet keeps whatever the view already shows.
        val evaluation = getItem(position) ?: return
        if (holder is InspectionViewHolder) {
            val inspectionItem = inspectionItemMapper.format(evaluation)
            // The same placeholder drawable is passed as both of the last two arguments.
            ImageLoader.instance.loadImage(
                holder.binding.inspectionAutoImage,
                inspectionItem.imageUrl,
                R.drawable.placeholder_inspection,
                R.drawable.placeholder_inspection
            )

            // A verified inspection shows the car status instead, when there is one
            if ((inspectionItem.carStatus) != null && inspectionItem.inspectionStatus.title == InspectionListStatus.VerifiedStatus.title) {
                holder.binding.appointmentStatus.run {
                    val carStatus = inspectionItem.carStatus
                    setTextAppearance(context, carStatus.style)
                    applyTranslation(carStatus.title, null)
                    setBackgroundResource(carStatus.background)
                }
            } else {
                holder.binding.appointmentStatus.run {
                    val inspectionStatus = inspectionItem.inspectionStatus
                    setTextAppearance(context, inspectionStatus.style)
                    applyTranslation(inspectionStatus.title, null)
                    setBackgroundResource(inspectionStatus.background)
                }
            }

            holder.binding.carName.text = inspectionItem.car
            holder.binding.timeLead.setFormattingStrategy(inspectionItem.leadTime)
            holder.binding.customer.text = inspectionItem.customerBranch
            holder.binding.textViewVatDeductible.applyTranslation(inspectionItem.deductibleTranslationKey, null)
            holder.binding.textViewVatDeductible.setFormattingStrategy(inspectionItem.vatFormatting)
            // The VAT group is hidden whenever the formatter gives no VAT type.
            holder.binding.groupVAT.isVisible = inspectionItem.vatType != null

            // The label and icon are only set when there is an auction label; otherwise the group
            // is hidden below, so any values left from a recycled row stay out of sight.
            inspectionItem.auctionLabelIcon?.let {
                holder.binding.textViewAuctionType.applyTranslation(it.title, null)
                holder.binding.imgAuctionType.setImageResource(it.icon)
            }

            holder.binding.groupAuctionType.isVisible = inspectionItem.auctionLabelIcon != null
            holder.binding.inspectionArchivedImage.isVisible = inspectionItem.archived

            // Both colours are set explicitly because holders are reused, and a row that was
            // disabled must not keep the grey background.
            with(holder) {
                binding.root.isEnabled = inspectionItem.isEnabled
                if (inspectionItem.isEnabled) {
                    binding.root.setBackgroundColor(
                        ContextColors.getColor(itemView.context, R.color.white)
                    )
                } else {
                    binding.root.setBackgroundColor(
                        ContextColors.getColor(itemView.context, R.color.grey_background)
                    )
                }
            }
        }
    }

    /**
     * Item rows get the click listener as it is at creation time; progress rows get none.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                val itemInspection = ItemInspectionBinding.inflate(inflater, parent, false)
                InspectionViewHolder(itemInspection, listener)
            }
            PROGRESS_VIEW_TYPE -> {
                val itemView = inflater.inflate(R.layout.item_progress, parent, false)
                ProgressViewHolder(itemView)
            }
            else -> error("Unknown view type: $viewType")
        }
    }


}
