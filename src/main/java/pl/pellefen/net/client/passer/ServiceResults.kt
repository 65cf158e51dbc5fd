package pl.pellefen.net.client.passer

/** The outcome of a pass service call: success, or one of the PassError kinds. */
interface ServiceActionResult

/** The call went through. */
object ServiceSuccess : PassError

/** The call failed on the network, before any answer. */
object ServiceError : PassError
