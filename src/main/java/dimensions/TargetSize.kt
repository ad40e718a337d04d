package dimensions

/** The size an image is decoded to: Coil's Size. */
typealias TargetSize = coil.size.Size
