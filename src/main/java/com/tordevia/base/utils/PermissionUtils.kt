/*
 * Runs a runtime-permission flow for an activity or fragment. A caller gives the permissions, a
 * rationale text and a success callback; the Builder collects these, and build() turns them into a
 * Request whose execute() does the work. execute() ends early when every permission is already
 * held. Otherwise it shows a rationale dialog first, if that is enabled and the text is non-empty,
 * or it goes straight to the XXPermissions request. Each XXPermissions result is narrowed to the
 * requested permissions: a full grant reaches the callback, and a never-ask-again result may open
 * a dialog that leads to the app's system settings page.
 */
package com.tordevia.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.tordevia.base.dialog.TipDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

object PermissionUtils {

    const val TAG = "PermissionUtils"

    // =============================================================================================
    // Public API
    // =============================================================================================

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: IPermission): Boolean {
        // The result comes straight from XXPermissions.B with the vararg spread; Request.execute
        // relies on it to skip the whole flow when nothing is missing.
        return XXPermissions.B(context, *permissions)
    }

    /**
     * Entry point for activities: the Activity constructor of Builder sets up an ActivityProvider,
     * so dialogs can be shown. showRationale and openSettingsOnDenied keep their default of true.
     */
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<out IPermission>, rationale: String, callback: PermissionCallback) {
        Builder(activity)
            .setPermissions(*permissions)
            .setRationale(rationale)
            .setCallback(callback)
            .build()
            .execute()
    }

    /**
     * Same chain as requestPermissions, but through the Fragment constructor. That constructor
     * calls requireContext() at once, so the fragment must already be attached when this is
     * called.
     */
    @JvmStatic
    fun requestPermissionsFromFragment(
        fragment: Fragment, permissions: Array<out IPermission>, rationale: String, callback: PermissionCallback
    ) {
        Builder(fragment)
            .setPermissions(*permissions)
            .setRationale(rationale)
            .setCallback(callback)
            .build()
            .execute()
    }

    /**
     * Builds a package: URI for this app's own package, so the system opens its application
     * details page; startActivity throws if no activity resolves the intent.
     */
    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.parse("package:${activity.packageName}"))
        activity.startActivity(intent)
    }

    // =============================================================================================
    // Implementation
    // =============================================================================================

    interface PermissionCallback {
        /**
         * Receives the whole requested list, not only newly granted entries, whether everything
         * was already held or a later request granted all of it. Only success is reported through
         * this interface.
         */
        fun onPermissionsGranted(grantedPermissions: List<IPermission>)
    }

    /**
     * Lets a Request fetch an Activity only when it needs one; a null provider makes execute stop
     * before any dialog or request.
     */
    interface ActivityProvider {
        fun getActivity(): Activity
    }

    /**
     * Mutable collector whose setters return the same instance, so calls can be chained. By
     * default it shows the rationale and offers the settings dialog after a never-ask-again
     * denial.
     */
    class Builder {
        private val context: Context
        private var activityProvider: ActivityProvider? = null
        private var requestedPermissions: Array<out IPermission>? = null
        private var rationale: String? = null
        private var callback: PermissionCallback? = null
        private var showRationale = true
        private var openSettingsOnDenied = true

        /**
         * Only an Activity context gets a provider. Any other Context leaves it null unless
         * setActivityProvider is called, and execute then returns silently after the
         * already-granted check.
         */
        constructor(context: Context) {
            this.context = context
            if (context is Activity) {
                activityProvider = object : ActivityProvider {
                    override fun getActivity(): Activity = context
                }
            }
        }

        /**
         * requireActivity is deferred into the provider, so it is evaluated only when the Request
         * asks for an activity, not at construction.
         */
        constructor(fragment: Fragment) {
            context = fragment.requireContext()
            activityProvider = object : ActivityProvider {
                override fun getActivity(): Activity = fragment.requireActivity()
            }
        }

        fun setActivityProvider(provider: ActivityProvider): Builder {
            this.activityProvider = provider
            return this
        }


        fun build(): Request {
            // Throws only when setPermissions was never called. An empty vararg passes this check,
            // and execute then returns without doing anything.
            val perms = requestedPermissions ?: throw IllegalArgumentException("You must specify at least one permission")
            return Request(context, activityProvider, perms, rationale, callback, showRationale, openSettingsOnDenied)
        }

        /**
         * Replaces any earlier permissions instead of adding to them.
         */
        fun setPermissions(vararg permissions: IPermission): Builder = apply {
            this.requestedPermissions = permissions
        }

        fun setRationale(rationale: String): Builder = apply {
            this.rationale = rationale
        }

        fun setCallback(callback: PermissionCallback): Builder = apply {
            this.callback = callback
        }

        fun setShowRationale(showRationale: Boolean): Builder = apply {
            this.showRationale = showRationale
        }

        fun setOpenSettingsOnDenied(openSettingsOnDenied: Boolean): Builder = apply {
            this.openSettingsOnDenied = openSettingsOnDenied
        }
    }

    class Request(
        private val context: Context,
        private val activityProvider: ActivityProvider?,
        private val permissions: Array<out IPermission>,
        private val rationale: String?,
        private val callback: PermissionCallback?,
        private val showRationale: Boolean,
        private val openSettingsOnDenied: Boolean
    ) {
        fun execute() {
            // An empty array means nothing is requested and the callback is not invoked.
            if (permissions.isEmpty()) return

            // When everything is already granted, no UI is shown and the callback receives the
            // full requested list.
            if (hasPermissions(context, *permissions)) {
                callback?.onPermissionsGranted(permissions.toList())
                return
            }

            // Without an activity no dialog or request can start, so the call ends without any
            // callback.
            val activity = getActivity() ?: return

            // Example: showRationale true with rationale "" skips the dialog and requests
            // directly.
            if (showRationale && !rationale.isNullOrEmpty()) {
                showRationaleDialog(activity)
            } else {
                requestPermissions(activity)
            }
        }

        private fun getActivity(): Activity? = activityProvider?.getActivity()

        /**
         * Only the never-ask-again case acts: it offers the settings dialog if that is enabled and
         * an activity is still available. Every other shortfall ends silently.
         */
        private fun handleResult(denied: List<IPermission>, neverAskAgain: Boolean = false) {
            if (neverAskAgain) {
                if (openSettingsOnDenied) {
                    getActivity()?.let { showSettingsDialog(it) }
                }
            }
        }

        private fun IPermission.nameOf(): CharSequence {
            return this.permissionName
        }

        private fun requestPermissions(activity: Activity) {
            // Each requested permission is added to the request that h0 builds for this activity;
            // only then does F start it with the callback below.
            val request = XXPermissions.h0(activity)
            permissions.forEach {
                request.C(it)
            }

            request.F(object : OnPermissionCallback {
                override fun a(denied: List<IPermission>, doNotAskAgain: Boolean) {
                    denied.joinToString { it.nameOf() }

                    // Filter only the permissions we requested
                    val deniedSet = denied.toSet()
                    // Keeps the requested array's order and drops entries the caller never asked
                    // for. For example, requested [A, B] and reported [B, C] give [B].
                    val relevantDenied = permissions.filter { deniedSet.contains(it) }

                    handleResult(relevantDenied, doNotAskAgain)
                }

                override fun b(granted: List<IPermission>, all: Boolean) {
                    // When the flag is false, the missing permissions are found by set difference:
                    // requested [A, B] with granted [A] gives [B]. handleResult gets no
                    // never-ask-again flag here, so nothing is shown.
                    if (all) {
                        callback?.onPermissionsGranted(permissions.toList())
                    } else {
                        // Determine which ones are missing
                        val grantedSet = granted.toSet()
                        val missingPermissions = permissions.filterNot { grantedSet.contains(it) }

                        handleResult(missingPermissions)
                    }
                }
            })
        }

        /**
         * Declining the rationale skips the system prompt and goes straight to the settings
         * dialog; accepting runs the actual request.
         */
        private fun showRationaleDialog(activity: Activity) {
            TipDialog(activity)
                .title("操作提示")
                .message(rationale ?: "")
                .navButton("拒绝") { showSettingsDialog(activity) }
                .positiveButton("同意") { requestPermissions(activity) }
                .show()
        }

        /**
         * The negative button only dismisses the dialog; the positive one hands off to
         * openAppSettings.
         */
        private fun showSettingsDialog(activity: Activity) {
            TipDialog(activity)
                .title("操作提示")
                .message("您已拒权限获取，需要您手动开启才能正常使用该功能")
                .navButton("取消") { }
                .positiveButton("去开启") { openAppSettings(activity) }
                .show()
        }
    }
}
