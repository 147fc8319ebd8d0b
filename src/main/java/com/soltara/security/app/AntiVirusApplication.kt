/*
 * Starts the app and, only in its main process, runs install-attribution setup and then two
 * loaders, one of which supplies the shared scanner client. Attribution setup drives an
 * InstallReferrerClientImpl by hand: it checks the client's state, finds and checks the Play Store
 * referrer service, and binds to it. Every outcome except a successful bind is reported at once
 * through InstallReferrerCallback with a numeric code; after a successful bind, the service
 * connection holds the callback.
 */
package com.soltara.security.app

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import app.ralvorio.CloudScanner
import com.android.installreferrer.api.InstallReferrerClientImpl
import logging.Logger
import setup.CloudScannerLoader
import setup.InstallReferrerCallback
import setup.TrustlooLoader

class AntiVirusApplication : Application() {

    /**
     * Set only in the main process, so reading it in any other process throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ralvoRioClient: CloudScanner
    @JvmField
    var enabled = true
    /** A first open asks the user to tick the privacy agreement before Continue. */
    var isAppPrivacyAgreed = true

    override fun onCreate() {
        super.onCreate()

        // Only the main process looks up the attribution data and loads the scanner.
        when (currentProcessName) {
            // The main process name equals the package name. Other processes, and a null name,
            // match no branch, so they skip all setup.
            packageName -> {
                retrieveInstallAttributionData()
                // lazy takes an initializer function, and reading value right away runs it at
                // once, so each loader runs exactly once here, before this method returns.
                lazy(TrustlooLoader(this)).value
                ralvoRioClient = lazy(CloudScannerLoader(this)).value
            }
        }
    }

    /**
     * Ends in one of two ways: the callback is called directly with a code, or, after a successful
     * bind, it is left to the service connection. A failed attempt sets the client state back to
     * 0, so a later call takes the setup branch again.
     */
    private fun retrieveInstallAttributionData() {
        val referrerClient = InstallReferrerClientImpl(this)

        val installReferrerCallback = InstallReferrerCallback(referrerClient, this)

        val client = referrerClient
        val referrerCallback = installReferrerCallback
        // Client states: 0 disconnected, 1 connecting, 2 connected, 3 closed
        val clientState = client.clientState
        // State 2 only counts as connected when the service and its connection are also set. Otherwise setup starts
        // again.
        if (clientState == 2 && client.service != null && client.serviceConnection != null) {
            Logger.info("Service connection is valid. No need to re-initialize.")
            referrerCallback.onInstallReferrerSetupFinished(0)
        } else if (clientState == 1) {
            Logger.warn("Client is already in the process of connecting to the service.")
            referrerCallback.onInstallReferrerSetupFinished(3)
        } else if (clientState == 3) {
            Logger.warn("Client was already closed and can't be reused. Please create another instance.")
            referrerCallback.onInstallReferrerSetupFinished(3)
        } else {
            Logger.info("Starting install referrer service setup.")
            // The explicit component limits the query to that one service, and only the first
            // resolved entry is used.
            val explicitServiceIntent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
            explicitServiceIntent.component = ComponentName("com.android.vending","com.google.android.finsky.externalreferrer.GetInstallReferrerService")
            val resolveInfos = client.context
                .packageManager.queryIntentServices(explicitServiceIntent, 0)
            val serviceInfo =
                if (resolveInfos != null && resolveInfos.isNotEmpty()) resolveInfos[0].serviceInfo else null
            if (serviceInfo != null) {
                val packageName = serviceInfo.packageName
                val className = serviceInfo.name
                // Passes only if the resolved service really belongs to the Play Store package and
                // names a class.
                if (packageName == "com.android.vending" && className != null) {
                    // The Play Store must be version 8.3.73 or later
                    val isPlayStoreCompatible = try {
                        // A missing package counts as incompatible, so it takes the same code-2
                        // path as a low version.
                        client.context.packageManager
                            .getPackageInfo("com.android.vending", PackageManager.GET_META_DATA)
                            .versionCode >= 80837300
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                    if (isPlayStoreCompatible) {
                        val serviceIntent = Intent(explicitServiceIntent)
                        // The connection holds the callback, so the bound service can report its
                        // result later.
                        val serviceConnection: InstallReferrerClientImpl.InstallReferrerServiceConnection = client.InstallReferrerServiceConnection(referrerCallback)
                        // The connection is stored before binding, so the state-2 check can find it.
                        client.serviceConnection = serviceConnection
                        val isBound = try {
                            client.context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
                        } catch (e: SecurityException) {
                            Logger.warn("No permission to connect to service.")
                            // Resets the state so a retry starts setup again, as it does when
                            // binding is refused.
                            client.clientState = 0
                            referrerCallback.onInstallReferrerSetupFinished(4)
                            return
                        }
                        // No callback here; the connection reports once the service connects.
                        if (isBound) {
                            Logger.info("Service was bonded successfully.")
                        } else {
                            Logger.warn("Connection to service is blocked.")
                            client.clientState = 0
                            referrerCallback.onInstallReferrerSetupFinished(1)
                        }
                    } else {
                        Logger.warn("Play Store missing or incompatible. Version 8.3.73 or later required.")
                        client.clientState = 0
                        referrerCallback.onInstallReferrerSetupFinished(2)
                    }
                } else {
                    Logger.warn("Play Store missing or incompatible. Version 8.3.73 or later required.")
                    client.clientState = 0
                    referrerCallback.onInstallReferrerSetupFinished(2)
                }
            } else {
                client.clientState = 0
                Logger.info("Install Referrer service unavailable on device.")
                referrerCallback.onInstallReferrerSetupFinished(2)
            }
        }
    }

    /**
     * Can be null, and then onCreate loads nothing.
     */
    private val currentProcessName: String?
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return getProcessName()
            }
            // On older devices, find this process among the running app processes
            val myPid = Process.myPid()
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Gives null if the system returns no process list or none has this pid.
            return activityManager.runningAppProcesses?.firstOrNull { it.pid == myPid }?.processName
        }
}
