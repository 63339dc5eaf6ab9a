/*
 * Describes a result certificate with marks, percentage, status and a link. Gson fills it from
 * JSON, Room stores it, and it travels between Android components as a Parcel whose write and read
 * order must match.
 */
package cpf.erakshaapp.data.local.certificate

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "certificate")
class Certificate(
        @SerializedName("total_marks")
        val totalMarks : Int,
        @SerializedName("achived")
        val achieved : Int,
        @SerializedName("percentage")
        val percentage : String,
        @SerializedName("result_status")
        val resultStatus : Int,
        @SerializedName("certificate_link")
        val certificateLink : String

): Parcelable{
    /**
     * Room treats 0 as unset and assigns the next key on insert.
     */
    @PrimaryKey (autoGenerate = true)
    var id = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalMarks)
        parcel.writeInt(achieved)
        parcel.writeString(percentage)
        parcel.writeInt(resultStatus)
        parcel.writeString(certificateLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Certificate> {
        override fun createFromParcel(parcel: Parcel): Certificate {
            // Reads int, int, string, int, string, mirroring writeToParcel; a null string makes !!
            // throw.
            return Certificate(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Certificate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Certificate> = Creator()
    }


}
