/*
 * Single hook through which a caller hands over everything needed for one save.
 */
package inspection3

interface SaveServiceCallback {

    fun save(params: SaveServiceParams)
}
