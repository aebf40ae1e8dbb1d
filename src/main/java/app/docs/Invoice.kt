/*
 * Holds an invoice's number, date and name, an id that may be null, and validity flags for date
 * and number.
 */
package app.docs

data class Invoice(
    val id: Int?,
    val number: String,
    val date: String,
    val name: String,
    val isValidDate: Boolean,
    val isValidNumber: Boolean
) {
    override fun toString(): String {
        return "Invoice(id=$id, number=$number, date=$date, name=$name, isValidDate=$isValidDate, isValidNumber=$isValidNumber)"
    }
}
