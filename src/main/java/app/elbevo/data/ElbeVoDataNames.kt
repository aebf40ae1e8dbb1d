package app.elbevo.data

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import io.reactivex.rxjava3.core.Flowable

/*
 * The names that ElbeVoGetDataMapper and ElbeVoRepositoryImpl call and nothing declares:
 * - a picture's id is the stored input's hash (the identity that the additional photos' GeneralImage gives a picture of
 *   the same AdditionalPicturesEntity, app.vehicleimage.VehicleImageWriter);
 * - the store's observeById answers on RxJava 2, the repository falls back and answers on RxJava 3: the stored entity
 *   goes on as RxJava 3's Maybe, or the fallback when nothing is stored.
 */

internal val VehicleImageInput.id: String? get() = hash

internal fun VehicleImageInput.copy(id: String): VehicleImageInput = copy(hash = id)

internal fun <T : Any> io.reactivex.Maybe<T>.switchIfEmpty(
    fallback: io.reactivex.rxjava3.core.Maybe<T>
): io.reactivex.rxjava3.core.Maybe<T> = Flowable.fromPublisher(toFlowable()).singleElement().switchIfEmpty(fallback)
