/*
 * Bundles a list of preview items, the selected position and display flags into one Parcelable
 * value. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR sends platform unparceling to that constructor.
 */
package app.damage2

import android.os.Parcel
import android.os.Parcelable
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

data class PreviewArguments(
    val items: List<PreviewItem>,
    val position: Int = 0,
    val inspectionId: Int,
    val withAnimation: Boolean = true,
    val showHintMessage: Boolean = true,
    val confirmedPhotoRetakeAvailable: Boolean = true,
    val showPageNumber: Boolean = false,
    val galleryItemPosition: Int? = null,
    val analyticsSectionKey: AnalyticsDurationSection? = null,
    val portraitMode: Boolean = false,
) : Parcelable {

    /**
     * Throws IndexOutOfBoundsException when position falls outside items, for example position 0
     * with an empty list.
     */
    val currentItem: PreviewItem
        get() = items[position]

    constructor(parcel: Parcel) : this(
        items = mutableListOf<PreviewItem>().apply {
            // Reads the count that writeToParcel wrote first, then reads that many items through
            // PreviewItem's creator. A count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(PreviewItem.CREATOR.createFromParcel(parcel))
            }
        },
        position = parcel.readInt(),
        inspectionId = parcel.readInt(),
        withAnimation = parcel.readInt() != 0,
        showHintMessage = parcel.readInt() != 0,
        confirmedPhotoRetakeAvailable = parcel.readInt() != 0,
        showPageNumber = parcel.readInt() != 0,
        galleryItemPosition = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        analyticsSectionKey = parcel.readInt().takeIf { it != 0 }?.let { AnalyticsDurationSection.valueOf(parcel.readString()!!) },
        portraitMode = parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must match the read order in the Parcel constructor. Changing one side alone
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(position)
        parcel.writeInt(inspectionId)
        parcel.writeInt(if (withAnimation) 1 else 0)
        parcel.writeInt(if (showHintMessage) 1 else 0)
        parcel.writeInt(if (confirmedPhotoRetakeAvailable) 1 else 0)
        parcel.writeInt(if (showPageNumber) 1 else 0)
        if (galleryItemPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(galleryItemPosition)
        }
        if (analyticsSectionKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name and restored with valueOf, which throws on a name it does
            // not know.
            parcel.writeString(analyticsSectionKey.name)
        }
        parcel.writeInt(if (portraitMode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PreviewArguments> {
        override fun createFromParcel(parcel: Parcel): PreviewArguments {
            return PreviewArguments(parcel)
        }

        override fun newArray(size: Int): Array<PreviewArguments?> {
            return arrayOfNulls(size)
        }
    }

}
