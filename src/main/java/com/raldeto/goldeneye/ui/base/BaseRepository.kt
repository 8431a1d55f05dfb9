/*
 * Provides a base for repositories that wrap Retrofit calls so that failures come back as Response
 * objects. A non-2xx response is rebuilt as an error response with the same code and a fixed
 * message body. A thrown exception becomes a code-500 error response whose message depends on the
 * exception type.
 */
package com.raldeto.goldeneye.ui.base

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

open class BaseRepository {
    /**
     * Never throws for failed calls; errors and exceptions both come back as unsuccessful
     * Responses. Only the caller's cancellation goes on as it is.
     */
    protected suspend fun <J> safeApiCall(
        apiCall: suspend () -> Response<J>
    ): Response<J> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                response
            } else {
                handleError(response)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleException(e)
        }
    }

    // Handle API errors
    private fun <J> handleError(response: Response<J>): Response<J> {
        // For example, 404 gives "Not Found - Resource not found", while 418 gives "Unknown error:
        // " plus the response's reason phrase.
        val errorMessage = when (response.code()) {
            400 -> "Bad Request - Invalid data"
            401 -> "Unauthorized - Invalid credentials"
            403 -> "Forbidden - Access denied"
            404 -> "Not Found - Resource not found"
            500 -> "Internal Server Error - Try again later"
            503 -> "Service Unavailable - Try again later"
            else -> "Unknown error: ${response.message()}"
        }
        // The server's own error body is dropped; only the code and this message remain.
        return Response.error(response.code(), errorMessage.toResponseBody())
    }

    // Handle exceptions as error responses
    private fun <J> handleException(e: Exception): Response<J> {
        val errorMessage = when (e) {
            is IOException -> "Network error: ${e.message}"
            is HttpException -> "HTTP error: ${e.message}"
            else -> "Unknown error: ${e.localizedMessage}"
        }
        // Every exception maps to 500, so a network failure and a real server 500 differ only in
        // the body text.
        return Response.error(500, errorMessage.toResponseBody())
    }
}
