package pricing

import j90.fc_2
import j90.gc_2
import app.navigation2.c2_2
import app.navigation2.e2_2

object NordeToStateChecker : c2_2 {

    @JvmStatic
    fun isPriceReady(state: GetNordeToDataState): Boolean {
        // Ready only when the run has finished and a minor-unit price exists; a finished state
        // with null price is not ready.
        return state.status == PriceStatus.FINISHED && state.priceInMinorUnits != null
    }

    override fun zza(): Any? {
        // Touches e2_2 so that its static state is initialized.
        e2_2.a
        // e2_2 is touched first so its static state exists before this chain runs.
        return (fc_2.r.c.zza() as gc_2).zzb()
    }
}
