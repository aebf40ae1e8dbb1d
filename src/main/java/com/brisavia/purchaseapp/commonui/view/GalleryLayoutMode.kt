/*
 * Lists the gallery layout variants, each with a fixed integer type code exposed through getType.
 */
package com.brisavia.purchaseapp.commonui.view

internal enum class GalleryLayoutMode(private val type: Int) {
    COMMON(type = 2),
    TINY_LEFT(type = 3),
    TINY_CENTER(type = 4);

    fun getType(): Int = type

    companion object
}
