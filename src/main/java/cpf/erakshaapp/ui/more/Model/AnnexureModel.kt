/*
 * Gson-mapped record with four string fields. The expanded flag has no annotation, so Gson matches
 * it by its own name.
 */
package cpf.erakshaapp.ui.more.Model

import com.google.gson.annotations.SerializedName

data class AnnexureModel (
    @SerializedName("id") val id: String,
    @SerializedName("title_head") val title_head: String,
    @SerializedName("content") val content: String,
    @SerializedName("cd") val cd: String,
    var expanded: Boolean
    )
