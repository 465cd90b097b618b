package app.ui.cache

import Q0.f_2

/**
 * Data-class equality compares both the vector and configFlags, so entries with equal vectors but
 * different flags differ.
 */
internal data class ImageVectorEntry(val imageVector: f_2, val configFlags: Int)
