package imageloading

import android.net.Uri
import app.util3.ImageLoader
import com.brisavia.purchaseapp.featureevaluation.data.damage.DamageRenderImageView

/** The damage preview's picture loader under the name it calls: ImageLoader's damage image with its markers' view. */
fun loadDamageImage(view: DamageRenderImageView, uri: Uri?) = ImageLoader.loadDamageImage(view, uri)
