/*
 * Supplies users from two independent places: a network call by id, and a local DAO. The network
 * path returns a fresh MutableLiveData that is filled only when the call succeeds. The local path
 * inserts users on an io thread and exposes all stored users as LiveData. Nothing here saves a
 * fetched user; a caller must pass it to storeUserInDb.
 */
package cpf.erakshaapp.data.repositories.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.user.User
import cpf.erakshaapp.data.local.user.UserDao
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(
    private var api: APIs,
    private var dao: UserDao,
    private val prefs: AppPreferenceHelper
) : UserDataSource {

   override fun getUser(userId: String): MutableLiveData<User> {
        return getUserFromApi(userId)
    }

    /**
     * Returns the LiveData at once while it is still empty. Its value is set later, and only when
     * both the HTTP response and the ApiResponse wrapper report success. On any failure it stays
     * unset, with no error value sent.
     */
    private fun getUserFromApi(userId:String): MutableLiveData<User> {
        val data = MutableLiveData<User>()
        api.getUserById(userId).onEnqueue({
            if (it.isSuccessful) {
                val response = ApiResponse(it)
                if (response.isSuccessful) {
                    data.value = response.body
                }
            }
        },
            { })
        return data
    }

    /**
     * Runs the insert on an io thread, so the caller is not blocked; the empty subscribe ignores
     * the result.
     */
    fun storeUserInDb(user: User) {
        Observable.fromCallable { dao.insertUser(user) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
            }
    }
    override fun getUserFromDb(): LiveData<List<User>> {
        // getAllUser is called twice: once to build the log text and once for the LiveData that is
        // returned.
        logConsole("user ${dao.getAllUser() }")
        return dao.getAllUser()
    }

}
