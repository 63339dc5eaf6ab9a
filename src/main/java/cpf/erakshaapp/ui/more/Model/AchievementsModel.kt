/*
 * Gson-mapped record whose fields are read from the JSON keys "title", "Message" and "Image".
 */
package cpf.erakshaapp.ui.more.Model

import com.google.gson.annotations.SerializedName

data class AchievementsModel(
    @SerializedName("title") val title: String,
    @SerializedName("Message") val Message: String,
    @SerializedName("Image") val Image: String
)
