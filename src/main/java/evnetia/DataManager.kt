/*
 * Declares no members; EvneTiaAdapter keeps one as a constructor property.
 */
package evnetia

class DataManager
