// Stand-in for the image cropper's crop frame (not public / not served under this name); only the members AppUtils uses.
package crop

class Frame
