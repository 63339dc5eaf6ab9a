/*
 * Passes the login credentials straight to the injected LoginRepository and returns the LiveData
 * it gives back, which LoginFragment observes for the UserStatusResponse.
 */
package cpf.erakshaapp.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cpf.erakshaapp.data.local.user.UserStatusResponse
import cpf.erakshaapp.data.repositories.login.LoginRepository
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel() {
    fun LoginToCyberPeace(username: String, password: String): MutableLiveData<UserStatusResponse> {
        return repository.LoginToCyberPeace(username, password)
    }
}
