/*
 * Describes one chapter of a course, with its reading progress as post counts and whether its
 * assessment was taken, all kept as strings. Gson fills it from JSON, Room stores it in
 * chapter_table, and it moves between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must list the ten fields in the same order.
 */
package cpf.erakshaapp.data.local.chapter

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "chapter_table")
class Chapter(
        @SerializedName("courseId")
    val courseId : String,
        @SerializedName("courseTitle")
    val courseTitle : String,
        @SerializedName("chapterId")
    val  chapterId : String,
        @SerializedName("chapterName")
    val chapterName : String,
        @SerializedName("chapterContent")
    val chapterContent : String,
        @SerializedName("chapterNumber")
    val chapterNumber : String,
        @SerializedName("savedStatus")
    val savedStatus : String,
        @SerializedName("totalPostsInChapter")
    val totalPostsInChapter : String,
        @SerializedName("currentPostInChapter")
    val  currentPostInChapter : String,
        @SerializedName("Istaken")
    val isAssessmentTaken : String

): Parcelable{
    /**
     * Room does not generate this key, so the row keeps the id set on the object, 0 by default;
     * under insertChapter's REPLACE strategy, a later row with the same id overwrites the earlier
     * one.
     */
    @PrimaryKey (autoGenerate = false)
    var id = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(courseTitle)
        parcel.writeString(chapterId)
        parcel.writeString(chapterName)
        parcel.writeString(chapterContent)
        parcel.writeString(chapterNumber)
        parcel.writeString(savedStatus)
        parcel.writeString(totalPostsInChapter)
        parcel.writeString(currentPostInChapter)
        parcel.writeString(isAssessmentTaken)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            // Reads the ten strings back in write order; !! throws if any was written as null.
            return Chapter(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field Android looks up to rebuild chapters from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Chapter> = Creator()
    }


}
