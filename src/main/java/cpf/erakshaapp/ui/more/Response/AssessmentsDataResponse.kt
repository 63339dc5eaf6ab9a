/*
 * Gson reads a string status here and nests the payload as a single Response object rather than a
 * list.
 */
package cpf.erakshaapp.ui.more.Response

import com.google.gson.annotations.SerializedName

class AssessmentsDataResponse (
    @SerializedName("status")
    val status: String,
    @SerializedName("response")
    val response: Response
)
