/*
 * Gson envelope for a chapter reply: the "status" string plus the "response" object decoded as
 * ChapterDetail.
 */
package cpf.erakshaapp.data.local.chapterDetail

import com.google.gson.annotations.SerializedName

data class ChapterResponse(@SerializedName("status")
                                  val status: String,
                                  @SerializedName("response")
                                  val chapterDetails: ChapterDetail)
