// Stand-in for Compose runtime's State (not public / not served under this name); only the members BookmarkContentLambda, PremiumItemLambda use.
package runtime;

public interface ContentSlot {
    Object getValue();
}
