/*
 * Marker type for the events passed through the event bus.
 */
package vin.inspection

interface DalteNixEvent
