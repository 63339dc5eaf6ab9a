/*
 * Describes one assessment question that Gson fills from JSON, Room stores as a row and Android
 * passes between components as a Parcel. Room saves the two string lists through Converters.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, or
 * values land in the wrong fields.
 */
package cpf.erakshaapp.data.local.assessment

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "question_table")
class Question(
        @SerializedName("course_id")
        val courseId : String,
        @SerializedName("assessment_id")
        val assessmentId : String,
        @SerializedName("title")
        val  title : String,
        @SerializedName("type")
        val type : String,
        @SerializedName("content")
        val content : List<String>,
        @SerializedName("answer")
        val answer : List<String>,
        @SerializedName("error")
        val Error : String,
        @SerializedName("timeperiod")
        val timeperiod : String

): Parcelable{
    /**
     * Room treats 0 as unset and assigns the next key on insert.
     */
    @PrimaryKey (autoGenerate = true)
    var id = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(assessmentId)
        parcel.writeString(title)
        parcel.writeString(type)
        // Each list is written with its size first, so createStringArrayList can rebuild it.
        parcel.writeStringList(content)
        parcel.writeStringList(answer)
        parcel.writeString(Error)
        parcel.writeString(timeperiod)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Reads fields back in writeToParcel's order; each !! throws if a null string was
            // written.
            return Question(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }


}
