/*
 * Models one inspection's sync outcome as either success or an error with a message. Each subtype
 * is parcelable, so it can travel as an intent extra. Both subtypes write the wrapped ids first,
 * and ErrorState then appends its message, so every creator must read in that same order.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable

sealed class SyncState(
    open val syncParams: SyncParamsWrapper
) : Parcelable {
    data class SuccessState(
        override val syncParams: SyncParamsWrapper
    ) : SyncState(syncParams) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Delegates to the wrapper, so the parcel holds the long user id and then the int
            // inspection id.
            syncParams.writeToParcel(out, flags)
        }
        class SuccessStateCreator : Parcelable.Creator<SuccessState> {
            override fun createFromParcel(parcel: Parcel): SuccessState {
                return SuccessState(
                    SyncParamsWrapper.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SuccessState>(size)

        }
        companion object {
            @JvmField
            val CREATOR = SuccessStateCreator()
        }
    }
    data class ErrorState(
        override val syncParams: SyncParamsWrapper,
        val message: String
    ) : SyncState(syncParams) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            syncParams.writeToParcel(out, flags)
            out.writeString(message)
        }
        class ErrorStateCreator : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(parcel: Parcel): ErrorState {
                // Reads the wrapper before the string; the !! throws if readString returns null.
                return ErrorState(
                    SyncParamsWrapper.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ErrorState>(size)

        }
        companion object {
            /**
             * The static CREATOR is what lets getParcelableExtra rebuild this subtype.
             */
            @JvmField
            val CREATOR = ErrorStateCreator()
        }
    }
}
