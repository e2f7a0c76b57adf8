package com.android.launcher3

/**
 * Adapts a suspend interface method by running its call and resuming the caller's continuation
 * with the body, or with Unit when isUnitBody is set.
 */
class SuspendCallAdapter(
  method: MethodHolder,
  responseConverter: ResponseConverter,
  options: RetrofitOptions,
  val adapter: CallAdapterDelegate,
  val isUnitBody: Boolean
) : SuspendAdapterBase(method, responseConverter, options) {

  @Suppress("UNCHECKED_CAST")
  override fun adapt(method: ReflectMethod, args: Array<Any?>): Any? {
    // The cast only widens the generic type so both await helpers accept the same call.
    val call = adapter.adapter(method) as Call<Any?>

    // The continuation is always the last argument of a suspend call.
    val continuation = args[args.size - 1] as ValueBuilder<Any?>

    return try {
      if (isUnitBody) {
        CallExtensions.awaitUnit(call as Call<Unit?>, continuation)
      } else {
        CallExtensions.await(call, continuation)
      }
    } catch (e: VirtualMachineError) {
      throw e
    } catch (e: ThreadDeath) {
      throw e
    } catch (e: LinkageError) {
      throw e
    } catch (e: Throwable) {
      // Fatal JVM errors propagate; any other failure is handed to the continuation.
      CallExtensions.suspendAndThrow(e, continuation)
      // The marker tells the caller the result arrives through the continuation, not this return
      // value.
      SuspendMarker.COROUTINE_SUSPENDED
    }
  }
}
