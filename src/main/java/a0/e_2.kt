package a0

import kotlinx.coroutines.CancellationException

/** Cancels the block a newer value replaces (collectLatest-style handlers), as kotlinx.coroutines' ChildCancelledException. */
class e_2 : CancellationException("Child of the scoped flow was cancelled")
