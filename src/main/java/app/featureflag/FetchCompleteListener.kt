/*
 * Copies every valid key from a finished remote config fetch into the owner's store as an Enabled
 * or Disabled FeatureId state, dispatching the batch at once.
 */
package app.featureflag

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import feature.toggle.FeatureId
import feature.toggle.FeatureIdPattern
import feature.toggle.FeatureState

class FetchCompleteListener(
    private val owner: RemoteFeatureFlags
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        // A failed fetch leaves stored states untouched.
        if (!task.isSuccessful) return

        owner.remoteConfig.all
            .filterKeys {
                it.isNotEmpty() && FeatureIdPattern.isValidId(it)
            }
            .map {
                // The filter above already ensures this holds.
                check(FeatureIdPattern.isValidId(it.key)) {
                    """
                    the id= ${it.key} does not match the pattern requirements.
                    you can check validity before parsing using isValidId(raw)
                """.trimIndent()
                }
                // Keys look like "<name>__v<version>"; a missing or non-numeric version counts as 0.
                val parts = it.key.split("__v")
                // For example a__v2 gives FeatureId("a", 2), and a alone gives version 0.
                val id = FeatureId(parts.first(), parts.getOrNull(1)?.toIntOrNull() ?: 0)
                // A value that cannot be read as a boolean counts as Disabled.
                val state = kotlin.runCatching(it.value::asBoolean)
                    .getOrNull() ?: false

                id to if (state) FeatureState.Enabled else FeatureState.Disabled
            }
            .let {
                // With the shared-preferences store, false means an asynchronous apply.
                owner.store.dispatch(ArrayList(it), false)
            }
    }
}
