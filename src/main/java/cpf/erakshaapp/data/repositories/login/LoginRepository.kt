/*
 * Signs a user in through the login call on APIs and keeps the returned user in the local UserDao
 * table. LoginToCyberPeace returns an empty MutableLiveData at once and fills it later, from the
 * success callback given to onEnqueue. It does so only when the HTTP call succeeds and the body's
 * status text equals "200". It then passes the user list to storeUserInDb, which writes the first
 * entry on an RxJava io thread, and getUserFromDb reads that table back.
 */
package cpf.erakshaapp.data.repositories.login

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.user.User
import cpf.erakshaapp.data.local.user.UserDao
import cpf.erakshaapp.data.local.user.UserStatusResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.util.ex.onEnqueue
import cpf.erakshaapp.util.logConsole
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for the login and the locally stored user
 */

@Singleton
class LoginRepository @Inject constructor(
    private var api: APIs, private val dao: UserDao,private var context: Context
) : LoginDataSource {

    override fun LoginToCyberPeace(
        username: String,
        password: String
    ): MutableLiveData<UserStatusResponse> {

        // Observers get a value only on the "200" path; every other outcome leaves this LiveData
        // unset.
        val data = MutableLiveData<UserStatusResponse>()
        onEnqueue(api.login(username,password), {
            if(it.isSuccessful){
                val response = ApiResponse<UserStatusResponse>(it)
                // The status is compared as text, so a null body or any status other than exactly
                // "200" falls to the else branch.
                if(response.body?.status.equals("200")){
                    logConsole("Login Code ${response.body?.status}")
                    if (response.isSuccessful) {
                        data.value = response.body
                        data.value?.user?.let {
                            storeUserInDb(it)
                        }
                    } else {
                        Toast.makeText(context,"",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // A null body or user list counts as size 0, so the error toast shows only
                    // when a first user entry exists.
                    if ((it.body()?.user?.size ?: 0) > 0) {
                        Toast.makeText(context,
                            it.body()?.user?.get(0)?.error + "",
                            Toast.LENGTH_SHORT).show()

                    }
                    logConsole("Invalid username or password")

                }

            }
        }, {
            logConsole("Error in user login: $it")

        })
        return data
    }

    /**
     * Copies only user_id, username, email and phone from the first entry into a new User.
     */
    fun storeUserInDb(users: List<User>){
        // only the first user is inserted
        val userToBeInserted = User(
            users[0].user_id,users[0].username,users[0].email,users[0].phone,""
        )
        // fromCallable defers the insert so that it runs on Schedulers.io() rather than on the
        // callback's thread.
        Observable.fromCallable { dao.insertUser(userToBeInserted) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                logConsole("Inserted ${users.size} user from API in DB...")
            }
    }

    /**
     * Only reads the local table and makes no network call.
     */
    override fun getUserFromDb(): LiveData<List<User>> {
        logConsole("user ${dao.getAllUser()}")
      return  dao.getAllUser()
    }

}
