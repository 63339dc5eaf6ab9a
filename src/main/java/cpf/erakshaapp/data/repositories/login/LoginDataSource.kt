package cpf.erakshaapp.data.repositories.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.user.User
import cpf.erakshaapp.data.local.user.UserStatusResponse

/**
 * Interface for Login Repository to work on user entities
 */

interface LoginDataSource {
    /**
     * Returns at once; the value is set later, only when the server reports status "200", so
     * observers may never get one.
     */
    fun LoginToCyberPeace(username : String,password : String) : MutableLiveData<UserStatusResponse>
    fun getUserFromDb():LiveData<List<User>>
}
