/*
 * Registers a named argument on the graph whose default value is the given value.
 */
package app.ui.compose

import androidx.navigation.NavArgument
import androidx.navigation.NavGraph

fun NavGraph.putArgument(argumentName: String, value: Any?) {
    addArgument(argumentName, NavArgument.Builder().setDefaultValue(value).build())
}
