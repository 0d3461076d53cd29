/*
 * Builds the Retrofit instance that the API interfaces run on. It sets the base URL from build
 * config and an OkHttp client with a header interceptor, disabled logging and NetworkErrorHandler.
 * It also adds a Moshi converter and an RxJava3 call adapter. setupRetrofit is the entry point:
 * createClient builds the OkHttp client first and hands it to the Retrofit builder. The header
 * interceptor reads the language and token from the managers on every request, so changes made
 * after setup take effect without a rebuild.
 */
package sa.belrario.rahalapp.data.service

import android.content.Context

import com.squareup.moshi.Moshi

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import java.util.concurrent.TimeUnit

import storage.PrefsManager
import storage.UserManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import sa.belrario.rahalapp.BuildConfig
import sa.belrario.rahalapp.data.exception.NetworkErrorHandler

/**
 * NetworkFactory is a network factory to initiate network connections.
 */
class NetworkFactory(
    val userManager: UserManager,
    val prefsManager: PrefsManager,
    val appContext: Context
) {

    /**
     * @return New [Retrofit]
     */
    fun setupRetrofit(): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(BuildConfig.BASE_URL)

        return createClient(retrofitBuilder)
    }

    private fun createClient(retrofitBuilder: Retrofit.Builder): Retrofit {
        val okHttpBuilder = OkHttpClient.Builder()
        with(okHttpBuilder) {
            // Interceptors run in the order they are added, so the header interceptor sees each
            // request first and NetworkErrorHandler sees it last.
            addInterceptor(headerInterceptor)
            // Each timeout is 2 minutes: the constants are 2 and the unit here is minutes.
            connectTimeout(CONNECTION_TIME_OUT, TimeUnit.MINUTES)
            readTimeout(READ_TIME_OUT, TimeUnit.MINUTES)
            writeTimeout(WRITE_TIME_OUT, TimeUnit.MINUTES)

            addInterceptor(HttpLoggingInterceptor().apply {
                // Level NONE keeps the logging interceptor in the chain but makes it log nothing.
                level = HttpLoggingInterceptor.Level.NONE
            })

            addInterceptor(NetworkErrorHandler())
            generateBuilder(okHttpBuilder)
        }


        with(retrofitBuilder) {
            client(okHttpBuilder.build())
            addConverterFactory(MoshiConverterFactory.create(createMoshi()))
            // Call adapter factory for the service calls
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }

        return retrofitBuilder.build()
    }


    private fun generateBuilder(okHttpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return okHttpBuilder
    }

    /**
     * @return [Moshi] and convert [Retrofit] objects to json using [MoshiConverterFactory]
     */
    private fun createMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    /**
     * @return [Interceptor] to configure [Retrofit] headers
     */
    private val headerInterceptor: Interceptor
        get() = Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder()

            with(requestBuilder) {
                // Both language headers come from the saved app language, which is read fresh on
                // each request.
                addHeader("Content-Language", prefsManager.getAppLanguage())
                addHeader("Accept-Language", prefsManager.getAppLanguage())
                addHeader("Content-Type", "application/json")
                addHeader("version", BuildConfig.VERSION_NAME)
                addHeader("platform", "android")
                // Authorization is added only when the stored token is non-empty. Otherwise the
                // request goes out without it.
                if (userManager.authorizationManager.getToken()?.isNotEmpty() == true)
                    addHeader(
                        "Authorization", "Bearer ${userManager.authorizationManager.getToken() ?: ""}"
                    )
            }

            chain.proceed(requestBuilder.build())
        }

    companion object {

        /**
         * Network request setting.
         */
        private const val CONNECTION_TIME_OUT = 2L
        private const val READ_TIME_OUT = 2L
        private const val WRITE_TIME_OUT = 2L
    }

}
