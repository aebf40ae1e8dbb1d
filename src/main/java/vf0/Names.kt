package vf0

/** RxJava's Maybe operators under the obfuscated names the wheels loader builds them with: map and switch-if-empty. */
typealias m_2<T, R> = io.reactivex.internal.operators.maybe.MaybeMap<T, R>
typealias p_2<T> = io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty<T>
