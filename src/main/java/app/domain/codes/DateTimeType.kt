package app.domain.codes

import com.apollographql.apollo3.api.ScalarType

/**
 * * The scalar type for timestamps.
 */
public object DateTimeType {
  /**
   * Only the scalar name "DateTime" is held here; parsing and formatting are not done in this
   * object.
   */
  public val dateTime: ScalarType = ScalarType("DateTime")
}
