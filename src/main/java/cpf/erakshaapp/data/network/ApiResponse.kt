/*
 * Turns a Retrofit Response or a thrown error into one result holding the code, a body when
 * successful, and an error message otherwise.
 */
package cpf.erakshaapp.data.network

import retrofit2.Response
import java.io.IOException

class ApiResponse<T> {
    val code: Int
    val body: T?
    val errorMessage: String?

    constructor(error: Throwable) {
        // A thrown error has no HTTP status, so 500 is used, which also makes isSuccessful false.
        code = 500
        body = null
        errorMessage = error.message
    }

    constructor(response: Response<T>) {
        code = response.code()
        if (response.isSuccessful) {
            body = response.body()
            errorMessage = null
        } else {
            var message: String? = null
            try {
                // Reading errorBody consumes it, and a failed read leaves message null.
                message = response.errorBody()?.string()
            } catch (ignored: IOException) {
            }

            // An empty or blank error body falls back to the HTTP reason phrase.
            if (message == null || message.trim().isEmpty()) {
                message = response.message()
            }
            errorMessage = message
            body = null
        }
    }

    /**
     * The value comes from code alone, so a 204 counts as successful with a null body.
     */
    val isSuccessful: Boolean
        get() = code in 200..299
}
