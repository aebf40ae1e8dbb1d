/*
 * Persists feature states as label strings in a private shared preferences file named
 * feature-flag, keyed by FeatureId value.
 */
package app.featureflag

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.request.RequestProcessor
import feature.toggle.FeatureId
import feature.toggle.FeatureState

class SharedPrefsFeatureStore(context: Application) : RequestProcessor {

    private val prefs: SharedPreferences = context.getSharedPreferences("feature-flag", Context.MODE_PRIVATE)

    /**
     * Returns null for an unknown id and throws on a stored string that is neither label.
     */
    override fun process(feature: FeatureId): FeatureState? = prefs
        .getString(feature.value, null)
        ?.let { value ->
            when (value) {
                FeatureState.Enabled.label -> FeatureState.Enabled
                FeatureState.Disabled.label -> FeatureState.Disabled
                else -> throw IllegalArgumentException("value=$value is not a real FeatureState")
            }
        }

    /**
     * All pairs go through one editor, so a repeated id keeps its last state; commit true writes
     * synchronously, false uses apply.
     */
    override fun dispatch(featureStates: ArrayList<Pair<FeatureId, FeatureState>>, commit: Boolean) {
        prefs.edit()
            .also { editor -> featureStates.forEach { editor.putString(it.first.value, it.second.label) } }
            .run { if (commit) commit() else apply() }
    }
}
