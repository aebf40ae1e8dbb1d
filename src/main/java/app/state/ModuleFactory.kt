/*
 * Builds Koin modules by applying a declaration block to a new Module, and holds a one-element
 * attribute array.
 */
package app.state

import com.brisavia.inspectionapp.R
import org.koin.core.module.Module as a_2

object ModuleFactory {
    val attrs = intArrayOf(R.attr.enableAddNewDamage)

    fun buildModule(moduleDeclaration: a_2.() -> Unit): a_2 = a_2(false).also(moduleDeclaration)
}
