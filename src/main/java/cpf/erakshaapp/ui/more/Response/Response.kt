/*
 * Payload nested under AssessmentsDataResponse, carrying a Message string and the course_detail
 * list that AssessmentsDataAdapter displays.
 */
package cpf.erakshaapp.ui.more.Response

import com.google.gson.annotations.SerializedName
import cpf.erakshaapp.ui.more.Model.AssessmentsDataModel

class Response (
    @SerializedName("Message")
    val Message: String,
    @SerializedName("course_detail")
    val course_detail: List<AssessmentsDataModel>
)
