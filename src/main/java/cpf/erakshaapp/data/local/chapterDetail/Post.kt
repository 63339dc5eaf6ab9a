/*
 * Describes one post of a chapter in two forms. It is a row of Room's post table keyed by postId,
 * and it is a Gson-mapped JSON object whose column names and JSON keys both match the property
 * names. It also parcels itself as nine strings in declaration order, and ChapterDetail relies on
 * that when it nests posts inline in its own parcel.
 */
package cpf.erakshaapp.data.local.chapterDetail

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Because postId is the primary key, two posts with the same postId cannot both be stored.
 */
@Entity(tableName = "post")
data class Post(
        @PrimaryKey @ColumnInfo(name = "postId") @SerializedName("postId") var postId: String,
        @ColumnInfo(name = "postName") @SerializedName("postName") var postName: String,
        @ColumnInfo(name = "postContent") @SerializedName("postContent") var postContent: String,
        @ColumnInfo(name = "postImage") @SerializedName("postImage") var postImage: String,
        @ColumnInfo(name = "postVideo") @SerializedName("postVideo") var postVideo: String,
        @ColumnInfo(name = "postAttachment") @SerializedName("postAttachment") var postAttachment: String,
        @ColumnInfo(name = "postType") @SerializedName("postType") var postType: String,
        @ColumnInfo(name = "savedStatus") @SerializedName("savedStatus") var savedStatus: String,
        @ColumnInfo(name = "tips") @SerializedName("tips") var tips: String) : Parcelable {

    /**
     * The no-argument constructor fills every column with an empty string, which gives callers a
     * way to build a blank post.
     */
    constructor() : this("", "", "", "", "", "", "", "", "") {}

    /**
     * Writes the nine fields in constructor order, and createFromParcel must read them back in
     * that same order because the parcel stores no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        parcel.writeString(postName)
        parcel.writeString(postContent)
        parcel.writeString(postImage)
        parcel.writeString(postVideo)
        parcel.writeString(postAttachment)
        parcel.writeString(postType)
        parcel.writeString(savedStatus)
        parcel.writeString(tips)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Post> {
        /**
         * Reads nine strings positionally, and each one becomes the constructor argument at the
         * matching position.
         */
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(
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

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }

}
