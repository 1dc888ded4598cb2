/*
 * Signals that a coroutine Job was cancelled and keeps that job for callers. Two instances are
 * equal when their message, job and cause match, and no stack trace is ever captured.
 */
package jobcancel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(ExperimentalCoroutinesApi::class)
internal class JobCancellationException(
    message: String?,
    cause: Throwable?,
    @Transient @JvmField val job: Job
) : CancellationException(message), CopyableThrowable<JobCancellationException> {
  init {
    // The superclass constructor takes only a message, so a given cause is attached here.
    if (cause != null) initCause(cause)
  }

  /**
   * Returning null tells coroutines not to copy this exception when rebuilding stack traces.
   */
  override fun createCopy(): JobCancellationException? = null

  @Suppress("ThrowableNotThrown")
  override fun equals(other: Any?): Boolean =
      other === this ||
          (other is JobCancellationException && other.message == message && other.job == job && other.cause == cause)

  @Suppress("ThrowableNotThrown")
  override fun fillInStackTrace(): Throwable {
    // Leaving the trace empty keeps each new exception cheap to create.
    stackTrace = emptyArray()
    return this
  }

  override fun hashCode(): Int {
    var result = message!!.hashCode()
    result = 31 * result + job.hashCode()
    result = 31 * result + (cause?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "${super.toString()}; job=$job"
}
