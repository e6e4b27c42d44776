/*
 * Makes the caller throw only after it has genuinely suspended and been resumed on its own
 * interceptor.
 */
package app.core

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends first and delivers the exception through a dispatch.
suspend fun suspendAndThrow(exception: Exception): Unit {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) { continuation.intercepted().resumeWithException(exception) }
        // Returning this marker means the exception can arrive only through the dispatched resume.
        kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
