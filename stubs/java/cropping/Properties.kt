// Stand-in for the image cropper's CropProperties (not public / not served under this name); only the members AppUtils uses.
package cropping

class Properties
