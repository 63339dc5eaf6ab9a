/*
 * Declares the two user lookups: a fetch by id that delivers its result through observable data,
 * and the list of stored users.
 */
package cpf.erakshaapp.data.repositories.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.user.User

interface UserDataSource {
    fun getUser(userId: String): MutableLiveData<User>
    fun getUserFromDb(): LiveData<List<User>>
}
