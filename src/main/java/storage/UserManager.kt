package storage

import com.squareup.moshi.Moshi
import sa.belrario.rahalapp.data.response.UserResponse

/**
 * The signed-in driver's session: the token and the user saved at verification.
 */
class UserManager(val prefs: PrefsManager) {

    private val userAdapter = Moshi.Builder().build().adapter(UserResponse::class.java)

    val authorizationManager: PrefsManager
        get() = prefs

    val currentUser: UserResponse?
        get() = prefs.getString("user", null)?.let { userAdapter.fromJson(it) }

    /**
     * A null user removes the saved one.
     */
    fun saveUser(user: UserResponse?) = prefs.putString("user", user?.let { userAdapter.toJson(it) })

    /**
     * This clears the whole preference file, not only the session keys.
     */
    fun clearSession() = prefs.clear()
}
