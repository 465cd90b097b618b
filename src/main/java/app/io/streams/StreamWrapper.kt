/*
 * Output stream that sends each write to one of two targets fixed at construction: kind 0 passes
 * bytes to a ByteSink through writeBytes, and kind 1 forwards writes and flush to a
 * FileOutputStream. For the sink, single-byte and whole-array writes both end up in the
 * three-argument write.
 */
package app.io.streams

import java.io.FileOutputStream
import java.io.OutputStream

/**
 * [OutputStream] that writes either to a [ByteSink] or to a [FileOutputStream]. This is
 * only internal.
 */
internal class StreamWrapper private constructor(
    private val kind: Int,
    private val target: Any
) : OutputStream() {
    /**
     * Kind 0 pairs with the ByteSink target, and every cast in the write methods relies on this
     * pairing.
     */
    internal constructor(target: ByteSink) : this(0, target)
    internal constructor(target: FileOutputStream) : this(1, target)

    private fun clearState() {}

    override fun write(i: Int) {
        when (kind) {
            // Wraps the byte in a one-element array so the sink path reuses the three-argument
            // write.
            0 -> write(byteArrayOf(i.toByte()), 0, 1)
            else -> (target as FileOutputStream).write(i)
        }
    }

    override fun write(b: ByteArray) {
        when (kind) {
            1 -> (target as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    override fun write(bytes: ByteArray, off: Int, len: Int) {
        when (kind) {
            // The sink takes the offset first, then the array, then the length.
            0 -> (target as ByteSink).writeBytes(off, bytes, len)
            else -> (target as FileOutputStream).write(bytes, off, len)
        }
    }

    override fun flush() {
        when (kind) {
            0 -> super.flush()
            else -> (target as FileOutputStream).flush()
        }
    }

    override fun close() {
        when (kind) {
            0 -> super.close()
            else -> {
            }
        }
    }
}
