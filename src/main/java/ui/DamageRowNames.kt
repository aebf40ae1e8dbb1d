package ui

import android.view.View
import app.damages.TranslationsHolder
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import damage.DamageScreenState

/*
 * The names that the PI damages page's rows and adapter call, standing under others.
 */

/** The photos row's photos (its data) and title key. */
val DamageScreenState.DamagePhotos.photos: List<VehicleImageInput> get() = data

val DamageScreenState.DamagePhotos.title: String get() = titleTk

fun DamageScreenState.DamagePhotos.copy(photos: List<VehicleImageInput>) = copy(data = photos)

/** The damage type row's title key. */
val DamageScreenState.DamageType.title: String get() = titleTk

/** A photo's address. */
val VehicleImageInput.url: String get() = absoluteUrl

/** The label of a translation key. */
operator fun TranslationsHolder.invoke(key: String): String = translationsWrapper.getLabel(key)

/** The row's click listener. */
fun FlowManagerSelectionItemView.setOnItemClickListener(listener: View.OnClickListener?) {
    onItemClickListener = listener
}
