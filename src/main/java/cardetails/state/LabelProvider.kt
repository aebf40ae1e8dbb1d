/*
 * Supplies one text label through getLabel to whatever implements it.
 */
package cardetails.state

interface LabelProvider {
    fun getLabel(): String
}
