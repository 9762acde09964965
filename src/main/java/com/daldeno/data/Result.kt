package com.daldeno.data

/**
 * A generic class that holds either a result value or an error.
 */
sealed class Result<out T : Any> {

    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=${data.toString()}]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
