// Stand-in name for kotlin.Pair as KindComparator uses it.
package tuples

typealias ValuePair<A, B> = Pair<A, B>
