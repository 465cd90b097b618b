/*
 * Wraps a fixed query string as a QueryItem whose text() returns it unchanged.
 */
package search.query

class QueryHolder(val query: String): QueryItem {
    override fun bind(visitor: QueryVisitor) {
    }

    override fun text(): String {
        return query
    }
}
