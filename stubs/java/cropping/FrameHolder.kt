// Stand-in for the image cropper's CropFrame (not public / not served under this name); only the members AppUtils uses.
package cropping

import crop.Frame

class FrameHolder(val frame: Frame)
