/*
 * Describes one favourite post in a shape shared by three layers. Gson fills it from JSON by the
 * SerializedName keys, Room stores it as a FavouritePost row by the ColumnInfo names, and
 * Parcelize lets it pass between Android components. post_id is the primary key, so the table
 * holds one row per post.
 */
package cpf.erakshaapp.data.local.favourite

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The favourite id is read from JSON key favorite_id but stored in column favourite_id, so each
 * spelling has to stay matched to its own side.
 */
@Parcelize
@Entity(tableName="FavouritePost")
data class FavouritePost(

    @SerializedName("favorite_id")
    @ColumnInfo(name = "favourite_id")
    var  favorite_id: String,

    @PrimaryKey
    @SerializedName("post_id")
    @ColumnInfo(name = "post_id")
    var  post_id: String,

    @SerializedName("post_title")
    @ColumnInfo(name = "post_title")
    var post_title: String,

    @SerializedName("post_content")
    @ColumnInfo(name = "post_content")
    var  post_content: String,

    @SerializedName("post_image")
    @ColumnInfo(name = "post_image")
    var  post_image: String,

    @SerializedName("post_video")
    @ColumnInfo(name = "post_video")
    var  post_video: String,

    @SerializedName("post_attachment")
    @ColumnInfo(name = "post_attachment")
    var post_attachment: String,

    @SerializedName("postType")
    @ColumnInfo(name = "postType")
    var postType: String,

    @SerializedName("savedStatus")
    @ColumnInfo(name = "savedStatus")
    var savedStatus: String,

    @SerializedName("tips")
    @ColumnInfo(name = "tips")
    var tips: String



): Parcelable {
    /**
     * Gives Room and Gson a no-argument way to create an instance before assigning fields, with
     * every field set to an empty string.
     */
    constructor() :this("","","","","","","","","","")
}
