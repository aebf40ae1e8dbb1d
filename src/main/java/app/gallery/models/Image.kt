/*
 * Makes an image's uri, name and bucket fields parcelable so an Image can travel in a Bundle or
 * Intent.
 */
package app.gallery.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Image(
    var uri: Uri,
    var name: String,
    var bucketId: Long,
    var bucketName: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeParcelable(uri, flags)
            writeString(name)
            writeLong(bucketId)
            writeString(bucketName)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            // Fields are read in write order: uri, name, bucketId, bucketName. A null uri or
            // string in the parcel fails with a NullPointerException from the !! checks.
            override fun createFromParcel(source: Parcel): Image =
                Image(source.readParcelable(Uri::class.java.classLoader)!!, source.readString()!!, source.readLong(), source.readString()!!)

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
