/*
 * Declares a contract that turns an input string into a PhoneNumber.
 */
package app.location4

import app.model.contact.PhoneNumber

interface BranchParser {
    fun parse(input: String): PhoneNumber
}
