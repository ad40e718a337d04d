package requests

/** A request that its tracker holds until it is served or cancelled. */
interface QueuedRequest
