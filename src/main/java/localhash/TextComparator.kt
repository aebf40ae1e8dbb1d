package localhash

object TextComparator {
    // True when t2 is empty, or when both values are non-empty and differ.
    @JvmStatic
    fun isDifferentNonEmpty(t1: String?, t2: String?): Boolean {
        // An empty t2 counts as different even when t1 is empty too.
        if (t2.isNullOrEmpty()) {
            return true
        }
        // Non-empty t2 against empty t1 counts as not different.
        if (t1.isNullOrEmpty()) {
            return false
        }
        return t2 != t1
    }
}
