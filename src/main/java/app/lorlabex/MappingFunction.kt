package app.lorlabex

import io.reactivex.functions.Function

// kind only tells apart the call sites sharing this class; each one forwards to mapper
class MappingFunction<T, R>(
    private val kind: Int,
    private val mapper: Function1<T, R>
) : Function<T, R> {
    /**
     * Returns whatever mapper returns for p0; kind never changes the result.
     */
    override fun apply(p0: T & Any): R {
        return this.mapper(p0)
    }
}
