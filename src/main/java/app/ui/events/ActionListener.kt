/*
 * A listener that takes a request together with a response sink, and also offers a reset call.
 */
package app.ui.events

import app.collections.BaseListener
import app.request.RequestData
import app.response.ResponseSink

interface ActionListener : BaseListener {
    fun handleRequest(request: RequestData, sink: ResponseSink)

    fun reset()
}
