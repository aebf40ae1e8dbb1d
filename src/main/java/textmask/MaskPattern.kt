/*
 * Wraps a mask string in which each # is an input slot and other characters are literals;
 * construction throws IllegalArgumentException when no # is present.
 */
package textmask

class MaskPattern(val pattern:String) {

    init {
        require(pattern.contains('#')){
            "Mask maskPattern must contain Pound(#)"
        }
        require(pattern.contains('#')){
            "Mask returnType must contain Pound(#)"
        }
        require(pattern.count { it == '#' } == pattern.count { it == '#' }){
            "maskPattern and returnPattern must have same Pound(#) count"
        }
    }
}
