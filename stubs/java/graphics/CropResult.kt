// Stand-in for the image cropper's crop result state (not public / not served under this name); only the members ComposableUpdateLambda uses.
package graphics

class CropResult
