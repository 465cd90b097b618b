// Stand-in for CameraX's LensFacingCameraFilter (not public / not served under this name); only the members AppUtils uses.
package config

class LensFilter(lensFacing: Int)
