/*
 * Stateless singleton OverviewAction; unlike OnItemSelected, it carries no section.
 */
package overview2

object NoSelection : OverviewAction
