/*
 * Declares TabsUtil with no members; TabListAdapter takes one when constructed.
 */
package app.evaluation.tabs

class TabsUtil
