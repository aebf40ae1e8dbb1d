package vehicle

import l8.k_2

public object UrlConstants {
  /**
   * k_2 is constructed with the name "URL".
   */
  public val url: k_2 = k_2("URL")
}
