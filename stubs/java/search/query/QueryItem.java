// Stand-in for androidx.sqlite's SupportSQLiteQuery under the names QueryHolder uses.
package search.query;

public interface QueryItem {
    void bind(QueryVisitor visitor);

    String text();
}
