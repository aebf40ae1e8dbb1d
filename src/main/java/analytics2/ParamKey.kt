/*
 * EventKey built from a raw parameter name; TrackEventTask keys each outgoing parameter this way.
 */
package analytics2

import app.analytics3.EventKey

class ParamKey(value: String) : EventKey(value)
