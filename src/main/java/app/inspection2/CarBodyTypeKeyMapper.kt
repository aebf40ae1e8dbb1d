package app.inspection2

/**
 * A car's body type as the translation key that the car info rows show: the stored body type is the server's
 * VehicleModelBodyType name (EntityMappers), which is the key itself; a blank one has none.
 */
class CarBodyTypeKeyMapper {
    fun toTranslationKey(bodyType: String?): String? = bodyType?.takeIf { it.isNotBlank() }
}
