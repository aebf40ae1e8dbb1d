/*
 * Extensions that create a file only when it is absent and read a long column by name.
 */
@file:JvmName("ExtensionsKt")

package lanvilia.util

import android.database.Cursor
import java.io.File

fun File.createIfMissing(): File {
    if (!this.exists()) {
        this.createNewFile()
    }
    return this
}

fun Cursor.getLongFrom(columnName: String) =
    getLong(getColumnIndex(columnName))
