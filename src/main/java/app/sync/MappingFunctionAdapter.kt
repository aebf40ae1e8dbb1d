/*
 * Maps a value to SyncMessageParams through the mapper, casting the result; any other result type
 * throws ClassCastException.
 */
package app.sync

import app.params.SyncMessageParams

internal class MappingFunctionAdapter(private val mapper: ActionProvider) : io.reactivex.functions.Function<Any?, SyncMessageParams> {
    override fun apply(p1: Any): SyncMessageParams {
        return this.mapper.invoke(p1) as SyncMessageParams
    }
}
