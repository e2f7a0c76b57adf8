/*
 * Keeps helpers in three untyped slots whose contents the constructor chooses by type. A
 * Context-based reader holds a PackageManager and LauncherAppsCompat, and uses them to open app
 * details or store pages, build a market search intent, and check whether an intent can be
 * launched. A type-2 reader holds a source Rect, a destination RectF and an anti-aliased Paint,
 * and uses them to stretch a bitmap across a wider area of a canvas. The drawing methods share
 * those three objects: each sets the vertical bounds first, then calls drawBitmapSlice, which sets
 * only the horizontal bounds. So the calls must run in that order, and one reader must not draw
 * two bitmaps at once.
 */
package com.android.launcher3

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.android.launcher3.compat.LauncherAppsCompat
import java.net.URISyntaxException
import projekt.launcher.R

/**
 * The meaning of context, primary and extra depends on type, which each constructor fixes. Every
 * method casts the slots as its matching constructor filled them, so it must only be called on a
 * reader of that type.
 * Its kinds that copy library classes or that nothing creates stand, verbatim, in ByteReaderKinds,
 * its weather kinds (hidden strings) in ByteReaderLeftOut; both are left out.
 */
class ByteReader : MarkerInterface, Operation, Cloneable {

    @JvmField
    val type: Int

    @JvmField
    var context: Any? = null

    @JvmField
    var primary: Any? = null

    @JvmField
    var extra: Any? = null

    /**
     * Only type 2 gets objects here, the reused drawing buffers, and any other type leaves all
     * three slots null.
     */
    constructor(type: Int) : this(null, null, null, type) {
        when (type) {
            2 -> {
                context = Rect()
                primary = RectF()
                extra = Paint(Paint.ANTI_ALIAS_FLAG)
            }
        }
    }

    constructor(context: Any?, primary: Any?, extra: Any?, type: Int) {
        this.type = type
        this.context = context
        this.primary = primary
        this.extra = extra
    }

    /**
     * Flag 16 keeps only the Context, leaving primary and extra null. A reader that must run
     * canResolveWithPermission or the component branch of showAppDetails needs another flag.
     */
    constructor(context: Context, flag: Int) : this(null, null, null, flag) {
        this.context = context
        if (flag != 16) {
            this.primary = context.getPackageManager()
            this.extra = LauncherAppsCompat.getInstance(context)
        }
    }

    companion object {
        @JvmField
        var sInstance: ByteReader? = null

        @JvmStatic
        fun isExternalApp(info: ApplicationInfo): Boolean {
            // Tests one bit of ApplicationInfo.flags, and returns false below Android 8 whatever
            // that bit holds.
            return LauncherUtils.isAtLeastAndroid8 && (info.flags and 0x40000000) != 0
        }

        @JvmStatic
        fun getMarketSearchIntent(context: Context, query: String?): Intent {
            try {
                // The template URI comes from a string resource, and a malformed one surfaces as
                // an unchecked RuntimeException.
                val intent = Intent.parseUri(context.getString(R.string.market_search_intent), 0)
                if (!TextUtils.isEmpty(query)) {
                    // Appends the query as parameter q, for example q=maps. This dereferences the
                    // parsed data, so the template needs a data URI whenever a query is given.
                    intent.setData(intent.data!!.buildUpon().appendQueryParameter("q", query).build())
                }
                return intent
            } catch (e: URISyntaxException) {
                throw RuntimeException(e)
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets the returned intent be started from any Context.
         */
        @JvmStatic
        fun createPlayStoreIntent(packageName: String?): Intent {
            // A null package name is appended as the
            // text "null".
            return Intent().setAction("android.intent.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
        }
    }

    fun getExtra(): Any? {
        return this.extra
    }

    /**
     * Promise items open their Play Store page and return. For the other four item kinds, the
     * component is read from the item and its details page is opened for the item's user. Any
     * other ItemInfo does nothing.
     */
    fun showAppDetails(ws: ItemInfo, rect: Rect?, bundle: Bundle?) {
        val context = this.context as Context
        if (ws is PromiseAppInfo) {
            context.getPackageManager()
            LauncherAppsCompat.getInstance(context)
            context.startActivity(createPlayStoreIntent(ws.componentName.packageName))
            return
        }
        var componentInfo: ComponentName? = null
        if (ws is AppInfo) {
            componentInfo = ws.componentName
        } else if (ws is ShortcutInfo) {
            componentInfo = ws.getComponentName()
        } else if (ws is PendingAddItemInfo) {
            componentInfo = ws.componentName
        } else if (ws is LauncherAppWidgetInfo) {
            componentInfo = ws.providerName
        }
        if (componentInfo != null) {
            try {
                (this.extra as LauncherAppsCompat).showAppDetailsForProfile(
                    componentInfo, ws.user, rect, bundle)
            } catch (sne: SecurityException) {
                // Both failures end alike, with a short toast and a log entry, so neither
                // exception reaches the caller.
                Toast.makeText(context, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
                Log.e("PackageManagerHelper", "Unable to launch settings", sne)
            } catch (activityNotFound: ActivityNotFoundException) {
                Toast.makeText(context, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
                Log.e("PackageManagerHelper", "Unable to launch settings", activityNotFound)
            }
        }
    }

    /**
     * The second argument is used as a package name, since it is passed to checkPermission and
     * getApplicationInfo. Returns true when the resolved activity needs no permission. It also
     * returns true when that package holds the permission and, on Android 6 or later, the
     * permission maps to no app op or the package targets API 23 or higher.
     */
    fun canResolveWithPermission(intent: Intent, permission: String?): Boolean {
        val pm = this.primary as PackageManager
        // No activity resolves the intent, so nothing can be launched.
        val ri = pm.resolveActivity(intent, 0) ?: return false
        if (TextUtils.isEmpty(ri.activityInfo.permission)) {
            return true
        }
        if (TextUtils.isEmpty(permission)) {
            return false
        }
        if (pm.checkPermission(ri.activityInfo.permission, permission!!) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        if (LauncherUtils.isAtLeastAndroid6) {
            val appOp = ApiCompatKt.permissionToOp(ri.activityInfo.permission)
            // An unknown package counts as not targeting API 23, so it falls through to false.
            if (TextUtils.isEmpty(appOp) ||
                    (try { pm.getApplicationInfo(permission, 0).targetSdkVersion >= 23 } catch (ignored: PackageManager.NameNotFoundException) { false })) {
                return true
            }
        } else {
            return true
        }
        return false
    }

    /**
     * First draws the whole bitmap height at top, then stretches the last five rows down to
     * bottom. For example, with height 30, top 0 and bottom 100, rows 0–30 land on 0–30 and rows
     * 25–30 fill 30–100. Each pass uses the same three-slice horizontal layout.
     */
    fun drawBitmapTopHalf(bitmap: Bitmap, canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        drawBitmapBottomHalf(bitmap, canvas, left, top, right)
        val half = bitmap.height
        (this.context as Rect).top = half - 5
        (this.context as Rect).bottom = half
        (this.primary as RectF).top = top + half
        (this.primary as RectF).bottom = bottom
        val fullWidth = bitmap.width
        val halfWidth = fullWidth / 2
        drawBitmapSlice(bitmap, canvas, 0, halfWidth, left, left + halfWidth)
        drawBitmapSlice(bitmap, canvas, halfWidth, fullWidth, right - halfWidth, right)
        drawBitmapSlice(bitmap, canvas, halfWidth - 5, halfWidth + 5, left + halfWidth, right - halfWidth)
    }

    /**
     * Copies the full height unscaled from top. For width 40, left 0 and right 100: source 0–20
     * goes to 0–20, source 20–40 goes to 80–100, and the ten-pixel strip 15–25 is stretched over
     * 20–80.
     */
    fun drawBitmapBottomHalf(bitmap: Bitmap, canvas: Canvas, left: Float, top: Float, right: Float) {
        val h = bitmap.height
        (this.context as Rect).top = 0
        (this.context as Rect).bottom = h
        (this.primary as RectF).top = top
        (this.primary as RectF).bottom = top + h
        val fullWidth = bitmap.width
        val halfWidth = fullWidth / 2
        drawBitmapSlice(bitmap, canvas, 0, halfWidth, left, left + halfWidth)
        drawBitmapSlice(bitmap, canvas, halfWidth, fullWidth, right - halfWidth, right)
        drawBitmapSlice(bitmap, canvas, halfWidth - 5, halfWidth + 5, left + halfWidth, right - halfWidth)
    }

    /**
     * Sets only the horizontal bounds, so the caller must already have set top and bottom on both
     * rectangles. Requires a type-2 reader.
     */
    fun drawBitmapSlice(bitmap: Bitmap, canvas: Canvas, left: Int, right: Int, destLeft: Float, destRight: Float) {
        (this.context as Rect).left = left
        (this.context as Rect).right = right
        (this.primary as RectF).left = destLeft
        (this.primary as RectF).right = destRight
        canvas.drawBitmap(bitmap, this.context as Rect, this.primary as RectF, this.extra as Paint)
    }

}
