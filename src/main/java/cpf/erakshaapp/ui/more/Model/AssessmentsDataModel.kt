/*
 * Gson-mapped assessment record. Every JSON value, including times, status and exam result, is
 * kept as a string, and no parsing is done here.
 */
package cpf.erakshaapp.ui.more.Model

import com.google.gson.annotations.SerializedName

/**
 * expanded is the only var and the only field without an annotation. Gson matches it by name, and
 * it can be changed after parsing.
 */
data class AssessmentsDataModel (
    @SerializedName("course_id") val course_id: String,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("image") val image: String,
    @SerializedName("status") val status: String,
    @SerializedName("estimate_time") val estimate_time: String,
    @SerializedName("total_time") val total_time: String,
    @SerializedName("exam_status") val exam_status: String,
    @SerializedName("exam_result") val exam_result: String,
    var expanded: Boolean
        )
