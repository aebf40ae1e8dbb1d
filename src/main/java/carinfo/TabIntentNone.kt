/*
 * Event object meaning no tab event; it carries no data.
 */
package carinfo

public object TabIntentNone : CarInfoEvent
