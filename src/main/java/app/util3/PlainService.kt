package app.util3

/**
 * The app's LabelFormatter (registered by app.di26.BareSingletonDefinition): numbers as their plain digits. A number
 * field's mask watcher (InspectionTextFieldView) and the mileage screen read an entered code back as the digits it
 * holds and show a number as its digits; no number shows as an empty label.
 */
class PlainService : LabelFormatter {

    override fun labelForId(id: Int?): String = id?.toString() ?: ""

    override fun labelForCode(code: String): String = code.filter { it.isDigit() }
}
