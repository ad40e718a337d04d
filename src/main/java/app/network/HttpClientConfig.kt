/*
 * Holds mutable settings for an HTTP client, each field pre-filled with a default value. Callers
 * adjust it by assigning fields or adding to the interceptor lists after construction. The class
 * has no methods and performs no checks on the values it stores.
 */
package app.network

import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import app.network.b_2
import app.network.f_2
import app.network.l_2
import app.network.m_2
import app.network.n_2
import app.network.y_2

class HttpClientConfig {
    /**
     * These four start null and nothing in this class gives them a value.
     */
    var proxySelector: ProxySelector? = null
    var sslSocketFactory: SSLSocketFactory? = null
    var trustManager: X509TrustManager? = null
    var cookieJar: k6.c_2? = null
    var cache: androidx.dynamicanimation.animation.b_2? = null
    var dispatcher: B3.f_2 = B3.f_2(12)
    var connectionPool: androidx.dynamicanimation.animation.b_2 = androidx.dynamicanimation.animation.b_2(12)
    /**
     * The list references are fixed, but their contents can change, and they accept any object
     * type.
     */
    val interceptors: ArrayList<Any> = arrayListOf()
    val networkInterceptors: ArrayList<Any> = arrayListOf()
    var eventListenerFactory: androidx.media3.common.t_2 = androidx.media3.common.t_2(18)
    var followRedirects: Boolean = true
    var authenticator: n_2 = b_2.a
    var followSslRedirects: Boolean = true
    var retryOnConnectionFailure: Boolean = true
    var proxyAuthenticator: n_2 = l_2.b
    var dns: n_2 = m_2.c
    /**
     * Copies authenticator's value once, at construction; assigning authenticator later does not
     * change this field.
     */
    var authenticatorForProxy: n_2 = authenticator
    var socketFactory: SocketFactory = SocketFactory.getDefault()
    var connectionSpecs: List<*> = y_2.F
    var protocols: List<*> = y_2.E
    var hostnameVerifier: y6.c_2 = y6.c_2.a
    var certificatePinner: f_2 = f_2.c
    /**
     * All three timeouts start at the same value, 10000, and can be set independently.
     */
    var connectTimeout: Int = 10000
    var readTimeout: Int = 10000
    var writeTimeout: Int = 10000
    var minWebSocketMessageSize: Long = 1024
}
