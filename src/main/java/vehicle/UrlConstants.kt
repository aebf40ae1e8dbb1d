package vehicle

import com.apollographql.apollo3.api.CustomScalarType

public object UrlConstants {
  /**
   * CustomScalarType is constructed with the name "URL".
   */
  public val url: CustomScalarType = CustomScalarType("URL", "kotlin.String")
}
