package app.survey

// Identity offset: content starts one full width away
internal object IntValueMapper : (Int) -> Int {
    /**
     * Passing full width through unchanged starts content offscreen right.
     */
    override fun invoke(it: Int): Int = it
}
