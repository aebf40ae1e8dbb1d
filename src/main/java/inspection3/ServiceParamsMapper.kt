/*
 * Turns load parameters into a stream of ServiceDataState, typed as RxJava's error-returning
 * observable.
 */
package inspection3

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

interface ServiceParamsMapper {

    fun map(params: ServiceParams): ObservableOnErrorReturn<ServiceDataState>
}
