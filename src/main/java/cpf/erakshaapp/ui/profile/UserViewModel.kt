/*
 * Gives the profile screen LoginRepository's database-backed list of users as LiveData, passed
 * straight through without any caching or transformation of its own.
 */
package cpf.erakshaapp.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.user.User
import cpf.erakshaapp.data.repositories.login.LoginRepository

import javax.inject.Inject

class UserViewModel @Inject constructor(
    private val userRepository: LoginRepository
) : ViewModel() {

    fun getUserfromDb(): LiveData<List<User>> = userRepository.getUserFromDb()

}
