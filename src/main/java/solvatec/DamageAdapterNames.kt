package solvatec

import android.net.Uri
import app.util3.ImageLoader
import com.brisavia.purchaseapp.featureevaluation.data.damage.DamageRenderImageView

/** ImageLoader's damage image load under the argument names that DamageAdapter passes. */
internal fun ImageLoader.loadDamageImage(imageView: DamageRenderImageView, imagePath: Uri) = loadDamageImage(imageView, imagePath)
