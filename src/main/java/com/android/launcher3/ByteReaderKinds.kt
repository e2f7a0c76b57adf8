// ByteReader's kinds that copy library classes or that nothing creates, moved out of
// ByteReader.kt verbatim so its launcher kinds build (6 = Launcher3's PackageManagerHelper, 2 = the dock
// shadow's nine-patch drawing). The class implemented ValueSupplier for get(). Library classes: kind 0
// androidx.navigation.NavDeepLinkRequest (Intent constructor, toString); 3 androidx.work.WorkRequest.Builder
// (buildWorkRequest = build, setInitialDelay); 10 coil.network.RealNetworkObserver (onNetworkChanged =
// onConnectivityChange, hasInternetConnection = isOnline, shutdown); 11 com.google.firebase.sessions.settings.
// RemoteSettingsFetcher (buildSettingsUrl, setKey); 12 androidx.compose.runtime.saveable.SaveableStateRegistryImpl
// $registerProvider$3 (removeListener = unregister); 13 and the default get() datatransport's CreationContextFactory_Factory
// and SQLiteEventStore_Factory; 14 androidx.lifecycle.ServiceLifecycleDispatcher (postRunnable =
// postDispatchRunnable); 15 androidx.compose.runtime.SnapshotThreadLocal (get, setThreadLocalValue = set); 17
// androidx.appcompat.widget.TintTypedArray (obtainStyledAttributes, getDrawable, getDrawableIfKnown, loadFont =
// getFont, resolveColorStateList = getColorStateList, recycleTypedArray); 19 androidx.appcompat.app.TwilightManager;
// 22 a Compose androidx.compose.runtime.AbstractApplier (pushStack = down, popStack = up, clearStack = clear);
// 23 androidx.lifecycle.viewmodel.ViewModelProviderImpl (getViewModel); getCoroutineScope, dispatchPostFling,
// registerNetworkUri (= onPreFling) androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher; buildConfiguration,
// setCallback androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder; encodeTo
// com.google.firebase.encoders.proto.ProtobufEncoder.encode. Kinds 20 (checkAncestorsReady), 21 and 24 (clone):
// nothing creates them and VersionedOwner, CloneableItem stand nowhere. No built code creates any of these kinds.
package com.android.launcher3

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import com.android.launcher3.compat.LauncherAppsCompat
import java.io.ByteArrayOutputStream
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import projekt.launcher.R
import projekt.launcher.models.weather.Coordinate
import projekt.launcher.models.weather.Weather
import projekt.launcher.models.weather.WeatherResponse

class ByteReaderKinds : MarkerInterface, ValueSupplier, Operation, Cloneable {

    @JvmField
    val type: Int

    @JvmField
    var context: Any? = null

    @JvmField
    var primary: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(type: Int) : this(null, null, null, type) {
        when (type) {
            15 -> {
                context = AtomicReference(ThreadMapDefaults.sDefault)
                primary = Any()
            }
            21 -> {
                context = WeakHashMap<Any, Any>()
                primary = WeakHashMap<Any, Any>()
                extra = WeakHashMap<Any, Any>()
            }
            24 -> {}
            else -> {
                // Every type without its own case here (including 3, 10, 11, 12, 14, 17, 19, 20,
                // 22 and 23 from the other constructors) first gets this runner in primary. The
                // delegating constructor then overwrites it.
                primary = ContinuationRunner(28, this)
            }
        }
    }

    constructor(context: Any?, primary: Any?, extra: Any?, type: Int) {
        this.type = type
        this.context = context
        this.primary = primary
        this.extra = extra
    }

    constructor(c: Class<*>) : this(null, null, null, 3) {
        val id = UUID.randomUUID()
        this.context = id
        val key = (this.context as UUID).toString()
        val className = c.name
        // Id, job spec key and first tag all derive from one random UUID and the worker class
        // name.
        this.primary = JobSpec(id = key, workerClassName = className)
        this.extra = mutableSetOf(c.name)
    }

    constructor(item: TreeNode) : this(null, null, null, 22) {
        this.context = item
        this.primary = ArrayList<Any>()
        this.extra = item
    }

    constructor(a: ListenerRegistry, key: String, wg: ValueProvider) : this(null, null, null, 12) {
        this.context = a
        this.primary = key
        this.extra = wg as ProviderFunction
    }

    constructor(p: CallbackTarget) : this(null, null, null, 14) {
        this.context = CallbackWrapper(p)
        this.primary = Handler()
    }

    constructor(a: VersionedOwner, other: ByteReader?) : this(null, null, null, 20) {
        this.context = a
        this.primary = other
        // Captures the owner's type now so checkAncestorsReady can later detect a change.
        this.extra = a.type
    }

    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) : this(store, factory, extras, 23)

    constructor(info: AppSettingsInfo, owner: SettingsClient) : this(null, null, null, 11) {
        this.context = info
        this.extra = owner
        // primary holds the host used by buildSettingsUrl and is replaced through setKey.
        this.primary = ""
    }

    constructor(context: Context, token: TypedArray) : this(null, null, null, 17) {
        this.context = context
        this.primary = token
    }

    constructor(context: Context, locationManager: LocationManager) : this(null, null, null, 19) {
        this.extra = TouchHoldState()
        this.context = context
        this.primary = locationManager
    }

    constructor(cm: ConnectivityManager, holder: NetworkStateHolder) : this(null, null, null, 10) {
        this.context = cm
        this.primary = holder
        val callback = NetworkCallbackImpl(1, this)
        this.extra = callback
        // Capability 12 is NET_CAPABILITY_INTERNET. The callback stays registered until shutdown
        // is called.
        cm.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), callback)
    }

    constructor(intent: Intent) : this(null, null, null, 0) {
        // Type 0 keeps the data URI, action and MIME type, which toString prints.
        this.context = intent.data
        this.primary = intent.action
        this.extra = intent.type
    }

    companion object {

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): ByteReader {
            // The TypedArray is owned by the returned reader and must be released through
            // recycleTypedArray.
            return ByteReader(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(reader: ByteReader): URL {
            // The path is spi/v2/platforms/android/gmp/<appId>/settings, with build_version and
            // display_version as query parameters.
            val builder = Uri.Builder().scheme("https").authority(reader.primary as String?)
                .appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val info = reader.context as AppSettingsInfo
            val builder1 = builder.appendPath(info.appId).appendPath("settings")
            val buildInfo = info.buildInfo
            val builder2 = builder1.appendQueryParameter("build_version", buildInfo.buildVersion)
                .appendQueryParameter("display_version", buildInfo.displayVersion)
            return URL(builder2.build().toString())
        }

        // The changed network counts with the given state, all others by their current capabilities.
        @JvmStatic
        fun onNetworkChanged(observer: ByteReader, network: Network, isOnline: Boolean) {
            val allNetworks = (observer.context as ConnectivityManager).allNetworks
            var anyOnline = false
            for (other in allNetworks) {
                val online: Boolean
                if (other == network) {
                    online = isOnline
                } else {
                    val networkCapabilities = (observer.context as ConnectivityManager)
                        .getNetworkCapabilities(other)
                    online = networkCapabilities != null && networkCapabilities.hasCapability(12)
                }
                if (online) {
                    anyOnline = true
                    // One online network is enough; the rest are not queried.
                    break
                }
            }
            val holder = observer.primary as NetworkStateHolder
            // Updates the state only while the loader reference is alive; otherwise the holder is
            // released.
            synchronized(holder) {
                if (holder.loaderRef.get() != null) {
                    holder.isOnline = anyOnline
                } else {
                    holder.release()
                }
            }
        }
    }

    public override fun clone(): Any {
        return when (type) {
            // Type 24 copies deeply: the copy of context gets its own further clone in primary,
            // and each element of extra is cloned. Other types share their slot objects with the
            // original.
            24 -> {
                val wb = (this.context as CloneableItem).clone() as CloneableItem
                val r = ByteReader(24)
                r.context = wb
                r.primary = wb.clone() as CloneableItem
                r.extra = ArrayList<CloneableItem>()
                for (w in this.extra as ArrayList<CloneableItem>) {
                    (r.extra as ArrayList<CloneableItem>).add(w.clone() as CloneableItem)
                }
                r
            }
            else -> super.clone()
        }
    }

    override fun toString(): String {
        // Only type 0 formats as a deep link request. With just an action set, the output is
        // "NavDeepLinkRequest{ action=<action> }".
        if (type != 0) {
            return super.toString()
        }
        val sb = StringBuilder("NavDeepLinkRequest{")
        val uri = this.context as Uri?
        if (uri != null) {
            sb.append(" uri=")
            sb.append(uri.toString())
        }
        val action = this.primary as String?
        if (action != null) {
            sb.append(" action=")
            sb.append(action)
        }
        val mimeType = this.extra as String?
        if (mimeType != null) {
            sb.append(" mimetype=")
            sb.append(mimeType)
        }
        sb.append(" }")
        val string = sb.toString()
        return string
    }

    fun getViewModel(modelClass: ClassRef, key: String): Model {
        val store = this.context as ModelStore
        val models = store.models
        // An existing model is reused only if it matches the requested class. Function types are
        // matched by arity and primitive classes through their boxed type.
        val current = models[key] as Model?
        val jClass = modelClass.jClass
        val arity = ClassRef.FUNCTION_ARITIES[jClass] as Int?
        val matches = if (arity != null) {
            TypeChecks.isFunctionOfArity(arity, current)
        } else {
            (if (jClass.isPrimitive) ClassMapping.objectTypeOf(KotlinClasses.of(jClass)) else jClass)
                .isInstance(current)
        }
        val factory = this.primary as ModelFactory
        if (matches) {
            if (factory is RequeryFactory) {
                factory.onRequery(current!!)
            }
            return current!!
        }
        // Works on a copy of the extras so the stored extras never carry the DEFAULT key entry.
        val iwy = MutableModelExtras(this.extra as ModelExtras)
        (iwy.entries as LinkedHashMap<Any?, Any?>)[ExtrasKey.DEFAULT] = key
        // Older factories may not implement the newer create variants.
        val create: Model = try {
            factory.create(modelClass, iwy)
        } catch (e: AbstractMethodError) {
            try {
                factory.createWithExtras(ClassMapping.javaClassOf(modelClass), iwy)
            } catch (e1: AbstractMethodError) {
                factory.createDefault(ClassMapping.javaClassOf(modelClass))
            }
        }
        // A model replaced under the same key has its cleaner cleared and onCleared called after
        // the new one is stored.
        val oldVm = models.put(key, create) as Model?
        if (oldVm != null) {
            oldVm.cleaner?.clear()
            oldVm.onCleared()
        }
        return create
    }

    suspend fun dispatchPostFling(consumed: Long, available: Long): FlingVelocity {
        val node = this.context as ScrollConnectionNode?
        var parent: ScrollConnectionNode? = null
        if (node != null && node.isAttached) {
            parent = NodeTraversal.findAncestor(node) as ScrollConnectionNode?
        }
        // A detached node or a missing ancestor yields a zero velocity.
        val result = if (parent == null) 0L else parent.onPostFling(consumed, available).packedValue
        return FlingVelocity(result)
    }

    suspend fun registerNetworkUri(available: Long): FlingVelocity {
        val node = this.context as ScrollConnectionNode?
        var parent: ScrollConnectionNode? = null
        if (node != null && node.isAttached) {
            parent = NodeTraversal.findAncestor(node) as ScrollConnectionNode?
        }
        val result = if (parent == null) 0L else parent.onPreFling(available).packedValue
        return FlingVelocity(result)
    }

    fun loadFont(i: Int, i1: Int, m: TypefaceRequestCallback): Typeface? {
        val resId = (this.primary as TypedArray).getResourceId(i, 0)
        // Resource id 0 means no font is set. A restricted context also yields null.
        if (resId == 0) return null
        // One TypedValue is allocated lazily and reused for later lookups.
        if (this.extra == null) {
            this.extra = TypedValue()
        }
        val context = this.context as Context
        return if (!context.isRestricted) {
            FontResources.getFont(
                context, resId, this.extra as TypedValue, i1, m, true, false)
        } else null
    }

    fun removeListener() {
        val wg = this.context as ListenerRegistry
        val dispatchers = wg.providers
        val key = this.primary as String
        // The list is taken out and put back only when entries remain, so a key never maps to an
        // empty list.
        val set = dispatchers.remove(key) as MutableList<Any?>?
        set?.remove(this.extra as ProviderFunction)
        if (!set.isNullOrEmpty()) {
            wg.providers[key] = set
        }
    }

    fun dispatchPending() {
        (this.context as TreeNode).observer?.onChanged()
    }

    fun resolveColorStateList(i: Int): ColorStateList? {
        val arr = this.primary as TypedArray
        return if (arr.hasValue(i)) {
            val id = arr.getResourceId(i, 0)
            if (id != 0) {
                // A color state list from a resource id is preferred; the array's own value is the
                // fallback.
                ColorResources.getColorStateList(this.context as Context, id) ?: arr.getColorStateList(i)
            } else {
                arr.getColorStateList(i)
            }
        } else {
            arr.getColorStateList(i)
        }
    }

    override fun hasInternetConnection(): Boolean {
        for (network in (this.context as ConnectivityManager).allNetworks) {
            val networkCapabilities = (this.context as ConnectivityManager).getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    // The main thread keeps its value in a field, other threads in the shared map.
    fun setThreadLocalValue(value: Any?) {
        val id = Thread.currentThread().id
        if (id == ThreadInfo.mainThreadId) {
            this.extra = value
            return
        }
        // Writers from other threads serialize on the lock object made by the type 15 constructor.
        // The reader in get() takes no lock and relies on the AtomicReference alone.
        synchronized(this.primary!!) {
            val currentMap = (this.context as AtomicReference<ThreadMap>).get()
            val idx = currentMap.indexOf(id)
            // A thread not yet in the map gets a new map with its entry added, swapped in whole; a
            // known thread's slot is overwritten in place.
            if (idx < 0) {
                (this.context as AtomicReference<ThreadMap>).set(currentMap.plus(id, value))
            } else {
                currentMap.values[idx] = value
            }
        }
    }

    fun popStack() {
        val stack = this.primary as ArrayList<Any?>
        if (stack.isEmpty()) {
            ErrorHelper.raise("empty stack")
            throw KotlinNullPointerException()
        }
        // The popped element becomes the current value. An empty stack raises an error and then
        // throws.
        this.extra = stack.removeAt(stack.size - 1)
    }

    fun buildWorkRequest(): JobRequest {
        val uuid = this.context as UUID
        val entry = this.primary as JobSpec
        val tags = this.extra as Set<String>
        val out = JobRequest(uuid, entry, tags)
        val cs = (this.primary as JobSpec).constraints
        val hasTriggerConstraint = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && cs.hasTriggerUris()
        val hasUnsupportedConstraint = hasTriggerConstraint || cs.requiresBatteryNotLow || cs.requiresCharging ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cs.requiresDeviceIdle)
        val entryRef = this.primary as JobSpec
        // Expedited jobs reject battery, charging, idle and trigger-URI constraints and any
        // initial delay above zero.
        if (entryRef.expedited) {
            if (hasUnsupportedConstraint) throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            if (entryRef.initialDelay > 0L) throw IllegalArgumentException("Expedited jobs cannot be delayed")
        }
        // Only fills a tag the caller left unset. The tag is the last dotted segment of the worker
        // class, cut to 127 characters; for "a.b.SyncWorker" it is "SyncWorker".
        if (entryRef.traceTag == null) {
            val parts = entryRef.workerClassName.split(".")
            val tag = if (parts.size == 1) parts[0] else parts.last()
            entryRef.traceTag = if (tag.length > 127) tag.take(127) else tag
        }
        // The builder gets a fresh id and a copied spec after each build, so later setters never
        // touch the spec of a request already returned.
        val newId = UUID.randomUUID()
        this.context = newId
        val newIdStr = newId.toString()
        val src = this.primary as JobSpec
        this.primary = JobSpec(
            newIdStr,
            src.state,
            src.workerClassName,
            src.inputMergerClassName,
            JobData(src.input),
            JobData(src.output),
            src.initialDelay,
            src.intervalDuration,
            src.flexDuration,
            JobConstraints(src.constraints),
            src.runAttemptCount,
            src.backoffPolicy,
            src.backoffDelayDuration,
            src.lastEnqueueTime,
            src.minimumRetentionDuration,
            src.scheduleRequestedAt,
            src.expedited,
            src.outOfQuotaPolicy,
            src.periodCount,
            overrideGeneration = src.overrideGeneration,
            stopReason = src.stopReason,
            traceTag = src.traceTag
        )
        return out
    }

    /**
     * The current value sits in extra and earlier ones are stacked in primary, so a push saves the
     * current value before replacing it.
     */
    fun pushStack(value: Any?) {
        (this.primary as ArrayList<Any?>).add(this.extra)
        this.extra = value
    }

    /**
     * Any runnable still pending from the previous call is run synchronously first. The new one is
     * then posted at the front of the handler queue.
     */
    fun postRunnable(r: CallbackResult) {
        (this.extra as CallbackRunnable?)?.run()
        val run = CallbackRunnable(this.context as CallbackWrapper, r)
        this.extra = run
        (this.primary as Handler).postAtFrontOfQueue(run)
    }

    override fun get(): Any? {
        return when (type) {
            13 -> {
                val context = (this.context as ContextHolder).value as Context
                val eventClock = (this.primary as EventClockProvider).get() as EventClock
                val uptimeClock = (this.extra as UptimeClockProvider).get() as UptimeClock
                ClockContextFactory(context, eventClock, uptimeClock)
            }
            15 -> {
                val id = Thread.currentThread().id
                if (id == ThreadInfo.mainThreadId) {
                    this.extra
                } else {
                    val currentMap = (this.context as AtomicReference<ThreadMap>).get()
                    val idx = currentMap.indexOf(id)
                    if (idx >= 0) currentMap.values[idx] else null
                }
            }
            else -> {
                val timeSource = WallTimeSource(0)
                val uptimeSource = UptimeSource(29)
                val config = (this.context as StoreConfigProvider).get() as StoreConfig
                val schemaManager = (this.primary as SchemaManagerProvider).get() as SchemaManager
                val packageName = (this.extra as PackageNameProvider).get() as PackageNameSource
                EventStore(timeSource, uptimeSource, config, schemaManager, packageName)
            }
        }
    }

    fun buildConfiguration(): HelperConfiguration {
        // setCallback must run before this; a null name is passed through.
        val callback = this.extra as OpenHelperCallback?
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name = this.primary as String?
        val context = this.context as Context
        return HelperConfiguration(context, name, callback, false, false)
    }

    fun getCoroutineScope(): ScopeHandle {
        val scope = ((this.primary as ProviderFunction) as ValueProvider).invoke() as ScopeHandle?
        if (scope == null) {
            throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }
        return scope
    }

    fun getDrawableIfKnown(i: Int): Drawable? {
        if ((this.primary as TypedArray).hasValue(i)) {
            val resourceId = (this.primary as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = this.context as Context
                // Drawable lookups are serialized on the shared manager.
                val drawable = synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    fun getDrawable(i: Int): Drawable? {
        val arr = this.primary as TypedArray
        if (arr.hasValue(i)) {
            val resourceId = arr.getResourceId(i, 0)
            if (resourceId != 0) {
                return ResourceLoader.getDrawable(this.context as Context, resourceId)
            }
        }
        return arr.getDrawable(i)
    }

    fun setCallback(callback: OpenHelperCallback) {
        this.extra = callback
    }

    fun clearStack() {
        (this.primary as ArrayList<*>).clear()
        // Resets the current node to the root and detaches its children from last to first before
        // emptying the list.
        this.extra = this.context as TreeNode
        val root = this.context as TreeNode
        val children = root.children
        var i = children.size() - 1
        while (-1 < i) {
            root.removeChild(children.get(i) as TreeNode)
            i--
        }
        children.clear()
    }

    fun encodeTo(l: EncodedMessage, stream: ByteArrayOutputStream) {
        val encoders = this.primary as HashMap<Any, Any>
        val typeEncoders = this.context as HashMap<Any, Any>
        val ve = this.extra as FallbackEncoder
        val os = ProtoEncoder(
            stream, typeEncoders, encoders, ve)
        // The type encoder map must hold an encoder for EncodedMessage.
        val hl = typeEncoders[EncodedMessage::class.java] as MessageEncoder?
        if (hl != null) {
            hl.encode(l, os)
        } else {
            throw EncodingException("No encoder for " + EncodedMessage::class.java.toString())
        }
    }

    fun checkAncestorsReady(): Boolean {
        // Compares by identity against the type captured at construction. If any owner in the
        // chain has a different type object, the result is true. If every owner still matches, the
        // chain ends at a null previous reader and yields false.
        if ((this.context as VersionedOwner).type === this.extra) {
            return (this.primary as ByteReader?)?.checkAncestorsReady() ?: false
        }
        return true
    }

    fun setKey(s: String?) {
        this.primary = s
    }

    fun recycleTypedArray() {
        (this.primary as TypedArray).recycle()
    }

    fun setInitialDelay(l: Long, timeUnit: TimeUnit) {
        (this.primary as JobSpec).initialDelay = timeUnit.toMillis(l)
        // Rejects delays whose sum with the current time would pass Long.MAX_VALUE. An argument of
        // Long.MAX_VALUE milliseconds always throws.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= (this.primary as JobSpec).initialDelay) {
            throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
        }
    }

    override fun shutdown() {
        (this.context as ConnectivityManager).unregisterNetworkCallback(this.extra as NetworkCallbackImpl)
    }

}
