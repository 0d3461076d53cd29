/*
 * Turns HTTP status codes into yes/no checks and into exceptions. Each check compares against the
 * fixed constants below. getNetworkExceptionByCode turns 401 into InvalidUserException. It turns
 * every other code, including 200, into a CustomException that uses the code as both its status
 * and its error code.
 */
package sa.belrario.rahalapp.data

import java.io.IOException

import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.data.exception.InvalidUserException
import sa.belrario.rahalapp.data.response.base.ErrorModel

object NetworkCode {

    const val OK = 200
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404
    const val VALIDATION_ERROR = 422
    const val INTERNAL_SERVER_ERROR = 500
    const val UPGRADE_REQUIRED = 426

    fun isOK(code: Int): Boolean {
        return code == OK
    }

    fun isInvalidUser(code: Int): Boolean {
        return code == UNAUTHORIZED
    }

    /**
     * 401, 404 and 426 return false here; 401 is matched by isInvalidUser instead.
     */
    fun isNetworkError(code: Int): Boolean {
        return code == INTERNAL_SERVER_ERROR
                || code == VALIDATION_ERROR
                || code == BAD_REQUEST
                || code == FORBIDDEN
    }

    fun getNetworkExceptionByCode(
        code: Int,
        message: String?,
        errors: List<ErrorModel>?
    ): IOException {
        return when (code) {
            // For 401 the message and errors are dropped, so callers get only the exception type.
            UNAUTHORIZED -> InvalidUserException()
            else -> CustomException.newException(
                message,
                code,
                code,
                errors
            )
        }
    }

}
