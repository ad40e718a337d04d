package decode

/** A decoded drawable and whether it was sampled: Coil's DecodeResult. */
typealias DecodedImage = coil.decode.DecodeResult
