/*
 * Loads a captcha through the injected loader, publishes its image through a state flow, and
 * meanwhile searches in the background for a proof-of-work number whose SHA-256 meets the
 * difficulty the server sent. refresh cancels any running load and search, clears the id and
 * answer, then launches a new load. On success it stores the id, starts the search on
 * Dispatchers.Default, shows the image, waits 150 seconds and calls itself again. solve reads the
 * shared captchaId and solveJob and awaits the search together with the typed answer, so it may
 * suspend until the hash is found.
 */
package app.auth.repo

import app.network.ApiResult
import app.network.Failure
import app.network.Success
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.valromex.donghova.features.auth.data.CaptchaData
import top.valromex.donghova.features.auth.data.CaptchaProof

class CaptchaController(
    private val scope: CoroutineScope,
    private val loader: suspend () -> ApiResult<CaptchaData>,
) {
    /**
     * Starts empty, not loading and not failed; until refresh is called, solve reports the captcha
     * as not loaded.
     */
    @JvmField internal val uiState = MutableStateFlow(CaptchaUi("", "", false, false))
    val uiStateFlow = uiState.asStateFlow()

    /** The state the answer field's edits write to. */
    val state get() = uiState
    /**
     * Null while no captcha is loaded; refresh clears it, and a successful load sets it.
     */
    @JvmField internal var captchaId: String? = null
    /**
     * The pending hash search for the current captcha; replaced on every refresh and awaited by
     * solve.
     */
    private var solveJob: Deferred<String>? = null
    private var loadJob: Job? = null

    fun refresh() {
        loadJob?.cancel()
        solveJob?.cancel()
        // Until the new captcha arrives, solve reports it as not loaded.
        captchaId = null
        solveJob = null
        // The answer is cleared because it belonged to the previous image.
        uiState.update { it.copy(loading = true, failed = false, answer = "") }
        loadJob =
            scope.launch {
                when (val r = loader()) {
                    is Failure -> uiState.update { it.copy(loading = false, failed = true, image = "") }
                    is Success -> {
                        val data = r.value
                        captchaId = data.id
                        // Proof of work: find the first number whose SHA-256 over "salt:number" has enough leading zero bits
                        solveJob =
                            async(Dispatchers.Default) {
                                val prefix = "${data.pow.salt}:"
                                val needed = data.pow.bits
                                val digest = MessageDigest.getInstance("SHA-256")
                                val salt = prefix.toByteArray()
                                // Tries 0, 1, 2 and so on in order, and returns the first number
                                // that passes as a decimal string.
                                generateSequence(0L) { it + 1 }.first { candidateNumber ->
                                    val candidate = candidateNumber.toString()
                                    digest.reset()
                                    digest.update(salt)
                                    digest.update(candidate.toByteArray())
                                    var zeros = 0
                                    // Counts leading zero bits across the digest: each zero byte
                                    // adds 8, and the first nonzero byte adds its own leading
                                    // zeros and ends the count.
                                    for (byte in digest.digest()) {
                                        val value = byte.toInt() and 0xFF
                                        if (value == 0) {
                                            zeros += 8
                                        } else {
                                            // numberOfLeadingZeros works on a 32-bit int, so 24 is
                                            // subtracted to count within one byte; for 0x0F, 28
                                            // minus 24 gives 4.
                                            zeros += Integer.numberOfLeadingZeros(value) - 24
                                            break
                                        }
                                    }
                                    zeros >= needed
                                }.toString()
                            }
                        // The image is shown after the search has started, so the hash runs while
                        // the user reads it.
                        uiState.update { it.copy(loading = false, image = data.image) }
                        // Load a fresh captcha after a fixed interval
                        delay(150_000L)
                        // This cancels the current solve, so a solve still awaiting it throws
                        // a cancellation.
                        refresh()
                    }
                }
            }
    }

    fun onAnswerChange(answer: String) = uiState.update { it.copy(answer = answer) }

    suspend fun solve(): CaptchaResponse {
        val id = captchaId
        val job = solveJob
        // Covers a failed load and the gap before the search job is assigned; a message is
        // returned with no proof.
        if (id == null || job == null) return CaptchaResponse(null, "کد امنیتی بارگذاری نشده است؛ روی تصویر بزنید تا تازه شود")
        val answer = uiState.value.answer.trim()
        if (answer.isEmpty()) return CaptchaResponse(null, "کد امنیتی را وارد کنید")
        // Suspends until the hash search finishes; if refresh cancelled that search, await throws
        // a cancellation.
        return CaptchaResponse(CaptchaProof(id, answer, job.await()), null)
    }
}
