/*
 * Turns an SDK instance and an optional Result into a Success or Failure view state.
 */
package consent.ui

import common.Result
import errors.InvalidDataError
import errors.NoDataError

sealed class ViewState {
    class Success(
        val value: ConsentService
    ) : ViewState()

    class Failure(
        val cause: Throwable
    ) : ViewState()

    companion object {
        fun fromResult(
            sdk: ConsentService?,
            result: Result<*>?
        ): ViewState {
            val error: Throwable? = result?.exceptionOrNull()
            // Checks run in order. A result's exception wins first. Next, a null sdk gives
            // NoDataError. Last, a null or unsuccessful result gives InvalidDataError. For
            // example, a successful result with a null sdk yields NoDataError.
            return when {
                error != null -> Failure(error)
                sdk == null -> Failure(NoDataError())
                result?.isSuccess != true -> Failure(InvalidDataError())
                else -> Success(sdk)
            }
        }
    }
}
