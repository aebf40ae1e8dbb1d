package of0

/** RxJava's Consumer and Function under their obfuscated names (the wheels repository's adapters). */
typealias f_2<T> = io.reactivex.functions.Consumer<T>
typealias g_2<T, R> = io.reactivex.functions.Function<T, R>
typealias g<T, R> = io.reactivex.functions.Function<T, R>
