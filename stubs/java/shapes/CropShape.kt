// Stand-in for the image cropper's crop frame shape (not public / not served under this name); only the members ComposableShadowLambda uses.
package shapes

class CropShape
