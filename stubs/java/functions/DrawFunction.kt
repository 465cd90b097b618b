// Stand-in for the image cropper's custom overlay draw function type (not public / not served under this name); only the members AppUtils uses.
package functions

typealias DrawFunction = (Any?, Any?, Any?, Any?) -> Any?
