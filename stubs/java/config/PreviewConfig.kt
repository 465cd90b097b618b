// Stand-in for CameraX's PreviewConfig (not public / not served under this name); only the members AppUtils uses.
package config

class PreviewConfig(options: Any)
