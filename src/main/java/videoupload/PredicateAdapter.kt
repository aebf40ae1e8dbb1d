/*
 * Adapts the video action check to RxJava's Predicate<Intent> so it can filter intent streams.
 */
package videoupload

import android.content.Intent
import io.reactivex.functions.Predicate

class PredicateAdapter(val function: IsVideoUploadAction) : Predicate<Intent> {
    override fun test(t: Intent): Boolean = function.invoke(t)
}
