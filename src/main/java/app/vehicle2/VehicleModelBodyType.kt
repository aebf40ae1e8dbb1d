/*
 * Declares body-type constants whose rawValue equals their name, parses strings through
 * safeValueOf with UNKNOWN__ as fallback, and keeps an Apollo EnumType of the 22 real names in
 * declaration order. Only some constants carry a description comment; the others behave the same.
 */
package app.vehicle2

import com.apollographql.apollo3.api.EnumType

enum class VehicleModelBodyType(val rawValue: String) {
  BUS("BUS"),
  /**
   * Podwozia z kabinami
   */
  CHASSIS_CAB("CHASSIS_CAB"),
  /**
   * Kabriolet
   */
  CONVERTIBLE("CONVERTIBLE"),
  /**
   * Kabriolet coupe
   */
  CONVERTIBLE_COUPE("CONVERTIBLE_COUPE"),
  /**
   * Kupe
   */
  COUPE("COUPE"),
  /**
   * Kabina plandekowa
   */
  CURTAIN_SIDED_PLATFORM_CAB("CURTAIN_SIDED_PLATFORM_CAB"),
  /**
   * OTHER_COMMERCIAL and OTHER are distinct values, so a string naming one never resolves to the
   * other.
   */
  OTHER_COMMERCIAL("OTHER_COMMERCIAL"),
  /**
   * Furgony
   */
  PANEL_VAN("PANEL_VAN"),
  /**
   * These PANEL_VAN variants are separate values: matching is whole-string, so an unlisted variant
   * such as "PANEL_VAN_XL" gives UNKNOWN__, not PANEL_VAN.
   */
  PANEL_VAN_HIGH("PANEL_VAN_HIGH"),
  PANEL_VAN_HIGH_LONG("PANEL_VAN_HIGH_LONG"),
  PANEL_VAN_LONG("PANEL_VAN_LONG"),
  /**
   * Pickupy/Skrzyniowe
   */
  PICKUP("PICKUP"),
  /**
   * Kabina platformowa
   */
  PLATFORM_CAB("PLATFORM_CAB"),
  ROADSTER("ROADSTER"),
  /**
   * Sedan
   */
  SEDAN("SEDAN"),
  /**
   * Samochód miejski
   */
  SMALL_CAR("SMALL_CAR"),
  /**
   * Kombi
   */
  STATION_WAGON("STATION_WAGON"),
  /**
   * Samochód terenowy
   */
  SUV("SUV"),
  /**
   * Wywrotki
   */
  TIPPER("TIPPER"),
  /**
   * Kabina ze skrzynią
   */
  TRUCK_WITH_BOX_BODY("TRUCK_WITH_BOX_BODY"),
  /**
   * Vany
   */
  VAN("VAN"),
  /**
   * Inne
   */
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() comparing rawValue exactly: "SUV" gives SUV, while "suv" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VehicleModelBodyType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    private val type: EnumType = EnumType(
      "VehicleModelBodyType",
      listOf(
        "BUS",
        "CHASSIS_CAB",
        "CONVERTIBLE",
        "CONVERTIBLE_COUPE",
        "COUPE",
        "CURTAIN_SIDED_PLATFORM_CAB",
        "OTHER_COMMERCIAL",
        "PANEL_VAN",
        "PANEL_VAN_HIGH",
        "PANEL_VAN_HIGH_LONG",
        "PANEL_VAN_LONG",
        "PICKUP",
        "PLATFORM_CAB",
        "ROADSTER",
        "SEDAN",
        "SMALL_CAR",
        "STATION_WAGON",
        "SUV",
        "TIPPER",
        "TRUCK_WITH_BOX_BODY",
        "VAN",
        "OTHER",
      )
    )
  }
}
