/*
 * Top-level form of Call.onEnqueue, for callers that pass the call as an argument.
 */
package cpf.erakshaapp.util.ex

import retrofit2.Call
import retrofit2.Response

/**
 * Same as call.onEnqueue(success, error).
 */
fun <T> onEnqueue(call: Call<T>, success: (Response<T>) -> Unit, error: (Throwable) -> Unit) {
    call.onEnqueue(success, error)
}
