// Stand-in for kotlin.sequences.generateSequence as R8 left it; only the member CallbackLambda calls.
package sequences

object SequenceBuilders {
    fun generate(seed: Any?, next: (Any?) -> Any?): Sequence<Any?> = throw UnsupportedOperationException("stand-in")
}
