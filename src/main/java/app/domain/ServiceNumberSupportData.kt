/*
 * Holds one string for each of eleven JSON keys, which Gson reads using the @SerializedName names.
 * Gson does not enforce Kotlin non-null types, so a key missing from the JSON can leave its
 * property null.
 */
package app.domain

import com.google.gson.annotations.SerializedName

data class ServiceNumberSupportData(
    @SerializedName("de")
    val de: String,
    @SerializedName("it")
    val it: String,
    @SerializedName("fr")
    val fr: String,
    @SerializedName("sv")
    val sv: String,
    @SerializedName("es")
    val es: String,
    @SerializedName("pt")
    val pt: String,
    @SerializedName("da")
    val da: String,
    @SerializedName("fi")
    val fi: String,
    @SerializedName("nl")
    val nl: String,
    @SerializedName("en")
    val en: String,
    @SerializedName("pl")
    val pl: String
)
