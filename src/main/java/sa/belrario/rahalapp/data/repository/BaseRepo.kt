/*
 * Base for repositories sharing ApiServices; profileRepo and userManager are lateinit, so each
 * must be set before use.
 */
package sa.belrario.rahalapp.data.repository

import storage.UserManager
import sa.belrario.rahalapp.data.service.ApiServices

open class BaseRepo(val apiServices: ApiServices) {

    lateinit var profileRepo: ProfileRepo

    lateinit var userManager: UserManager
}
