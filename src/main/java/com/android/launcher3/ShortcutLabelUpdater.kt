/*
 * Applies an edited value, branching on id. Id 0 takes a new title: a flagged shortcut is renamed
 * directly, while an app entry gets a badged icon and label cached for its package and user; both
 * cases mark the sheet pending. Other ids take a float and either set the first state to true or
 * set the second state to the rounded value.
 */
package com.android.launcher3

import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import android.os.UserHandle

import projekt.launcher.views.EditBottomSheet
import androidx.compose.runtime.MutableState as StateHolder
import kotlin.math.roundToInt

class ShortcutLabelUpdater(
    val id: Int,
    val first: Any,
    val second: Any,
    val flag: Boolean
) : (Any?) -> Unit {
    /**
     * first, second and o are cast according to id, so a mismatched id and argument throw
     * ClassCastException.
     */
    override operator fun invoke(o: Any?): Unit {
        when (id) {
            0 -> {
                val s = o as String
                val i = EditBottomSheet.DEFAULT_STYLE_ATTR
                val ws = first as ItemInfo
                val sheet = second as EditBottomSheet
                if (flag) {
                    val info = ws as ShortcutInfo
                    info.title = s
                    info.update(s, "titleAlias")
                } else {
                    val holder = sheet.holder
                    val intent: Intent = ws.getIntent()
                    val user: UserHandle = ws.user
                    // A null result means no activity matches the intent for that user, so the
                    // cache write is skipped, but the sheet is still marked pending.
                    val info: LauncherActivityInfo? = holder.launcherApps.resolveActivity(intent, user)
                    if (info != null) {
                        val zcr = PackageUserKey(info.componentName, info.user)
                        var x = holder.itemCache[zcr] as CacheEntry?
                        if (x == null || x.checked || x.icon == null) {
                            x = CacheEntry()
                            val yl = IconCache.obtain(holder.context)
                            val drawable: Drawable = holder.iconCache.getIcon(info, holder.iconDpi, true)
                            val user1 = info.user
                            val targetSdkVersion = info.applicationInfo.targetSdkVersion
                            yl.createUserBadgedIcon(drawable, user1).applyTo(x)
                            yl.recycle()
                        }
                        x.hint = s
                        x.description = holder.context.packageManager.getUserBadgedLabel(s, info.user)
                        x.enabled = true
                        holder.updatePackageUser(info.applicationInfo.packageName, ws.user)
                        holder.saveItem(null, x, zcr)
                    }
                }
                sheet.pendingUpdate = true
                return Unit
            }
            else -> {
                val floatValue = o as Float
                if (flag) {
                    (first as StateHolder<Any?>).value = java.lang.Boolean.TRUE
                } else {
                    // roundToInt rounds half up, so 2.5f becomes 3 and -2.5f becomes -2; NaN
                    // throws.
                    val integer = floatValue.roundToInt()
                    (second as StateHolder<Any?>).value = integer
                }
                return Unit
            }
        }
    }
}
