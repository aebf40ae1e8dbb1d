package remotesearch

@Suppress("UNCHECKED_CAST") class ListMapper(val mapper: AppointmentIdMapper) : of0.g_2<Any?, Any?> {

  /**
   * The mapper result is cast to a list of ids; element types are not checked.
   */
  override fun apply(o: Any?): List<Int> = mapper(o) as List<Int>
}
