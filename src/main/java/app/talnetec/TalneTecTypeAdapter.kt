/*
 * Shows a car's identification details as a RecyclerView list of label rows. submitCarInfo turns a
 * CarInfo into an ordered list of labels, which a VIN row may lead, stores it in items and redraws
 * the list. onBindViewHolder then writes each label's key and value into an inflated row, and
 * items is the only state these methods share.
 */
package app.talnetec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import carinfo.CarInfo
import databinding.ItemVinInfoTypeBinding
import talnetec.ui.NavigationConstants
import talnetec.ui.TalneTecLabel

class TalneTecTypeAdapter(
    private val talneTecDataManager: NavigationConstants,
    private val hasHeaderItem: Boolean
) : RecyclerView.Adapter<TalneTecTypeViewHolder>() {

    /**
     * Setting items directly, rather than through submitCarInfo, does not notify the adapter, so
     * the rows on screen are not redrawn.
     */
    var items: List<TalneTecLabel> = emptyList()

    fun submitCarInfo(carInfo: CarInfo) {
        val carMake = carInfo.make
        val mainType = carInfo.mainType
        val buildYear = carInfo.buildYear
        val bodyType = carInfo.bodyType
        val subType = carInfo.subType
        // Every label after the make gets a flag that is true when the value before it is non-null
        // and non-empty; for make "A" and a null main type, the main-type flag is true and the
        // build-year flag is false.
        val vinLabels = listOf(
            TalneTecLabel.MakeLabel(carMake),
            TalneTecLabel.MainTypeLabel(mainType, !carMake.isNullOrEmpty()),
            TalneTecLabel.BuildYearLabel(buildYear, !mainType.isNullOrEmpty()),
            TalneTecLabel.BodyTypeLabel(bodyType, !buildYear.isNullOrEmpty()),
            TalneTecLabel.SubtypeLabel(subType, !bodyType.isNullOrEmpty())
        )
        // With a header, the VIN label comes first, giving six rows instead of five.
        items = if (hasHeaderItem) {
            mutableListOf<TalneTecLabel>().apply {
                add(TalneTecLabel.VinLabel(carInfo.vin))
                addAll(vinLabels)
            }
        } else {
            vinLabels
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TalneTecTypeViewHolder, position: Int) {
        val label = items[position]
        holder.binding.title.applyTranslation(label.translationKey, null)
        // A null value is passed on as an empty string.
        holder.binding.subTitle.applyTranslation(label.value ?: "", null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TalneTecTypeViewHolder {
        val binding = ItemVinInfoTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return TalneTecTypeViewHolder(binding)
    }
}
