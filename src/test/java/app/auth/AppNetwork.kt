package app.auth

import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import app.auth.repo.AuthRepositoryImpl
import app.auth.repo.CaptchaController
import app.auth.repo.EmailRegisterCall
import app.auth.storage.TokenStore
import app.network.ApiResult
import app.session.SessionState
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import network.LogoutBridge
import network.RequestInterceptor
import network.apiJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import top.valromex.donghova.features.auth.data.AuthApi

/** The network objects joined as SwitchingProvider joins them (singletons 2 to 8), pointed at the stand-in. */
class AppNetwork {
    // The DataStore is one per process and keeps the folder it was first opened in, while Robolectric
    // deletes each test's folders: the tokens live in one folder for the whole run.
    val tokens = TokenStore(object : ContextWrapper(ApplicationProvider.getApplicationContext()) {
        override fun getApplicationContext(): Context = this
        override fun getFilesDir(): File = sharedFiles
    })
    val bridge = LogoutBridge()
    val repo: AuthRepositoryImpl by lazy { AuthRepositoryImpl(authApi, tokens) }
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        .addInterceptor(RequestInterceptor())
        .addInterceptor(AuthInterceptor(tokens, dagger.Lazy { repo }) { bridge.logout() })
        .build()
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("donghova.api.base", "https://api.app.example/api/v1/"))
        .addConverterFactory(apiJson.asConverterFactory("application/json".toMediaType()))
        .client(client)
        .build()
    val authApi: AuthApi = retrofit.create(AuthApi::class.java)

    /** Signs up an e-mail account as the register screen does: captcha answer and proof of work, then sign-in. */
    suspend fun signUp(email: String, password: String = "secret1"): ApiResult<SessionState?> {
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            val captcha = CaptchaController(scope) { repo.fetchCaptcha() }
            captcha.refresh()
            captcha.uiStateFlow.first { !it.loading }
            captcha.onAnswerChange(stubs.StubServer.lastCaptchaAnswer()!!)
            val proof = captcha.solve().proof!!
            return repo.login(false, EmailRegisterCall(repo, email, "Viewer", password, "", proof)::invoke)
        } finally {
            scope.cancel()
        }
    }

    private companion object {
        val sharedFiles: File = Files.createTempDirectory("donghova-test").toFile()
    }
}
