/*
 * Shows location rows in a RecyclerView: it fills each row from a LocationItem and passes edit and
 * set-default taps to the fragment callbacks. Rows are read from the mutable locations property,
 * so a caller that replaces the list must also notify the adapter. onCreateViewHolder inflates an
 * empty row and onBindViewHolder fills it for a position, setting its listeners again on every
 * bind.
 */
package app.locations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.featurelocation.list.LocationItem
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelocation.ui.LocationsFragment
import databinding.ItemLocationBinding
import extensions.hide
import extensions.show

internal class LocationsAdapter(
    locationClickListeners: LocationsFragment.Callbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This assignment compiles only because LocationsFragment.Callbacks is a subtype of
     * ClickListeners; the adapter uses no other part of the callbacks.
     */
    private val clickListeners: ClickListeners = locationClickListeners
    var locations: List<LocationItem> = listOf()

    override fun getItemCount(): Int {
        return locations.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds nothing but LocationViewHolder.
        val locationViewHolder = holder as LocationViewHolder
        val locationItem = locations[position]
        locationViewHolder.binding.name.text = locationItem.nameTitle
        locationViewHolder.binding.address.text = locationItem.addressTitle
        locationViewHolder.binding.numberAndEmail.text = locationItem.phoneAndEmailTitle
        // The id is read from the item when the row is bound, so a tap reports the item that was
        // shown at that time.
        locationViewHolder.binding.editIcon.setOnClickListener {
            clickListeners.onEditClick.invoke(locationItem.id)
        }
        // On the default row the chevron is hidden and the label has no action; every other row
        // shows the chevron and a set-as-default action, so both branches must set the text, color
        // and listener.
        if (locationItem.isDefaultLocation) {
            locationViewHolder.binding.leftChevron.hide()
            locationViewHolder.binding.defaultLocation.apply {
                setTranslatableText("locations_defaultLocation_title", null)
                setTextColor(
                    ContextCompat.getColor(locationViewHolder.itemView.context, R.color.perry_winkle)
                )
                // An empty listener replaces any set-default listener left on this recycled row by
                // an earlier bind, so tapping the default label does nothing.
                setOnClickListener {
                    //No Action
                }
            }
        } else {
            val locationId = locationItem.id
            locationViewHolder.binding.leftChevron.show()
            locationViewHolder.binding.defaultLocation.apply {
                setTranslatableText("locations_setAsDefaultLocation_button", null)
                setTextColor(
                    ContextCompat.getColor(locationViewHolder.itemView.context, R.color.windows_blue)
                )
                setOnClickListener {
                    // Passes the position the row was bound at together with the item id.
                    clickListeners.onSetDefaultClick.invoke(position, locationId)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }
}
