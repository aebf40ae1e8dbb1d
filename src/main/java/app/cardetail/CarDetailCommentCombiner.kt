package app.cardetail

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.functions.BiFunction

// copies the comment into the car detail
class CarDetailCommentCombiner : BiFunction<Any?, Any?, Any?> {
    /**
     * t2 must be a non-null String, or the cast throws.
     */
    override fun apply(t1: Any, t2: Any): Any {
        return (t1 as CarDetailEntity).copy(comments = t2 as String)
    }
}
