package app.inspection11

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.translation.Translator
import app.util3.ImageLoader
import com.brisavia.purchaseapp.featureevaluation.api.InspectionUIStatus
import com.bumptech.glide.request.RequestOptions
import com.calretor.view.CustomTextView

/*
 * The names that the evaluations list's rows read: a row's status label (InspectionUIStatus, whose statusTk is the
 * label's translation key, iconRes its text style and colorRes its background, as the status labels pass them), the
 * image loader in the form the rows call it, and the text views' formatting strategy.
 */
typealias StatusLabel = InspectionUIStatus

val StatusLabel.title: String get() = statusTk

val StatusLabel.style: Int get() = iconRes

val StatusLabel.background: Int get() = colorRes

/** The row's picture loader: ImageLoader's Glide request, with a placeholder while it loads and on failure. */
val ImageLoader.instance: RowImageLoader get() = RowImageLoader

object RowImageLoader {
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) =
        ImageLoader.loadImageWithOptions(view, url, options = RequestOptions().placeholder(placeholder).error(error))
}

fun CustomTextView.setFormattingStrategy(strategy: Translator?) {
    formattingStrategy = strategy
}
