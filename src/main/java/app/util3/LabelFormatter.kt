package app.util3

/**
 * Maps either a numeric id (possibly null) or a service code to display text.
 */
interface LabelFormatter {

    /**
     * Получить название лейбла для Id
     */
    fun labelForId(id: Int?): String

    /**
     * Получить название лейбла для кода из сервиса
     */
    fun labelForCode(code: String): String
}
