/*
 * Pairs each flash setting with the int passed to ImageCapture.setFlashMode and an icon.
 */
package app.camera.images

import com.brisavia.inspectionapp.R

enum class FlashMode(val mode: Int, val iconResource: Int) {
    OFF(2, R.drawable.ic_flash_off),
    ON(1, R.drawable.ic_flash_on),
    AUTO(0, R.drawable.ic_flash_auto)
}
