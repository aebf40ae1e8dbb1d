/*
 * Shows a gallery question as a translated label above an inflated PurchaseGallery view. Each
 * update gives the gallery the URLs of the item's images and a new GalleryListener bound to the
 * current item. Clicks therefore report the item as it was last drawn.
 */
package electriccar

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.electriccar.ui.ElectricCarComponents
import app.ui.components.Label
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import electriccar2.ElectricCarItem
import ui.label.Tk
import ui.theme.ColorPalette

@Composable
fun GalleryItem(item: ElectricCarItem.ElectricCarGalleryItem, listener: ElectricCarComponents) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 12.dp)) {
        Label(
            Tk(item.translationKey),
            Modifier.padding(top = 13.dp),
            color = ColorPalette.DarkGrey,
            fontSize = 12.sp
        )
        // The layout is inflated once, while the images and listener are set again on every
        // update. map keeps the order of item.images, so an index from onImageClick points at the
        // same entry in item.images.
        AndroidView(
            factory = { LayoutInflater.from(it).inflate(R.layout.item_ev_gallery, null, false) },
            modifier = Modifier.fillMaxWidth(),
            update = { view ->
                val gallery = view.findViewById<PurchaseGallery>(R.id.evGallery)
                gallery.setImages(item.images.map { it.url })
                gallery.setGalleryClickListener(GalleryListener(item, listener))
            }
        )
    }
}
