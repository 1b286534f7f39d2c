package network

import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

/** The result of one backend request: data on success, error otherwise. */
class ApiResponse<T>(val data: T? = null, val error: VerificationError? = null) {

    fun <R> map(transform: (T) -> R): ApiResponse<R> =
        if (error != null || data == null) ApiResponse(error = error) else ApiResponse(transform(data))
}
