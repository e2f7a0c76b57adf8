/*
 * Binds to a service in another package and waits up to ten seconds for serviceBinder to become
 * non-null. It then asks the resulting interface for a key and stores it in the app's
 * iconSizeLazy, or -1 when that call's timeout returns null. Every exit of doWork goes through
 * finishWork, which unbinds, resets preferences and maps its flag to success or failure.
 * getForegroundInfo supplies the notification used if the work runs in the foreground.
 */
package projekt.launcher.providers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.android.launcher3.LauncherHelper
import com.android.launcher3.LauncherKeyInterfaceStub
import com.android.launcher3.ServiceConnectionDispatcher
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import projekt.launcher.R

class LauncherKeyWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    /**
     * Nothing in this class assigns it; doWork only reads it and moves on once it is non-null or
     * ten seconds pass.
     */
    @JvmField
    var serviceBinder: IBinder? = null

    val serviceConnection = ServiceConnectionDispatcher(0, this)

    override suspend fun doWork(): Result {
        val intent = Intent("projekt.launcher.launcherkey.INITIALIZE")
            .setPackage("projekt.launcher.launcherkey")
        val bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        if (!bound) return finishWork(false)
        // Wait for the service connection to deliver the binder
        withTimeoutOrNull(10.seconds) {
            // yield suspends on each pass, which gives the timeout and other coroutines a chance
            // to run; the loop ends on a non-null binder or when the timeout cancels the block.
            while (isActive && serviceBinder == null) yield()
        }
        val binder = serviceBinder
        val helper = if (binder == null) null else {
            LauncherKeyInterfaceStub.asInterface(binder)
        }
        if (helper == null) return finishWork(false)
        try {
            val size = withTimeoutOrNull(10.seconds) {
                helper.getKey()
            } ?: -1
            LauncherHelper.getApp().iconSizeLazy.value = size
        } catch (e: RemoteException) {
            return finishWork(true)
        }
        return finishWork(true)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
        val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
        val channelName = context.getString(R.string.pro_key_service)
        val channelSettings = NotificationManagerCompat.from(context)
        // Notification channels exist only from API 26; below that the channel stays null, and the
        // same version check below keeps the !! from running.
        val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel("LauncherKeyService", channelName, NotificationManager.IMPORTANCE_LOW).apply {
                setDescription(null)
                setGroup(null)
                setShowBadge(true)
                setSound(soundUri, audioAttributes)
                enableLights(false)
                setLightColor(0)
                setVibrationPattern(null)
                enableVibration(false)
            }
        } else {
            null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelSettings.createNotificationChannel(channel!!)
        }
        val notification = NotificationCompat.Builder(context, "LauncherKeyService").apply {
            setContentTitle(context.getString(R.string.pro_key_service))
            setContentText(context.getString(R.string.pro_key_service_text))
            setSmallIcon(R.drawable.ic_launcher_full_intro)
        }.build()
        return ForegroundInfo(
            1,
            notification,
            if (Build.VERSION.SDK_INT >= 34) ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE else 0
        )
    }

    /**
     * run orders the unbind before the preference reset and the Result, so each exit unbinds
     * first; true maps to success, false to failure.
     */
    fun finishWork(quickSwitch: Boolean): Result =
        context.unbindService(serviceConnection).run {
            LauncherHelper.resetPreferencesAfterUpdate()
            if (quickSwitch) {
                Result.success()
            } else {
                Result.failure()
            }
        }

}
