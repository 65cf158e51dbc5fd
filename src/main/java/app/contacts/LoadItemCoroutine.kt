/*
 * Runs as a suspend lambda for an ItemDialogFragment. On first entry it reads the fragment's
 * profile and, if there is one, submits a ContactNameResolver request with the profile id, the
 * profile number, the item type and the item id. label tracks the state: 0 before the request and
 * 1 once it has been started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contacts

import com.google.android.gms.internal.measurement.X1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class LoadItemCoroutine(
    private val owner: ItemDialogFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as LoadItemCoroutine).invokeSuspend(Result.success<Any?>(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadItemCoroutine(owner, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only labels 0 and 1 are valid; any other label means resume was called before invoke,
        // and that is rejected.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            X1_2.A(result.value)
        } else {
            X1_2.A(result.value)
            val f = owner
            val p0 = f.profile
            // Nothing to load without a profile
            if (p0 != null) {
                val loader = ContactNameResolver.getInstance(f.requireContext())
                val a1 = p0.id
                val b1 = p0.number
                val w0 = f.itemType
                val u0 = f.itemId
                // label is set to 1 before the request starts, so if it suspends, the later resume
                // takes the label-1 branch and completes with Unit.
                label = 1
                val o1 = (suspend { loader.submitRequest(a1, b1, w0, u0) }).startCoroutineUninterceptedOrReturn(this)
                if (o1 === COROUTINE_SUSPENDED) {
                    return o1
                }
            }
        }
        return Unit
    }
}
