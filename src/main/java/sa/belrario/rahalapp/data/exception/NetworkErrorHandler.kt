/*
 * An OkHttp interceptor that passes responses with status codes outside 400 through 500 on
 * unchanged. For codes inside that range, it reads the body as JSON into BaseNetworkError with a
 * fresh Moshi adapter. It wraps the result in a CustomException, closes the response and throws.
 * Any failure while reading or parsing gives the default 500 exception instead.
 */
package sa.belrario.rahalapp.data.exception

import com.squareup.moshi.Moshi

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import sa.belrario.rahalapp.data.response.base.BaseNetworkError

class NetworkErrorHandler : Interceptor {

    private fun getNetworkException(response: Response?): CustomException {
        try {
            if (response == null) {
                return CustomException.defaultException()
            }
            val body: ResponseBody? = response.body
            return if (body == null) {
                CustomException.defaultException()
            } else {
                // bytes() reads the whole body and uses it up, so it can be read only once.
                val errorBody = String(body.bytes())
                val moshi = Moshi.Builder()
                    .build()
                val adapter = moshi.adapter(
                    BaseNetworkError::class.java
                )
                val networkError = adapter.fromJson(errorBody)
                CustomException.newException(networkError, response.code)
            }
        } catch (e: Throwable) {
            return CustomException.defaultException()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val httpResponse = response.toString()
        val responseCode = response.code

        // 4xx and 500 responses are turned into a CustomException parsed from the error body
        if (responseCode in 400..500) {
            val networkException = getNetworkException(response)
            // The response is closed before throwing, because the caller never receives it to
            // close.
            response.close()
            // The exception is an IOException subclass, so it reaches the caller as a failed call.
            throw networkException
        }
        return response
    }
}
