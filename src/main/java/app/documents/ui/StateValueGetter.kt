package app.documents.ui

import l1.n3_2
import l1.o3_2

/**
 * Reads the current sheet value on demand rather than capturing it once.
 */
class StateValueGetter(

        val sheetState: n3_2

) : () -> o3_2 {
    override fun invoke(): o3_2 {
        return sheetState.c.e()
    }

}
