/*
 * Reads resource attributes through a shared XmlPullParser and records which configuration changes
 * can affect them. Every getter and obtainAttributes2 ORs the TypedArray's changingConfigurations
 * into config. After parsing, config holds the union of all bits seen, and it also feeds equals,
 * hashCode and toString.
 */
package app.vector

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import g4.ComplexColorCompat
import g4.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

class AndroidVectorParser(

    xmlParser: XmlResourceParser

) {

    /**
     * XmlPullParser view of the constructor's XmlResourceParser, passed to each named
     * TypedArrayUtils lookup.
     */
    val xmlParser: XmlPullParser = xmlParser

    // Union of the changing configurations of every TypedArray read through this parser
    var config: Int = 0

        private set

    /**
     * Looks up a complex color by attribute name with the given theme, then records the array's
     * configurations; the float and int getters do the same with a default value.
     */
    fun getAttrValue(

        typedArray: TypedArray,

        theme: Resources.Theme?,

        attrName: String,

        resId: Int

    ): ComplexColorCompat {

        val attrValue = TypedArrayUtils.getNamedComplexColor(typedArray, xmlParser, theme, attrName, resId)

        addChangingConfigurations(typedArray.changingConfigurations)

        return attrValue

    }

    fun getAttrFloat(

        typedArray: TypedArray,

        attrName: String,

        resId: Int,

        defaultValue: Float

    ): Float {

        val attrValue = TypedArrayUtils.getNamedFloat(typedArray, xmlParser, attrName, resId, defaultValue)

        addChangingConfigurations(typedArray.changingConfigurations)

        return attrValue

    }

    fun getAttrInt(

        typedArray: TypedArray,

        attrName: String,

        resId: Int,

        defaultValue: Int

    ): Int {

        val attrValue = TypedArrayUtils.getNamedInt(typedArray, xmlParser, attrName, resId, defaultValue)

        addChangingConfigurations(typedArray.changingConfigurations)

        return attrValue

    }

    /**
     * Reads by index only, with no attribute name or theme, yet still records the array's
     * configurations.
     */
    fun getAttrString(

        typedArray: TypedArray,

        index: Int

    ): String? {

        val value = typedArray.getString(index)

        addChangingConfigurations(
            typedArray.changingConfigurations
        )

        return value

    }

    fun obtainAttributes2(

        res: Resources,

        theme: Resources.Theme?,

        set: AttributeSet,

        attrs: IntArray

    ): TypedArray {

        val array = TypedArrayUtils.obtainAttributes(res, theme, set, attrs)

        addChangingConfigurations(
            array.changingConfigurations
        )

        return array

    }

    private fun addChangingConfigurations(config: Int) {

        // OR is idempotent: config 0x4 merged with 0x80 gives 0x84, and merging 0x4 again leaves
        // 0x84.
        this.config = this.config or config

    }

    override fun toString(): String {

        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"

    }

    /**
     * Both equality and hashCode depend on config, so they change whenever a read adds new bits.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is AndroidVectorParser) {
            return false
        }

        if (xmlParser != other.xmlParser) {
            return false
        }

        return config == other.config

    }

    override fun hashCode(): Int {

        return xmlParser.hashCode() * 31 + config

    }

}
