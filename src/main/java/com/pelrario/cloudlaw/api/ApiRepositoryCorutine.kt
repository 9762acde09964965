/*
 * Holds one lazily created ApiRepositoryCorutine instance in the companion object.
 */
package com.pelrario.cloudlaw.api

class ApiRepositoryCorutine {

    companion object {
        private var INSTANCE: ApiRepositoryCorutine? = null

        var shared: ApiRepositoryCorutine = INSTANCE ?: ApiRepositoryCorutine().also { INSTANCE = it }
    }
}
