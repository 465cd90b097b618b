// Stand-in for Compose foundation-layout's PaddingValues (not public / not served under this name); only the members BookmarkContentLambda uses.
package containers

class PaddingSpec
