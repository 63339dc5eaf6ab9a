/*
 * Gson maps an integer status and a single boolean response flag onto this class.
 */
package cpf.erakshaapp.ui.more.Response

import com.google.gson.annotations.SerializedName

class CountdownResponsea (
    @SerializedName("status")
    val status: Int,
    @SerializedName("response")
    val response: Boolean,
)
