package app.font

import java.io.InputStream
import java.io.OutputStream

/** Copies one stream into another (kotlin.io's copyTo), as the update's prefetch frame calls it. */
object StreamCopier {
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
