/*
 * Holds the parsed status and question list of an assessment reply.
 */
package cpf.erakshaapp.data.local.assessment

import com.google.gson.annotations.SerializedName

class AssessmentResponse (
    @SerializedName("status")
    val status : String,
    @SerializedName("response")
    val questions : List<Question>
)
