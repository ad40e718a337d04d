package network

/** A call's response, handed on to the waiting continuation as it is. */
interface NetworkResponse
