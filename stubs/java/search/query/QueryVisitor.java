// Stand-in for androidx.sqlite's SupportSQLiteProgram; QueryHolder binds nothing to it.
package search.query;

public interface QueryVisitor {
}
