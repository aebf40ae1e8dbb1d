package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Builds fragment arguments from key-value pairs (FeedbackLauncher's dialog arguments).
 */
object BundleBuilder {
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
