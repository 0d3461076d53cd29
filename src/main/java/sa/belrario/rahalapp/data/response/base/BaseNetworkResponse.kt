/*
 * Unwraps a BaseNetworkModel when the call succeeded and otherwise throws the exception that
 * NetworkCode builds from the code, message and errors.
 */
package sa.belrario.rahalapp.data.response.base

import sa.belrario.rahalapp.data.NetworkCode

/**
 * Throws if success is false or errorCode is not NetworkCode.OK; otherwise returns data, which can
 * still be null.
 */
fun <T> BaseNetworkModel<T>.toData() = if (success.not() || errorCode != NetworkCode.OK) {
    throw NetworkCode.getNetworkExceptionByCode(errorCode, message, errors)
} else data


/**
 * Also throws on a null message, so a non-null message String is returned.
 */
fun <T> BaseNetworkModel<T>.toMessage() = if (success.not() || errorCode != NetworkCode.OK || message == null) {
    throw NetworkCode.getNetworkExceptionByCode(errorCode, message, errors)
} else message
