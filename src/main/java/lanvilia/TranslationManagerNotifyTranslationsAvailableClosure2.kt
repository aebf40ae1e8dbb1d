/*
 * Each call creates a new, empty BehaviorSubject of Boolean, so a new subject replays no earlier
 * value.
 */
package lanvilia

import io.reactivex.subjects.BehaviorSubject

internal object TranslationManagerNotifyTranslationsAvailableClosure2 : Function0<BehaviorSubject<Boolean>> {
    @Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
    override fun invoke(): BehaviorSubject<Boolean> {
        return BehaviorSubject.create<Boolean>()
    }
}
