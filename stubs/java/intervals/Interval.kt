// Stand-in for Compose foundation's IntervalList.Interval (not public / not served under this name); only the members AppUtils uses.
package intervals

class Interval {
    val startIndex: Int get() = throw UnsupportedOperationException("stand-in")
}
