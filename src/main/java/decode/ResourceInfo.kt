package decode

/** An image source that is an Android resource, with its density: Coil's ResourceMetadata. */
typealias ResourceInfo = coil.decode.ResourceMetadata
