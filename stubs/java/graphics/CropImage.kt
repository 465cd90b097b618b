// Stand-in for the image cropper's crop outline (not public / not served under this name); only the members CanvasDrawLambda, ComposableElementLambda use.
package graphics

class CropImage
