/*
 * Holds the parsed status and chapter list of a course reply.
 */
package cpf.erakshaapp.data.local.chapter

import com.google.gson.annotations.SerializedName

class CourseResponse (
    @SerializedName("status")
    val status : String,
    @SerializedName("response")
    val chapters : List<Chapter>
)
