package com.android.launcher3

import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import projekt.launcher.appprediction.LaunchedAppsLogger.UpdatePredictionWorker

/** A launch as the predictions read it: a row of the app_launch table. */
typealias LaunchEntry = LaunchedApp

/** One launch of the ranking: the app, the part of the day and the kind of day, the app launched before. */
private data class Rec(val name: String, val period: DayPeriod, val waktu: DayType, val last: String?)

/**
 * The app predictions (moved verbatim from MarkerType.kt, an R8 class that merges them with library
 * code): the update worker's schedule, one run per part of the day, and the naive Bayes ranking of
 * the recorded launches for a time of day, a kind of day and the app launched before.
 */
object LauncherPredictionUtils {

    /** The up to five apps most likely launched at the calendar's time (rankAppsForTime). */
    @JvmStatic
    fun predictApps(context: Context, calendar: Calendar, recentApps: List<LaunchEntry>, lastApp: String?): ArrayList<String> =
        rankAppsForTime(context, calendar, recentApps, lastApp)

    @JvmStatic
    fun schedulePredictionUpdate(context: Context) {
        // Current time as reference
        val now = Calendar.getInstance()
        // Next trigger time = nearest block end time
        val next = Calendar.getInstance().apply {
            val h = get(Calendar.HOUR_OF_DAY)
            val hour = when {
                h < 5  -> 5    // pagi
                h < 11 -> 11   // siang
                h < 14 -> 14   // sore
                h < 18 -> 18   // malam
                h < 21 -> 21   // tidur
                else   -> {
                    add(Calendar.DAY_OF_MONTH, 1)  // besok 05:00
                    5
                }
            }
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        val delayMs = next.timeInMillis - now.timeInMillis
        val builder = OneTimeWorkRequest.Builder(UpdatePredictionWorker::class.java)
        val inputPairs = arrayOf("scheduled" to true)
        val dataBuilder = Data.Builder()
        for (pair in inputPairs) {
            dataBuilder.put(pair.first, pair.second)
        }
        builder.setInputData(dataBuilder.build())
        builder.setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
        val request = builder.build()

        WorkManager.getInstance(context)
                .enqueueUniqueWork("pred_update", ExistingWorkPolicy.KEEP, request)
    }

    @JvmStatic
    fun rankAppsNow(
        context: Context,
        recentApps: List<LaunchEntry>,
        lastApp: String?
    ): ArrayList<String> {
        val now = Calendar.getInstance()
        return rankAppsForTime(context, now, recentApps, lastApp)
    }

    @JvmStatic
    fun rankAppsForTime(
        context: Context,
        referenceCalendar: Calendar,
        recentApps: List<LaunchEntry>,
        lastApp: String?
    ): ArrayList<String> {

        // 1. Filter out apps yang sudah pernah di-uninstal
        val valid = recentApps.filter { entry ->
            try { context.packageManager.getApplicationInfo(entry.name, 0).enabled; true } catch (_: PackageManager.NameNotFoundException) { false } &&
                    if (entry.lastAppName != null) {
                        try { context.packageManager.getApplicationInfo(entry.lastAppName, 0).enabled; true } catch (_: PackageManager.NameNotFoundException) { false }
                    } else true
        }

        val parsed = valid.map { entry ->
            val cal = Calendar.getInstance().apply { timeInMillis = entry.timestamp }
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val dowInt = cal.get(Calendar.DAY_OF_WEEK)
            val period = hourToPeriod(hour)
            val waktu = if (dowInt == Calendar.SATURDAY || dowInt == Calendar.SUNDAY) DayType.AKHIR_PEKAN else DayType.HARI_KERJA
            Rec(entry.name, period, waktu, entry.lastAppName)
        }

        // Konteks referensi
        val refPeriod = hourToPeriod(referenceCalendar.get(Calendar.HOUR_OF_DAY))
        val refDow = referenceCalendar.get(Calendar.DAY_OF_WEEK)
        val refWaktu = if (refDow == Calendar.SATURDAY || refDow == Calendar.SUNDAY) DayType.AKHIR_PEKAN else DayType.HARI_KERJA
        val refLast = lastApp

        val total = parsed.size
        val countByPeriod = parsed.filter { it.period == refPeriod }
        val countByWaktu = parsed.filter { it.waktu == refWaktu }
        val countByLast = parsed.filter { it.last == refLast }

        val apps = parsed.map { it.name }.distinct()
        val scoreMap = apps.associateWith { app ->
            val prior = parsed.count { it.name == app }.toDouble()
            val likePeriod = countByPeriod.count { it.name == app }
            val likeWaktu = countByWaktu.count { it.name == app }
            val likeLast = countByLast.count { it.name == app }

            val pPrior = prior / total

            val pPeriod = likePeriod / prior
            val pWaktu = likeWaktu / prior
            val pLast = likeLast / prior

            // Bayes-naif: P(app) * P(period|app) * P(waktu|app) * P(last|app)
            pPrior * pPeriod * pWaktu * pLast
        }

        // Normalize agar jumlah = 1 -> distribusi
        val sum = scoreMap.values.sum()
        val distribusi = apps.associateWith { scoreMap[it]!! / sum }
        return distribusi
            // with no launch at all at this time of day every score is 0 and every share NaN: none shows
            .filter { it.value != 0.0 && !it.value.isNaN() }
            .toList()
            .sortedByDescending { it.second }
            .take(5)
            .map { it.first } as ArrayList<String>
    }

    @JvmStatic
    fun hourToPeriod(hour: Int): DayPeriod = when (hour) {
        in 0..4 -> DayPeriod.TIDUR
        in 5..10 -> DayPeriod.PAGI
        in 11..13 -> DayPeriod.SIANG
        in 14..17 -> DayPeriod.SORE
        in 18..20 -> DayPeriod.MALAM
        in 21..23 -> DayPeriod.TIDUR
        else -> error("invalid: $hour")
    }
}
