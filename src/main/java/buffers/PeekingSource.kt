package buffers

import okio.BufferedSource
import okio.Source

/** Reads ahead in [upstream] without consuming it: Okio's peek. */
class PeekingSource(upstream: BufferedSource) : Source by upstream.peek()
