/*
 * An IOException that carries an HTTP status, an error code, optional field errors, and either a
 * string resource id or a server message. The factory functions fill in those fields. The one that
 * takes a BaseNetworkError falls back to a generic 500 error when the body has no usable message.
 * The is-checks compare only statusCode.
 */
package sa.belrario.rahalapp.data.exception

import androidx.annotation.StringRes

import java.io.IOException

import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.response.base.BaseNetworkError
import sa.belrario.rahalapp.data.response.base.ErrorModel

/**
 * localMessage becomes the IOException message. localMsg is -1 whenever the text came from the
 * server, and otherwise it names the string resource to show.
 */
data class CustomException(
    @StringRes val localMsg: Int,
    val localMessage: String?,
    val statusCode: Int,
    val errorCode: Int,
    val errors: List<ErrorModel>?
) : IOException(localMessage) {

    /**
     * String concatenation turns a null message or null errors into the literal text null. Each
     * ErrorModel appears by its toString on its own line.
     */
    val allErrors: String
        get() = message + " \n " + (errors?.joinToString("\n"))


    /**
     * True only for status 422 with at least one error entry; a 422 with null or empty errors
     * gives false.
     */
    fun hasValidationError(): Boolean {
        return statusCode == VALIDATION_ERROR && errors != null && errors.isNotEmpty()
    }

    fun isBadRequest(): Boolean {
        return statusCode == BAD_REQUEST
    }

    fun isUnAuthorized(): Boolean {
        return statusCode == UNAUTHORIZED
    }

    companion object {

        /**
         * These have the same values as the matching NetworkCode constants.
         */
        const val VALIDATION_ERROR = 422
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val INTERNAL_SERVER_ERROR = 500
        const val UPGRADE_REQUIRED = 426


        /**
         * This is created once when the companion object initialises and is shared by every user,
         * while defaultException builds a new instance on each call.
         */
        val DEFAULT = newException(R.string.ERROR_GLOBAL_ERROR, INTERNAL_SERVER_ERROR, 0)

        fun defaultException(): CustomException {
            return CustomException(
                localMsg = R.string.ERROR_GLOBAL_ERROR,
                localMessage = null,
                statusCode = INTERNAL_SERVER_ERROR,
                errorCode = 0,
                errors = null
            )
        }

        fun newException(
            @StringRes localMsg: Int,
            statusCode: Int,
            errorCode: Int
        ): CustomException {
            return CustomException(
                localMsg = localMsg,
                localMessage = null,
                statusCode = statusCode,
                errorCode = errorCode,
                errors = null
            )
        }

        fun newException(
            @StringRes localMsg: Int
        ): CustomException {
            // Status and error code are -1, so none of the is-checks match.
            return CustomException(
                localMsg = localMsg,
                localMessage = null,
                statusCode = -1,
                errorCode = -1,
                errors = null
            )
        }


        fun newException(
            localMessage: String?,
            statusCode: Int,
            errorCode: Int,
            errors: List<ErrorModel>?
        ): CustomException {
            // localMsg is -1 here, so the server text in localMessage is the only message.
            return CustomException(
                localMsg = -1,
                localMessage = localMessage,
                statusCode = statusCode,
                errorCode = errorCode,
                errors = errors
            )
        }

        /**
         * Keeps the HTTP status passed in, not one read from the body. For example, a 422 body
         * with a message and two errors gives statusCode 422, and hasValidationError is then true.
         */
        fun newException(e: BaseNetworkError?, statusCode: Int): CustomException {
            if (e == null) {
                return newException(
                    R.string.ERROR_GLOBAL_ERROR,
                    INTERNAL_SERVER_ERROR,
                    0
                )
            }
            // takeUnless turns an empty message into null, so the elvis return handles both an
            // empty and a missing message.
            val message = e.message.takeUnless { it.isNullOrEmpty() }
                ?: return newException(
                    R.string.ERROR_GLOBAL_ERROR,
                    INTERNAL_SERVER_ERROR,
                    0
                )
            return newException(
                message,
                statusCode,
                e.errorCode,
                e.errors
            )
        }
    }
}
