package app.sync

import io.reactivex.subjects.Subject

/**
 * The RxJava 2 call that SyncMessageRepository makes under its short name: `g` hands a value to the subject's
 * subscribers (Subject.onNext).
 */
internal fun <T : Any> Subject<T>.g(value: T) = onNext(value)
