/*
 * Acts as a two-argument function reference whose behavior is chosen by variant. Variant 0 decides
 * whether a descriptor element should be treated as present and records that decision on the
 * ElementTracker receiver. Every other variant forwards to BindingHost.combine.
 */
package app.json

import binding.BindingContext
import binding.BindingHost
import binding.BindingSource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.descriptors.SerialDescriptor

class ReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val desc = p1 as SerialDescriptor
                val idx = (p2 as Number).toInt()
                val adapter = receiver as ElementTracker
                // True only when the element is required and its type is nullable. An optional
                // element, or a required non-nullable one, yields false.
                val isContexted = !desc.isElementOptional(idx) && desc.getElementDescriptor(idx).isNullable
                adapter.lastMatch = isContexted
                isContexted
            }
            else -> BindingHost.combine(receiver as BindingHost, p1 as BindingSource, p2 as BindingContext)
        }
    }
}
