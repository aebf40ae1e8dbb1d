package rxcore

import io.reactivex.Single

/** RxJava's Single factory under the name appointment.data's fetch callable imports: a Single of one given value. */
object SingleFactory {
    fun <T : Any> just(value: T): Single<T> = Single.just(value)
}
