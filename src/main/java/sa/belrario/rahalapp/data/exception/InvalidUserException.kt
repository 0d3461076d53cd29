/*
 * Signals a 401 status; it carries no message or cause.
 */
package sa.belrario.rahalapp.data.exception

import java.io.IOException

class InvalidUserException : IOException()
