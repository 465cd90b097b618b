// Stand-in for Compose ui's UiApplier (not public / not served under this name); only the members BookmarkContentLambda, PremiumItemLambda use.
package runtime

class NodeApplier
