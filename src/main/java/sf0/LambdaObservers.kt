package sf0

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

/** RxJava 2's LambdaObserver under its obfuscated name, made from its next, error and completion callbacks. */
fun <T> i_2(onNext: (T) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): LambdaObserver<T> =
    LambdaObserver(Consumer(onNext), Consumer(onError), Action(onComplete), Functions.emptyConsumer())
