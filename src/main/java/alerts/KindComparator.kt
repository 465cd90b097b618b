/*
 * Orders values in one of many ways fixed at construction, where kind picks both the argument type
 * and the ordering rule; any kind not matched from 0 to 18, negatives included, compares Size
 * values by area. Every branch casts both arguments, so values of the wrong type, or null, make
 * compare throw. Some kinds swap the operands to sort in descending order, and some break ties
 * with a second key.
 */
package alerts

import android.util.Size
import capture.RankedEntry
import files.FileNaming
import index.FilterKeys
import index.FilterSpec
import index.IndexSegment
import index.IndexedItem
import java.io.File
import kotlin.math.sign
import layout.LayoutSlot
import local.IndexEntry
import model.FieldReference
import semantics.LayoutEntry
import semantics.PropertyKeys
import support.KeyedItem
import sync.OrderedChange
import util.ValueOrdering

/**
 * Comparator whose ordering is selected by [kind].
 */
class KindComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            // The operands are swapped, so the file modified most recently sorts first.
            0 -> (second as File).lastModified().compareTo((first as File).lastModified())
            1 -> (first as KeyedItem).key.compareTo((second as KeyedItem).key)
            2 -> (first as RankedEntry).rank.compareTo((second as RankedEntry).rank)
            // The swapped operands give descending name order, so "b.log" sorts before "a.log".
            3 -> (second as File).name.compareTo((first as File).name)
            // Only the leading FileNaming.prefixLength characters are compared, so names that
            // differ only after that prefix compare as equal.
            4 -> sharedPrefix((first as File).name, (second as File).name)
            5 -> {
                val left = first as ByteArray
                val right = second as ByteArray
                // Length decides first, so any shorter array sorts before a longer one whatever
                // its content: [9] comes before [0, 0].
                if (left.size != right.size) {
                    left.size - right.size
                } else {
                    for (index in left.indices) {
                        if (left[index] != right[index]) {
                            // The signed byte difference is returned, so bytes at or above 0x80
                            // count as negative. For [1, 2] against [1, 5] the result is 2 - 5 =
                            // -3.
                            return left[index] - right[index]
                        }
                    }
                    0
                }
            }
            6 -> {
                val leftDoc = first as IndexEntry
                val rightDoc = second as IndexEntry
                // Version is the main key and the key only breaks ties. Kind 7 uses the opposite
                // priority.
                val orderResult = leftDoc.version.compareWith(rightDoc.version)
                if (orderResult == 0) ValueOrdering.compare(leftDoc.key, rightDoc.key) else orderResult
            }
            7 -> {
                val leftDoc = first as IndexEntry
                val rightDoc = second as IndexEntry
                val keyResult = ValueOrdering.compare(leftDoc.key, rightDoc.key)
                if (keyResult == 0) leftDoc.version.compareWith(rightDoc.version) else keyResult
            }
            // The swapped operands sort larger values first.
            8 -> (second as Long).compareTo(first as Long)
            9 -> {
                val leftDoc = first as IndexedItem
                val rightDoc = second as IndexedItem
                // Items are ordered by offset sequence, and the key decides only among equal
                // sequences.
                val cmp = leftDoc.offset.sequence.compareTo(rightDoc.offset.sequence)
                if (cmp == 0) leftDoc.key.compareTo(rightDoc.key) else cmp
            }
            10 -> {
                val leftRef = first as FieldReference
                val rightRef = second as FieldReference
                ValueOrdering.compare(leftRef.value, rightRef.value)
            }
            11 -> (first as IndexSegment).compareWith(second as IndexSegment)
            12 -> {
                val leftFilter = first as FilterSpec
                val rightFilter = second as FilterSpec
                FilterKeys.keyOf(leftFilter).compareWith(FilterKeys.keyOf(rightFilter))
            }
            13 -> {
                val leftNode = first as OrderedChange
                val rightNode = second as OrderedChange
                leftNode.position.compareWith(rightNode.position)
            }
            // Natural ordering, so the two arguments must be comparable with each other.
            14 -> (first as Comparable<Any?>).compareTo(second as Comparable<Any?>)
            15 -> {
                val leftNode = first as androidx.compose.ui.node.a_2
                val rightNode = second as androidx.compose.ui.node.a_2
                // Values reached through t0_3.o.t0 decide the order, and t() is compared only when
                // they are equal.
                val leftDepth = leftNode.t0_3.o.t0
                val rightDepth = rightNode.t0_3.o.t0
                if (leftDepth == rightDepth) {
                    leftNode.t().compareTo(rightNode.t())
                } else {
                    leftDepth.compareTo(rightDepth)
                }
            }
            16 -> {
                val leftPlacement = first as LayoutEntry
                val rightPlacement = second as LayoutEntry
                // A missing zOrder counts as 0, so such entries sort after negative z values and
                // before positive ones.
                val leftZ = ((leftPlacement.config.values[PropertyKeys.zOrder] ?: 0.0f) as Number).toFloat()
                val rightZ = ((rightPlacement.config.values[PropertyKeys.zOrder] ?: 0.0f) as Number).toFloat()
                leftZ.compareTo(rightZ)
            }
            17 -> {
                // Pairs are ordered by second minus first, with the smaller span first. (2, 5)
                // spans 3 and (0, 10) spans 10, which gives 3 - 10 = -7.
                val leftPair = first as Pair<*, *>
                val rightPair = second as Pair<*, *>
                (leftPair.second as Number).toInt() - (leftPair.first as Number).toInt() -
                    ((rightPair.second as Number).toInt() - (rightPair.first as Number).toInt())
            }
            18 -> {
                val leftEntry = first as LayoutSlot
                val rightEntry = second as LayoutSlot
                leftEntry.order.compareTo(rightEntry.order)
            }
            else -> {
                // Widening to Long keeps width times height from overflowing Int. For 1920x1080
                // (2073600) against 1280x720 (921600), the sign of the difference is 1.
                val leftSize = (first as Size).width.toLong() * first.height
                val rightSize = (second as Size).width.toLong() * second.height
                (leftSize - rightSize).sign
            }
        }
    }

    /**
     * Both names must be at least FileNaming.prefixLength characters long, or substring throws
     * StringIndexOutOfBoundsException.
     */
    private fun sharedPrefix(first: String, second: String): Int {
        val prefixLength = FileNaming.prefixLength
        val leftPrefix = first.substring(0, prefixLength)
        val rightPrefix = second.substring(0, prefixLength)
        return leftPrefix.compareTo(rightPrefix)
    }
}
