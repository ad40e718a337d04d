/*
 * Handles the status broadcasts that a package install session sends back. A pending-user-action
 * status launches the system confirmation activity carried inside the intent. Any other status
 * reads the installer's current state, turns it into update info through
 * UpdateInstaller.toUpdateInfo, and may write a new state to manager.mutableState. A user abort
 * restores UpdateAvailable for forced updates or IdleState otherwise, and other failures become
 * UpdateFailed with a message. State changes only when that info is non-null.
 */
package top.valromex.donghova.features.update.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.update.install.IdleState
import app.update.install.UpdateAvailable
import app.update.install.UpdateFailed
import app.update.install.UpdateInstaller

/**
 * Broadcast receiver used by [PackageInstaller.Session] to report install
 * progress. We forward pending-user-action intents (the standard "tap to
 * install" prompt) and update the in-memory [UpdateInstaller.mutableState]
 * flow for failure and abort terminal states.
 */
@AndroidEntryPoint
class InstallResultReceiver : Hilt_InstallResultReceiver() {

    /**
     * Filled in by Hilt during super.onReceive, so it must not be read before that call.
     */
    @Inject
    lateinit var manager: UpdateInstaller

    override fun onReceive(context: Context, intent: Intent) {
        // Runs the generated base class's injection; skipping it leaves manager uninitialized and
        // reading it throws.
        super.onReceive(context, intent)
        // A broadcast with no status extra defaults to STATUS_FAILURE and so reaches the generic
        // failure message.
        when (val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // API 33 and later need the typed overload; older releases only have the
                // deprecated untyped one.
                val confirmIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(Intent.EXTRA_INTENT)
                }

                if (confirmIntent != null) {
                    try {
                        // NEW_TASK is required because a receiver's context is not an activity; on
                        // failure only a log is written and the state is left as it was.
                        context.startActivity(confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (throwable: Throwable) {
                        Log.e("InstallResultReceiver", "install prompt not shown", throwable)
                    }
                }
            }
            else -> {
                val msg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                val current = manager.mutableState.value
                val info = UpdateInstaller.toUpdateInfo(current)

                when (status) {
                    PackageInstaller.STATUS_SUCCESS -> {
                        // Nothing to do on success.
                    }
                    PackageInstaller.STATUS_FAILURE_ABORTED -> {
                        // User cancelled: a forced update stays available,
                        // otherwise back to Idle.
                        if (info != null) {
                            // With force true the update is offered again; with force false the
                            // flow returns to idle.
                            manager.mutableState.value = if (info.force) UpdateAvailable(info) else IdleState
                        }
                    }
                    else -> {
                        if (info != null) {
                            // Storage and signature-mismatch failures get fixed texts; any other
                            // status gets a generic text with the installer's message appended
                            // after a colon when one is present.
                            val userFacing = when (status) {
                                PackageInstaller.STATUS_FAILURE_STORAGE ->
                                    "فضای کافی برای نصب وجود ندارد"
                                PackageInstaller.STATUS_FAILURE_INCOMPATIBLE ->
                                    "امضای نسخه جدید با نسخه نصب\u200cشده یکی نیست؛ نصب رد شد"
                                else -> "نصب انجام نشد" + (msg?.let { ": $it" } ?: "")
                            }
                            manager.mutableState.value = UpdateFailed(info, userFacing)
                        }
                    }
                }
            }
        }
    }

    companion object
}
