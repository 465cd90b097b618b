// Stand-in for Compose ui's ImageVector (not public / not served under this name); only the members BookmarkContentLambda uses.
package vector

class VectorImage
