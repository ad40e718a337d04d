package network

import java.io.IOException

/** Told when a [NetworkCall] fails or answers. */
interface ResponseCallback {
    fun onFailure(call: NetworkCall, e: IOException)
    fun onResponse(call: NetworkCall, response: NetworkResponse)
}
