package app.logs.share

/**
 * hashCode is overridden, but equals is still the data-class one on the same three fields, so
 * equal states hash equally.
 */
data class LoadState(val path: String = "", val loading: Boolean = true, val error: Boolean = false) {

  override fun toString(): String = "State(loading=$loading, error=$error, path=$path)"

  // Hashes in the order loading, error, path, with booleans counted as 1 or 0.
  override fun hashCode(): Int {
    // With loading true and error false this gives 961 plus the hash of path.
    var result = if (loading) 1 else 0
    result = result * 31 + (if (error) 1 else 0)
    return result * 31 + path.hashCode()
  }
}
