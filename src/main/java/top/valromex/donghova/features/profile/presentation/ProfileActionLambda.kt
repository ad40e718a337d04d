/*
 * Runs one tap action as a zero-argument callback, with the branch chosen by kind: 0 saves the
 * profile fields, 1 checks a password change and then sends it, and any other value removes a
 * download entry. The four state slots hold different things for each kind, so callers must fill
 * them in the order the chosen branch casts them. Network work runs in the owner view model's
 * scope.
 */
package top.valromex.donghova.features.profile.presentation

import android.app.DownloadManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth.mapHttpError
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class ProfileActionLambda(
    private val kind: Int,
    private val owner: Any,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val stateC: Any,
    private val stateD: Any
) : () -> Unit {
    /**
     * Builds the removal callback with kind 2, putting the view model in stateC and the context in
     * stateD, as the else branch expects.
     */
    constructor(
        owner: Any,
        viewModel: ProfileViewModel,
        context: Context,
        stateA: MutableState<Any?>,
        stateB: MutableState<Any?>
    ) : this(2, owner, stateA, stateB, viewModel, context)

    /**
     * Takes the same slots as the primary constructor, but with kind as the last argument.
     */
    constructor(
        owner: Any,
        stateA: MutableState<Any?>,
        stateB: MutableState<Any?>,
        stateC: Any,
        stateD: Any,
        kind: Int
    ) : this(kind, owner, stateA, stateB, stateC, stateD)

    // 0: save profile, 1: change password, otherwise: remove a download entry
    override fun invoke() {
        when (kind) {
            0 -> {
                // Reads every value before launching, so the save uses what the fields held at tap
                // time; the national id may be null.
                val name = stateA.value as String
                val username = stateB.value as String
                val email = (stateC as MutableState<*>).value as String
                val nid = (stateD as MutableState<*>).value as String?
                val vm = owner as ProfileViewModel3
                vm.viewModelScope.launch {
                    SaveProfileChanges(vm, name, username, email, nid).save()
                }
            }
            // Writes the first failed check's message into stateD, or null if every check passes:
            // a blank current password, then a new password shorter than six characters, then a
            // repeat in stateC that does not match.
            1 -> {
                (stateD as MutableState<String?>).value = when {
                    (stateA.value as String).isBlank() -> "رمز فعلی را وارد کنید"
                    (stateB.value as String).length < 6 -> "رمز جدید حداقل ۶ کاراکتر باشد"
                    (stateB.value as String) != (stateC as MutableState<String>).value ->
                        "تکرار رمز مطابقت ندارد"
                    else -> null
                }
                // Only a cleared error starts the request, so a five-character new password stops
                // here.
                if ((stateD as MutableState<String?>).value == null) {
                    val newPass = stateB.value as String
                    val oldPass = stateA.value as String
                    val vm = owner as ProfileViewModel3
                    vm.viewModelScope.launch {
                        changePassword(vm, oldPass, newPass)
                    }
                }
            }
            else -> {
                (stateA as MutableState<RemovableItem?>).value = null
                // The pending item in stateA is cleared first; the item itself comes from owner,
                // and its type decides how it is removed.
                val item = owner as RemovableItem
                val ctx = stateD as Context
                val vm = stateC as ProfileViewModel
                when (item) {
                    is Entry -> {
                        val id = item.id
                        // The entry leaves the local list before the server call, so it stays gone
                        // even if the hide fails.
                        vm.state.update { old -> old.copy(items = old.items.filter { it.id != id }) }
                        vm.viewModelScope.launch {
                            // Errors are mapped or read and then dropped, while cancellation is
                            // rethrown so the coroutine still stops with its scope.
                            try {
                                vm.api.hideDownload(id)
                            } catch (e: HttpException) {
                                mapHttpError(e)
                            } catch (e: IOException) {
                                e.message
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                e.message
                            }
                        }
                    }
                    is ProfileInfoProvider -> {
                        // The whole list is cleared locally, then the view model hides everything
                        // on the server.
                        vm.state.update { it.copy(items = emptyList()) }
                        vm.viewModelScope.launch { vm.hideAllDownloads() }
                    }
                    is DeviceFile -> {
                        // Any failure to remove the file from the system DownloadManager is
                        // ignored; stateB is re-queried either way, so the list matches the
                        // device.
                        runCatching {
                            ctx.getSystemService(DownloadManager::class.java)!!.remove(item.deviceId)
                        }
                        (stateB as MutableState<List<DeviceDownload>>).value = queryDownloads(ctx)
                    }
                }
            }
        }
    }
}
