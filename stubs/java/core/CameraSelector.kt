// Stand-in for CameraX's CameraSelector (not public / not served under this name); only the members AppUtils uses.
package core

import config.LensFilter

class CameraSelector(filters: LinkedHashSet<LensFilter>)
