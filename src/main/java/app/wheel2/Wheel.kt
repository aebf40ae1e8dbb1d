/*
 * Models one wheel as a data record implementing ValidationItem, in which lists of
 * translation-key/value pairs sit beside integer indices or a nullable chosen brake pair, with
 * nested WheelDOT and WheelDamage records.
 */
package app.wheel2

import app.domain.TranslationKey
import app.domain.Value
import com.brisavia.validator.Mandatory
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies

/**
 * dot and validationResult are var, and every constructor property feeds equals and hashCode, so
 * changing either one in place changes the record's equality and hash.
 */
data class Wheel(
    val hash: WheelHash,
    val velraVioArea: String,
    val wheelTypeTitle: String,
    val profileDepth: WheelProfileDepth,

    val tireTypes: List<Pair<TranslationKey, Value>>,
    @Mandatory(strategies = [Strategies.NOT_EMPTY, Strategies.NOT_DEFAULT_INT])
    val tireTypeIndex: Int,

    val rimTypes: List<Pair<TranslationKey, Value>>,
    @Mandatory(strategies = [Strategies.NOT_EMPTY, Strategies.NOT_DEFAULT_INT])
    val rimTypeIndex: Int,

    val rimSizes: List<Pair<TranslationKey, Value>>,
    val rimSizeIndex: Int,

    val brakes: List<Pair<TranslationKey, Value>>,
    @Mandatory(strategies = [Strategies.NOT_EMPTY])
    val brake: Pair<TranslationKey, Value>?,

    val damages: List<WheelDamage>,

    var dot: WheelDOT,

    val tireTypeTitle: String,
    val rimTypeTitle: String,
    val brakeTitle: String,

    var validationResult: ValidationResult?,
) : ValidationItem
