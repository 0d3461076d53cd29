/*
 * Bridges a Retrofit Callback to a suspended coroutine: a failure resumes the continuation with
 * the throwable, and every HTTP response, error codes included, resumes it with the Response
 * object.
 */
package app.retrofit

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CoroutineCallback (private val continuation: Continuation<Any>):
    Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        continuation.resume(response)
    }
}
