/*
 * One comparison row: a title and value string pair for each side.
 */
package app.auction.choice

data class TableRow(
    val left: Pair<String, String>,
    val right: Pair<String, String>
)
