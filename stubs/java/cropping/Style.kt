// Stand-in for the image cropper's CropStyle (not public / not served under this name); only the members AppUtils uses.
package cropping

class Style
