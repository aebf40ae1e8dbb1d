/*
 * Empty marker interface with no members; implementations carry no contract.
 */
package app.licenseplate.state

interface LicensePlateMarker
