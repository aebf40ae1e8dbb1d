/*
 * Empty marker interface that declares no members.
 */
package vin.inspection

interface InspectionMarker
