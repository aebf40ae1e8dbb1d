/*
 * Defines the rows of a manual flow as Parcelable types: a base that carries a parent key, an item
 * key and an id, and five nested kinds that each write those values and rebuild themselves through
 * their own CREATOR. Each writeToParcel writes its fields in the order its CREATOR reads them
 * back, so the two must change together. FlowLinkedItem alone adds a flag and a nested next item,
 * written with writeParcelable so that each linked item's class travels with its data.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import vin.inspection.DalteNixEvent

/**
 * The class is open so the nested kinds can override the three properties, and the base getters
 * below then return the overridden values.
 */
open class BaseFlowItem(
    open val parentTk: String,
    open val itemTK: String?,
    open val id: String?
) : Parcelable, DalteNixEvent {

    /**
     * Returns 0 because no item writes file descriptors into the parcel.
     */
    override fun describeContents(): Int = 0

    // The item's keys under the names the manual flow's mapper and summary page read.
    val itemTk: String? get() = itemTK
    val itemId: String? get() = id

    /**
     * Writes parentTk, itemTK and id in that order; a null string is recorded as null, and
     * readString gives it back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(parentTk)
        out.writeString(itemTK)
        out.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<BaseFlowItem> {
        override fun createFromParcel(parcel: Parcel): BaseFlowItem {
            // The !! on the first read holds because parentTk is non-null when it is written here.
            return BaseFlowItem(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BaseFlowItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Here id is a var, unlike in the other kinds, so an editable row can take the typed VIN
     * without a new object.
     */
    data class FlowEditableItem(
        override val parentTk: String,
        override val itemTK: String,
        override var id: String?
    ) : BaseFlowItem(parentTk, itemTK, id), Parcelable {

        // The field's hint is the item's key; the VIN typed in is kept as the item's id.
        val hintTk: String get() = parentTk
        /**
         * Setting this replaces id, and id is a constructor property of the data class, so equals
         * and hashCode change with it.
         */
        var vinText: String?
            get() = id
            set(value) { id = value }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(parentTk)
            out.writeString(itemTK)
            out.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<FlowEditableItem> {
            override fun createFromParcel(parcel: Parcel): FlowEditableItem {
                // Both keys are read with !! because this kind declares them non-null; only id may
                // come back null.
                return FlowEditableItem(parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<FlowEditableItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is an immutable data class, so two FlowItems with the same three values are equal.
     */
    data class FlowItem(
        override val parentTk: String,
        override val itemTK: String,
        override val id: String?
    ) : BaseFlowItem(parentTk, itemTK, id), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(parentTk)
            out.writeString(itemTK)
            out.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<FlowItem> {
            override fun createFromParcel(parcel: Parcel): FlowItem {
                return FlowItem(parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<FlowItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is a plain class, not a data class, so two instances with the same values are still
     * unequal.
     */
    class FlowLeafItem(
        override val parentTk: String,
        override val itemTK: String,
        override val id: String?
    ) : BaseFlowItem(parentTk, itemTK, id), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(parentTk)
            out.writeString(itemTK)
            out.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<FlowLeafItem> {
            override fun createFromParcel(parcel: Parcel): FlowLeafItem {
                return FlowLeafItem(parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<FlowLeafItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    class FlowLinkedItem @JvmOverloads constructor(
        override val itemTK: String?,
        override val parentTk: String,
        override val id: String?,
        val flagged: Boolean,
        var next: BaseFlowItem? = null
    ) : BaseFlowItem(parentTk, itemTK, id), Parcelable {

        // A summary row shows the item's key as its title and the chosen value under it.
        val titleTk: String get() = parentTk
        val valueTk: String? get() = itemTK

        /**
         * The write order is itemTK, parentTk, id, flag, next, which follows the constructor's
         * order and the reads in CREATOR below.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(itemTK)
            out.writeString(parentTk)
            out.writeString(id)
            // The flag is sent as 1 or 0; the reader treats any non-zero int as true.
            out.writeInt(if (flagged) 1 else 0)
            // A null next is written and read back as null; a non-null next is written with its
            // class name and then its own fields, so a chain of links nests one parcelable inside
            // another.
            out.writeParcelable(next, flags)
        }

        companion object CREATOR : Parcelable.Creator<FlowLinkedItem> {
            override fun createFromParcel(parcel: Parcel): FlowLinkedItem {
                // Only the second string, parentTk, is forced non-null; itemTK and id may be null,
                // and next is resolved with this class's loader.
                return FlowLinkedItem(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(FlowLinkedItem::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<FlowLinkedItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    class FlowTerminalItem(
        override val parentTk: String,
        override val itemTK: String,
        override val id: String?
    ) : BaseFlowItem(parentTk, itemTK, id), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(parentTk)
            out.writeString(itemTK)
            out.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<FlowTerminalItem> {
            override fun createFromParcel(parcel: Parcel): FlowTerminalItem {
                // The reads follow writeToParcel above, parentTk then itemTK then id, and both
                // keys must be non-null.
                return FlowTerminalItem(parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<FlowTerminalItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
