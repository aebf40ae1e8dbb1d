/*
 * Wraps a Kotlin function as an RxJava Function and casts its result by kind.
 */
package app.additionalinfo.ui

import app.inspection.testdrive.TestDriveQuestionsQuery
import io.reactivex.functions.Function as Mapper
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.AdditionalInfoState

class FunctionMapper(private val kind: Int, private val function: (Any?) -> Any?) : Mapper<Any?, Any?> {
    override fun apply(object1: Any): Any? {
        // Kind 0 expects AdditionalInfoState or null; any other kind expects
        // TestDriveQuestionsQuery.Data or null. Any other result throws ClassCastException.
        return when (kind) {
            0 -> function.invoke(object1) as AdditionalInfoState?
            else -> function.invoke(object1) as TestDriveQuestionsQuery.Data?
        }
    }
}
