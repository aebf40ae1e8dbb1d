/*
 * Runs AppointmentIdMapper as an RxJava Function; the List<Int> cast is unchecked, so elements are
 * not type-checked here.
 */
package remotesearch

import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST") class ListMapper(val mapper: AppointmentIdMapper) : Function<Any?, Any?> {

  override fun apply(o: Any): List<Int> = mapper(o) as List<Int>
}
