package app.damages

import app.base.StateMapper
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import damage.DamageScreenState

/*
 * The names that the PI damages page's handlers call, standing under others.
 */

/** The photos row's photos (its data) and title key. */
val DamageScreenState.DamagePhotos.photos: List<VehicleImageInput> get() = data

val DamageScreenState.DamagePhotos.title: String get() = titleTk

fun DamageScreenState.DamagePhotos.copy(photos: List<VehicleImageInput>) = copy(data = photos)

/** Maps a data state to the page's state. */
fun <D : Any, S> StateMapper<D, S>.mapState(dataState: D): S = map(dataState)
