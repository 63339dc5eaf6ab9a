/*
 * Holds a chapter's course and chapter identifiers, titles, post counters, attachment, assessment
 * flag and its list of posts, which Gson maps from JSON through the SerializedName keys. The class
 * flattens itself into a Parcel field by field and rebuilds itself through CREATOR. Each post is
 * handed to Post's own write and create methods, so the nested list travels inside the same
 * parcel. The read side must consume values in exactly the order the write side emits them.
 */
package cpf.erakshaapp.data.local.chapterDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The post counters are kept as strings, so any arithmetic on them needs parsing first.
 */
data class ChapterDetail(
        @SerializedName("courseId") var courseId: String = "",
        @SerializedName("courseTitle") var courseTitle: String = "",
        @SerializedName("chapterId") var chapterId: String = "",
        @SerializedName("chapterTitle") var chapterTitle: String = "",
        @SerializedName("totalPostsInChapter") var totalPostsInChapter: String = "",
        @SerializedName("currentPostInChapter") var currentPostInChapter: String = "",
        @SerializedName("postAttachment") var postAttachment: String = "",
        @SerializedName("Istaken") val isAssessmentTaken: String,
        @SerializedName("posts") var posts: List<Post> = arrayListOf()
) : Parcelable {

    /**
     * Emits the eight strings in constructor order, then the post list, and createFromParcel
     * depends on that exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(courseTitle)
        parcel.writeString(chapterId)
        parcel.writeString(chapterTitle)
        parcel.writeString(totalPostsInChapter)
        parcel.writeString(currentPostInChapter)
        parcel.writeString(postAttachment)
        parcel.writeString(isAssessmentTaken)
        // Posts are written as a count followed by each post's own parcel data
        parcel.writeInt(posts.size)
        for (post in posts) {
            // Each post's fields follow the previous post's with no separator, so reading back
            // relies on Post consuming exactly its own fields.
            post.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChapterDetail> {
        override fun createFromParcel(parcel: Parcel): ChapterDetail {
            // Arguments are positional and line up with the write order, with the ninth being the
            // rebuilt post list.
            return ChapterDetail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { count ->
                        ArrayList<Post>(count).apply {
                            // For example, a count of 3 triggers three consecutive Post reads from
                            // the same parcel position onward.
                            repeat(count) { add(Post.CREATOR.createFromParcel(parcel)) }
                        }
                    })
        }

        override fun newArray(size: Int): Array<ChapterDetail?> {
            return arrayOfNulls(size)
        }
    }

}
