package app.domain.codes

import com.apollographql.apollo3.api.CustomScalarType

/**
 * * The scalar type for timestamps.
 */
public object DateTimeType {
  /**
   * Only the scalar name "DateTime" is held here; parsing and formatting are not done in this
   * object.
   */
  public val dateTime: CustomScalarType = CustomScalarType("DateTime", "kotlin.String")
}
