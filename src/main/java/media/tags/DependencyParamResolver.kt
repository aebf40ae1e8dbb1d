/*
 * Tag matcher for two frame ids, plus a static helper that fetches a parameter of the given class
 * at the given index from a ParametersHolder.
 */
package media.tags

import app.parameters.Scope2
import injection.ParametersHolder
import metadata.TagDecoder

class DependencyParamResolver : TagDecoder.TagMatcher {

    // Accepts the frame ids COMM and MLLT; for version 2 the fourth character is not compared.
    override fun matchesTag(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // For any version other than 2, all four characters must match.
        return ((id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2)))
    }

    companion object {
        @JvmStatic
        fun resolve(
            scope: Scope2,
            scopeName: String,
            holder: ParametersHolder,
            holderName: String,
            cls: Class<*>,
            index: Int
        ): Any? {
            // Only holder, cls and index are used; the scope and both names are ignored.
            return holder.get(cls.kotlin, index)
        }
    }
}
