/*
 * Hands a list of model items to the launcher, where an integer type picks what applyTo does once
 * the callbacks (cast to Launcher) receive it. Type 1 maps workspace items through matchers built
 * from the listed shortcuts and their containers, type 2 stores the list and refreshes the top
 * open floating view, type 3 passes it to the all-apps data source, and any other type restores
 * widgets. As an item operator, evaluate marks matching widget views as fully installed.
 */
package com.android.launcher3

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.UserHandle
import android.view.View

import com.android.launcher3.compat.AppWidgetManagerCompat

import java.util.ArrayList
import java.util.HashSet

/**
 * List-backed helper shared by several roles; [type] selects the behaviour of an instance.
 */
class TypedItemList : HeaderList, ItemOperator {

    @JvmField
    val type: Int
    @JvmField
    val items: ArrayList<Any?>

    constructor(type: Int, commands: ArrayList<Any?>) {
        this.type = type
        this.items = commands
    }

    /**
     * Always builds a type 1 instance over the given items.
     */
    constructor(items: ArrayList<Any?>, handle: UserHandle) {
        type = 1
        this.items = items
    }

    override fun applyTo(callbacks: ModelCallbacks) {
        when (type) {
            1 -> {
                val launcher = callbacks as Launcher
                val list = items
                // An empty list skips both workspace passes.
                if (!list.isEmpty()) {
                    val workspace = launcher.workspace
                    val size = list.size
                    val hashSet = HashSet<ItemInfo>(size)
                    val hashSet2 = HashSet<Any>()
                    var i = 0
                    while (i < size) {
                        // Every element must be a ShortcutInfo or the cast throws; the container
                        // set removes duplicates, so three shortcuts in two folders yield two
                        // entries.
                        hashSet.add(list[i] as ShortcutInfo)
                        hashSet2.add((list[i] as ShortcutInfo).container)
                        i++
                    }
                    workspace.mapOverItems(true, ItemSetMatcher(4, hashSet))
                    workspace.mapOverItems(false, ContainerSetMatcher(hashSet2))
                }
            }
            2 -> {
                val list2 = items
                val launcher = callbacks as Launcher
                launcher.dataHolder.boundItems = list2
                AbstractFloatingView.getTopOpenViewWithType(launcher, 2047)?.refresh()
            }
            3 -> {
                items.run {
                    (callbacks as Launcher).allAppsView.dataSource.setItems(this)
                }
            }
            else -> {
                val workspace2 = (callbacks as Launcher).workspace
                val list3 = items
                if (!list3.isEmpty()) {
                    val launcher = workspace2.pendingItemHandler
                    val runnable = WidgetRestoreTask(workspace2, list3, launcher.appWidgetHost)
                    // Only the first widget decides the lookup for the whole list: by provider
                    // name and user when its ID is flagged invalid, otherwise by its appWidgetId.
                    val findProvider = if ((list3[0] as LauncherAppWidgetInfo).hasFlag(LauncherAppWidgetInfo.FLAG_ID_NOT_VALID)) {
                        AppWidgetManagerCompat.getInstance(launcher).findProvider(
                                (list3[0] as LauncherAppWidgetInfo).providerName,
                                (list3[0] as LauncherAppWidgetInfo).user
                        )
                    } else {
                        AppWidgetManagerCompat.getInstance(launcher).getLauncherAppWidgetInfo((list3[0] as LauncherAppWidgetInfo).appWidgetId)
                    }
                    // If the lookup finds nothing, a type 7 instance is mapped over the workspace
                    // so evaluate handles each widget view.
                    if (findProvider != null) {
                        runnable.run()
                    } else {
                        workspace2.mapOverItems(false, TypedItemList(7, list3))
                    }
                }
            }
        }
    }

    /**
     * For a host view whose info is in the list, sets progress to 100 and reapplies its state;
     * always returns false.
     */
    override fun evaluate(info: ItemInfo, view: View): Boolean {
        if (view is LauncherWidgetHostView && items.contains(info)) {
            (info as LauncherAppWidgetInfo).installProgress = 100
            (view as LauncherWidgetHostView).applyState()
        }
        return false
    }

}
