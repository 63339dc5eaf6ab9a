/*
 * Defines one course-progress record with three roles: Gson fills it from JSON through the
 * SerializedName keys, Room stores it as a row of lessons_tables, and Parcelable carries it
 * between Android components. writeToParcel and CREATOR.createFromParcel must handle the thirteen
 * constructor fields in the same order and with the same types, or every later value lands in the
 * wrong field.
 */
package cpf.erakshaapp.data.local.dashboard

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "lessons_tables")
class Lessons
(
    @SerializedName("courseId")
    val courseId      : String,

    @SerializedName("courseTitle")
    val courseTitle      : String,

    @SerializedName("estimate_time")
    val estimate_time      : String,

    @SerializedName("courseContent")
    val courseContent   : String,

    @SerializedName("courseImage")
    val courseImage      : String,

    @SerializedName("isCourseFavourited")
    var isCourseFavourited      : String,

    @SerializedName("currentChapterId")
    val chapterId      : String,

    @SerializedName("currentChapterNumber")
    val currentChapterNumber      : String,

    @SerializedName("currentChapterTitle")
    val currentChapterTitle      : String,

    @SerializedName("totalPostsInChapter")
    val totalPostsInChapter   : String,

    @SerializedName("currentPostInChapter")
    val currentPostInChapter   : String,

    @SerializedName("Istaken")
    val isAssessmentTaken:Int,

    @SerializedName("error")
    val Error      : String
) :Parcelable
{
    // Room assigns this key on insert. It is not in the constructor and is not written to the
    // Parcel, so a copy rebuilt by createFromParcel has id 0.
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in createFromParcel: eleven strings, then the
    // assessment Int, then Error.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(courseTitle)
        parcel.writeString(estimate_time)
        parcel.writeString(courseContent)
        parcel.writeString(courseImage)
        parcel.writeString(isCourseFavourited)
        parcel.writeString(chapterId)
        parcel.writeString(currentChapterNumber)
        parcel.writeString(currentChapterTitle)
        parcel.writeString(totalPostsInChapter)
        parcel.writeString(currentPostInChapter)
        parcel.writeInt(isAssessmentTaken)
        parcel.writeString(Error)
    }

    // Naming the companion CREATOR gives Lessons the static CREATOR field that Parcelable
    // requires.
    companion object CREATOR: Parcelable.Creator<Lessons> {
        override fun createFromParcel(parcel: Parcel): Lessons {
            // Reads the values by position in constructor order, and the !! on each read turns a
            // null string into a NullPointerException.
            return Lessons(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Allocates the typed array Android uses when unparceling Lessons arrays, with every entry
         * starting as null.
         */
        override fun newArray(size: Int): Array<Lessons?> {
            return arrayOfNulls(size)
        }
    }

}
