package bundle

/** AndroidX's bundle builder. */
object Bundles {
    fun bundleOf(vararg pairs: Pair<String, Any?>) = androidx.core.os.bundleOf(*pairs)
}
