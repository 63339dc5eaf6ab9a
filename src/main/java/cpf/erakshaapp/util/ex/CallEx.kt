package cpf.erakshaapp.util.ex

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Enqueues the call. Every HTTP reply goes to onResponse (callers check isSuccessful); a failure,
 * cancelling included, goes to onError. Retrofit runs both on the main thread.
 */
fun <T> Call<T>.onEnqueue(onResponse: (Response<T>) -> Unit, onError: (Throwable) -> Unit) {
    // Retrofit calls exactly one of the two callbacks, and only once.
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Error statuses arrive here too, not in onError.
            onResponse.invoke(response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onError.invoke(t)
        }
    })
}
