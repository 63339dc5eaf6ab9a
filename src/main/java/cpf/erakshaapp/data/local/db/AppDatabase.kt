/*
 * Declares the app's Room database at schema version 13 over eleven entity tables, with one
 * accessor for each of its eight DAOs. Room generates the concrete subclass, and callers reach
 * every table through those DAOs. PostsImages, PostsAttachements and Options have no DAO of their
 * own here.
 */
package cpf.erakshaapp.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase

import cpf.erakshaapp.data.local.article.ArticleDao
import cpf.erakshaapp.data.local.article.Articles
import cpf.erakshaapp.data.local.assessment.Options
import cpf.erakshaapp.data.local.assessment.QuestionDao
import cpf.erakshaapp.data.local.assessment.Question
import cpf.erakshaapp.data.local.chapter.Chapter
import cpf.erakshaapp.data.local.chapter.ChapterDao
import cpf.erakshaapp.data.local.chapterDetail.Post
import cpf.erakshaapp.data.local.chapterDetail.PostDao
import cpf.erakshaapp.data.local.chapterDetail.PostsAttachements
import cpf.erakshaapp.data.local.chapterDetail.PostsImages
import cpf.erakshaapp.data.local.dashboard.Lessons
import cpf.erakshaapp.data.local.dashboard.LessonsDao
import cpf.erakshaapp.data.local.favourite.FavouritePost
import cpf.erakshaapp.data.local.favourite.FavouritePostDao
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaised
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedDao
import cpf.erakshaapp.data.local.user.User
import cpf.erakshaapp.data.local.user.UserDao

/**
 * Room compares this version with the one stored on the device. Changing any listed entity's
 * columns without raising it and adding a migration makes opening an existing database fail.
 * exportSchema = false stops Room from writing the schema out as JSON.
 */
@Database(
    version = 13,
    exportSchema = false,
    entities = [
        FavouritePost::class,
        User::class,
        Lessons::class,
        Chapter::class,
        Post::class,
        PostsImages::class,
        PostsAttachements::class,
        QuestionsRaised::class,
        Question::class,
        Options::class,
        Articles::class
    ]
)

abstract class AppDatabase :RoomDatabase(){

    //Data access objects
    abstract fun questionsRaisedDao(): QuestionsRaisedDao
    /**
     * Each accessor returns a Room-generated DAO bound to this database instance, so all DAOs
     * share its connection and transactions.
     */
    abstract fun articleDao(): ArticleDao
    abstract fun userDao(): UserDao
    abstract fun lessonsDao(): LessonsDao
    abstract fun chapterDao(): ChapterDao
    abstract fun questionDao(): QuestionDao
    abstract fun favPostDao(): FavouritePostDao
    abstract fun postDao(): PostDao

}
