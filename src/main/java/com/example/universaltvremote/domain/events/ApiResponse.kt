/*
 * Generic four-state result wrapper where only Success carries data and only Failure an error
 * message.
 */
package com.example.universaltvremote.domain.events

sealed class ApiResponse<T> {
     class Loading<T>() : ApiResponse<T>()
     class Success<T>(var data : T) : ApiResponse<T>()
     class Failure<T>(var error : String) : ApiResponse<T>()
     class Empty<T>() : ApiResponse<T>()
}
