package remotesearch

@Suppress("UNCHECKED_CAST") class StateMapper(val branch: Int, val mapper: (Any?) -> Any?) : of0.g_2<Any?, Any?> {

  /**
   * Every branch casts to the same lf0.o_2 type.
   */
  override fun apply(o: Any?): Any = when (branch) {
    0 -> mapper(o) as lf0.o_2<*>
    1 -> mapper(o) as lf0.o_2<*>
    else -> mapper(o) as lf0.o_2<*>
  }
}
