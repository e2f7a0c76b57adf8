/*
 * SwitchRunnable runs one of 26 unrelated actions from invoke(), chosen by the integer kind. Each
 * branch casts the single target object to the type it needs, so a kind paired with the wrong
 * target fails with ClassCastException. Two branches hand off to private helpers: kind 16
 * registers a file path in a process-wide set, and kind 18 flushes invalidated observer scopes
 * until nothing is pending. Kind 8 is the largest branch. It lists classpath roots and opens each
 * jar by parsing its zip end-of-central-directory records. The class holds no mutable state of its
 * own beyond what target and the static registries carry.
 */
package com.android.launcher3

import android.app.Application
import android.view.inputmethod.BaseInputConnection
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException

// Runs one of several small actions, selected by kind, against target.
class SwitchRunnable(@JvmField val kind: Int, @JvmField val target: Any) : LambdaBase(0), Action {

    /**
     * Repeats notification passes until StateObserver.drainChanges reports nothing left. Each pass
     * runs under the lock on observedScopeMaps, calls onChanged once for every element in every
     * scope map's invalidated set, then empties that set. The method always returns Unit.
     */
    private fun drainPendingChanges(): Any {
        do {
            val observer = target as StateObserver
            synchronized(observer.observedScopeMaps) {
                // JVM monitors are reentrant, so an onChanged callback on the same thread could
                // get back in here. The flag makes such a nested pass do nothing, and the outer
                // pass finishes the work.
                if (!observer.sendingNotifications) {
                    observer.sendingNotifications = true
                    try {
                        val scopeMaps = observer.observedScopeMaps
                        val size = scopeMaps.size
                        if (size > 0) {
                            val content = scopeMaps.content
                            var i = 0
                            do {
                                val scopeMap = content[i] as ObservedScopeMap
                                val invalidated = scopeMap.invalidated
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                // Each metadata Long packs the control bytes of 8 slots, and only
                                // groups 0 through metadata.size - 2 are visited. A metadata array
                                // of length 0 or 1 gives lastIndex < 0, so nothing is notified,
                                // but the set is still cleared.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slot = metadata[group]
                                        // Skip groups whose control bytes are all empty or deleted
                                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                            // Worked example with lastIndex 2: group 0 gives (0 -
                                            // 2).inv() = 1, and 1 ushr 31 = 0, so all 8 slots are
                                            // checked. Group 2 gives 0.inv() = -1, and -1 ushr 31
                                            // = 1, so only 7 slots are checked.
                                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (j in 0 until slotCount) {
                                                // A low byte under 128 has its high bit clear, which
                                                // marks a full slot. Its element sits at index group
                                                // * 8 + j, for example group 2, j 3 gives index 19.
                                                if ((slot and 0xffL) < 128L) {
                                                    val element = elements[(group shl 3) + j]
                                                    scopeMap.onChanged.invoke(element)
                                                }
                                                // Moves the next slot's control byte into the low 8
                                                // bits.
                                                slot = slot shr 8
                                            }
                                            // Only the group at lastIndex is shorter than 8, so
                                            // this ends the walk after that group.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Clearing after the callbacks means a later iteration of the
                                // outer loop does not report the same elements again.
                                invalidated.clear()
                                i++
                            } while (i < size)
                        }
                    } finally {
                        // Resetting in finally keeps a throwing onChanged from leaving the flag
                        // set, which would make every later pass skip its work.
                        observer.sendingNotifications = false
                    }
                }
            }
        } while (StateObserver.drainChanges(target as StateObserver))
        return Unit
    }

    /**
     * Gets the file from produceFile and records its absolute path in FileStorage.activeFiles,
     * holding activeFilesLock the whole time. If the path is already present, it throws
     * IllegalStateException before adding it. Nothing in this method removes the path again.
     */
    private fun claimFile(): Any {
        val file = (target as FileStorage).produceFile.invoke() as File
        val absolutePath = file.absolutePath
        synchronized(FileStorage.activeFilesLock) {
            val activeFiles = FileStorage.activeFiles
            if (activeFiles.contains(absolutePath)) {
                throw IllegalStateException(
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                )
            }
            activeFiles.add(absolutePath)
        }
        return file
    }

    /**
     * Branches on kind, and any kind outside 0 to 24, negative ones included, falls to the else
     * branch. That branch treats target as an Array of SlotSpec and returns an all-null SlotEntry
     * array of the same length.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as LayoutCoordinator).wrappedBy?.invalidateLayer()
            Unit
        }
        1 -> {
            // The layer block runs against the shared layerScope first. The outline is computed
            // only afterwards, so it reflects any shape, size, direction or density the block set.
            val scope = LayoutCoordinator.layerScope
            val layerBlock = target as Action1
            layerBlock.invoke(scope)
            scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            Unit
        }
        2 -> {
            val pending = target as PendingGroups
            // Groups keyInfos by key, using a JoinedKey when objectKey is non-null. The first info
            // for a key is stored bare, a second one turns the entry into a two-item list, and
            // later ones are appended. For example, A and B with key 5 and C with key 7 give 5 →
            // [A, B] and 7 → C.
            val map = HashScatterMap<Any, Any>(pending.keyInfos.size)
            for (item in pending.keyInfos) {
                val info = item as GroupKeyInfo
                val obj: Any = info
                val key: Any = info.objectKey?.let { JoinedKey(info.key, it) } ?: info.key
                val index = map.findInsertIndex(key)
                val existing = if (index >= 0) map.values[index] else null
                val appended: Any = if (existing == null) obj else {
                    if (existing is MutableList<*>)
                        (existing as MutableList<Any?>).also { it.add(obj) }
                    else ListUtils.mutableListOf(existing, obj)
                }
                if (index < 0) {
                    val insertAt = index.inv()
                    map.keys[insertAt] = key
                    map.values[insertAt] = appended
                } else map.values[index] = appended
            }
            MultiValueMap(map)
        }
        3 -> {
            // Returns a Boolean. It is true only when the primary value is non-null and passes
            // isValid() and the secondary value is also non-null.
            val holder = target as DualStateHolder
            (holder.primaryState.value as PrimaryValue?)?.takeIf { it.isValid() } != null &&
                (holder.secondaryState.value as SecondaryValue?) != null
        }
        4 -> {
            val supplier = target as FileSupplier
            val file = supplier.produce() as File
            // The empty default means a name with no dot yields "" and fails the check. For
            // "a.b.preferences_pb" only the text after the last dot is compared, so that name
            // passes.
            val ext = TextSearch.substringAfterLast('.', file.name, "")
            check(ext == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
            file
        }
        5 -> {
            val session = target as TlsSession
            (session.certificatesSource!!.invoke() as Iterable<Certificate>).map { it as X509Certificate }
        }
        6 -> {
            // The pending continuation is derived, and the shutdown state checked, while holding
            // stateLock. Resuming happens after the lock is released, so the resumed code never
            // runs inside the critical section.
            val recomposer = target as RecomposerCore
            val continuation = synchronized(recomposer.stateLock) {
                val pending = recomposer.deriveStateLocked()
                // Enum order is used here, so ShuttingDown and every state declared before it
                // count as shut down. The thrown CancellationException carries closeCause as its
                // cause.
                if ((recomposer.state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").also { it.initCause(recomposer.closeCause) }
                }
                pending
            }
            if (continuation != null) {
                (continuation as CancellableWaiter).resumeWith(Unit)
            }
            Unit
        }
        7 -> ContentNodeWrapper(target as ContentNode)
        8 -> {
            // Builds the list of roots from two sources. The first is classpath directories, found
            // from resources named "" with the file protocol. The second is every jar that holds
            // META-INF/MANIFEST.MF, each opened as a zip file system. Directories come first in
            // the combined result.
            val fileSystem = target as ClasspathFileSystem
            val loader = fileSystem.classLoader
            val systemFileSystem = fileSystem.systemFileSystem
            // URLs with any other protocol, such as jar URLs, are dropped here, because jars are
            // picked up by the manifest pass below.
            val paths = Collections.list(loader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") FileSystemRoot(systemFileSystem, PathUtils.toFsPath(File(url.toURI())))
                else null
            }
            Collections.list(loader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                // For "jar:file:/x/lib.jar!/META-INF/MANIFEST.MF", the text between "jar:" and the
                // last "!" is "file:/x/lib.jar", which becomes the jar's path. URLs without "!"
                // are skipped.
                if (PrefixChecks.startsWith(urlString, "jar:file:", false)) {
                    val end = TextSearch.lastIndexOf(6, urlString, "!")
                    if (end != -1) {
                        val jarPath = PathUtils.toFsPath(File(URI.create(urlString.substring("jar:".length, end))))
                        val handle = systemFileSystem.openReadOnly(jarPath)
                        val archive = try {
                            // The fixed part of the end-of-central-directory record is 22 bytes,
                            // so the scan starts at the latest offset where it could begin. Files
                            // shorter than 22 bytes are rejected.
                            var scanOffset = handle.size() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + handle.size())
                            }
                            // The scan window reaches back at most 65536 bytes, the largest
                            // comment a 16-bit length allows. For a 100,000-byte file, offsets
                            // 99,978 down to 34,442 are tried one byte at a time.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var foundSource: BufferedInput? = null
                            var diskNumber = 0
                            var diskWithCentralDir = 0
                            var entryCount = 0L
                            var totalEntryCount = 0L
                            // Scan backwards for the end of central directory record
                            do {
                                val source = Buffers.buffer(handle.source(scanOffset))
                                try {
                                    if (source.readIntLe() == 101010256) {
                                        // Masking with 0xffff reads each 16-bit field as unsigned,
                                        // so a stored -1 becomes 65535.
                                        diskNumber = source.readShortLe().toInt() and 0xffff
                                        diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                        entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        foundSource = source
                                        break
                                    }
                                } catch (e: Throwable) {
                                    source.close()
                                    throw e
                                }
                                source.close()
                                scanOffset += -1L
                            } while (scanOffset >= stopOffset)
                            val eocdSource = foundSource
                                ?: throw IOException("not a zip: end of central directory signature not found")

                            var commentByteCount = 0
                            var eocd = try {
                                // A multi-disk archive, or one whose per-disk and total entry
                                // counts differ, is rejected.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the 4-byte central directory size, which is not used.
                                eocdSource.skip(4L)
                                // The offset is an unsigned 32-bit field, so it is masked into a
                                // Long.
                                val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                                val record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                // The archive comment is read and discarded, which only advances
                                // the source.
                                eocdSource.readUtf8(commentByteCount.toLong())
                                record
                            } catch (e: Throwable) {
                                eocdSource.close()
                                throw e
                            }
                            eocdSource.close()

                            // A zip64 locator right before the record replaces it with the zip64 one
                            val zip64LocatorOffset = scanOffset - 20
                            if (zip64LocatorOffset > 0L) {
                                val locatorSource = Buffers.buffer(handle.source(zip64LocatorOffset))
                                try {
                                    if (locatorSource.readIntLe() == 117853008) {
                                        val diskWithZip64Eocd = locatorSource.readIntLe()
                                        val zip64EocdOffset = locatorSource.readLongLe()
                                        // The locator's total disk count must be 1, and the zip64
                                        // record must be on disk 0.
                                        if (locatorSource.readIntLe() != 1 || diskWithZip64Eocd != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        val zip64Source = Buffers.buffer(handle.source(zip64EocdOffset))
                                        val zip64Eocd = try {
                                            val signature = zip64Source.readIntLe()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + ZipEntries.intToHex(101075792) +
                                                        " but was " + ZipEntries.intToHex(signature)
                                                )
                                            }
                                            // Skips the 8-byte record size and the two 2-byte
                                            // version fields.
                                            zip64Source.skip(12L)
                                            val zip64DiskNumber = zip64Source.readIntLe()
                                            val zip64DiskWithCentralDir = zip64Source.readIntLe()
                                            val zip64EntryCount = zip64Source.readLongLe()
                                            if (zip64EntryCount != zip64Source.readLongLe() ||
                                                zip64DiskNumber != 0 || zip64DiskWithCentralDir != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 8-byte central directory size, which is
                                            // not used.
                                            zip64Source.skip(8L)
                                            val zip64CentralDirectoryOffset = zip64Source.readLongLe()
                                            // The zip64 record has no comment length of its own,
                                            // so the one from the classic record is reused.
                                            EocdRecord(zip64EntryCount, zip64CentralDirectoryOffset, commentByteCount)
                                        } catch (e: Throwable) {
                                            try {
                                                zip64Source.close()
                                            } catch (closeError: Throwable) {
                                                // If closing fails, that failure is attached as
                                                // suppressed, so the parsing error stays the one
                                                // thrown.
                                                ThrowableUtils.addSuppressed(e, closeError)
                                            }
                                            throw e
                                        }
                                        zip64Source.close()
                                        eocd = zip64Eocd
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        locatorSource.close()
                                    } catch (closeError: Throwable) {
                                        ThrowableUtils.addSuppressed(e, closeError)
                                    }
                                    throw e
                                }
                                locatorSource.close()
                            }

                            val entries = ArrayList<ZipEntryInfo>()
                            // Reads exactly entryCount central directory entries, starting at the
                            // offset taken from whichever record was chosen last.
                            val directorySource = Buffers.buffer(handle.source(eocd.centralDirectoryOffset))
                            try {
                                val count = eocd.entryCount
                                var index = 0L
                                while (index < count) {
                                    val entry = ZipEntries.readCentralDirectoryEntry(directorySource)
                                    // Every local header must come before the central directory.
                                    // An entry that breaks this makes the whole jar fail.
                                    if (entry.offset >= eocd.centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Only entries whose canonicalPath passes keepPath are
                                    // indexed. The others are read and skipped.
                                    if (PathUtils.keepPath(entry.canonicalPath)) {
                                        entries.add(entry)
                                    }
                                    index += 1L
                                }
                            } catch (e: Throwable) {
                                try {
                                    directorySource.close()
                                } catch (closeError: Throwable) {
                                    ThrowableUtils.addSuppressed(e, closeError)
                                }
                                throw e
                            }
                            directorySource.close()
                            val entryIndex = ZipEntries.buildIndex(entries)
                            ZipArchiveFileSystem(jarPath, systemFileSystem, entryIndex)
                        } catch (e: Throwable) {
                            try {
                                handle.close()
                            } catch (closeError: Throwable) {
                                ThrowableUtils.addSuppressed(e, closeError)
                            }
                            throw e
                        }
                        // On success, an error while closing the handle is swallowed, so the
                        // parsed archive is still returned.
                        try {
                            handle.close()
                        } catch (ignored: Throwable) {
                        }
                        FileSystemRoot(archive, ClasspathFileSystem.ROOT)
                    } else null
                } else null
            }.let { CollectionUtils.plus(paths, it) }
        }
        9 -> {
            val holder = target as ValueHolder
            val handler = holder.handler
            // A null value throws IllegalArgumentException before the handler is called.
            val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
            handler.handle(holder, value)
        }
        10 -> StateReaders.read(target as ReadableSource)
        11 -> {
            val key = LocalKeys.sharedKey
            val node = target as ConsumerNode
            // Reads the node's current value for sharedKey and stores it, wrapped in a
            // ValueAdapter inside an AdapterBox, in node.valueRef.
            val current = LocalValues.currentValueOf(node, key) as LocalValue
            val adapter = ValueAdapter(current)
            node.valueRef.element = AdapterBox(adapter)
            Unit
        }
        12 -> {
            val holder = target as DurationHolder
            val source = holder.source
            // With no source, the cached value is reset to 0L.
            holder.cachedValue = if (source != null) (source.valueState.value as Number).toLong() else 0L
            Unit
        }
        13 -> {
            val state = target as PackedValueState
            // Returns a new PackedValue holding the same packed bits as the state's current value.
            PackedValue((state.value as PackedValue).packed)
        }
        14 -> {
            val brushState = target as ShaderBrushState
            // Returns null when the packed size equals the constant compared here or
            // PackedSize.isEmpty reports it as empty. Otherwise the brush creates a shader for
            // that size.
            if ((brushState.sizeState.value as PackedSize).packedValue != 9205357640488583168L) {
                if (!PackedSize.isEmpty((brushState.sizeState.value as PackedSize).packedValue)) {
                    val size = (brushState.sizeState.value as PackedSize).packedValue
                    brushState.brush.createShader(size)
                } else null
            } else null
        }
        15 -> (target as ValueSource).compute()
        16 -> claimFile()
        17 -> {
            val gate = target as ActionGate
            // The callback runs only while disabledState is false, and a null callback is ignored.
            if (!(gate.disabledState.value as Boolean)) {
                val callback = gate.callback
                callback?.invoke()
            }
            Unit
        }
        18 -> drainPendingChanges()
        19 -> {
            val layoutState = (target as SubcompositionHost).state()
            val owner = layoutState.owner
            // The child count comes from the last entry of the hierarchy head's vector. A mismatch
            // with lastChildCount marks every node state as needing an update. This branch does
            // not store the new count.
            val childCount = ((owner.hierarchy.head as ObjectVector).last() as LayoutNodeEntry).children.size
            if (layoutState.lastChildCount != childCount) {
                layoutState.nodeStates.entries.forEach { (it.value as NodeState).needsUpdate = true }
                // An update is requested only when no measurement is already pending.
                if (!owner.measureState.pending) LayoutTreeNode.requestUpdate(owner, false, 7)
            }
            Unit
        }
        20 -> {
            val node = target as TextLayoutNode
            // Clears the substitution, then invalidates semantics, measurement and draw in that
            // order, and returns true. Kind 22 does the same for AnnotatedTextLayoutNode.
            node.substitution = null
            SemanticsUpdates.invalidateSemantics(node)
            MeasureUpdates.invalidateMeasurement(node)
            DrawUpdates.invalidateDraw(node)
            true
        }
        // The false argument is the fullEditor flag of BaseInputConnection.
        21 -> BaseInputConnection((target as TextInputHost).view, false)
        22 -> {
            val node = target as AnnotatedTextLayoutNode
            node.substitution = null
            SemanticsUpdates.invalidateSemantics(node)
            MeasureUpdates.invalidateMeasurement(node)
            DrawUpdates.invalidateDraw(node)
            true
        }
        23 -> {
            val node = target as VersionedNode
            val expectedVersion = node.expectedVersion
            val versionState = node.versionState
            // The version is bumped only when it still equals expectedVersion. For example,
            // expected 3 and current 3 gives 4, while current 4 leaves it unchanged.
            if (expectedVersion == versionState.currentValue()) {
                versionState.updateValue(versionState.currentValue() + 1)
            }
            Unit
        }
        24 -> {
            // The holder's context must be an Application, or the cast throws ClassCastException.
            AppInitializer.initialize((target as AppHolder).context as Application)
            Unit
        }
        else -> arrayOfNulls<SlotEntry>((target as Array<SlotSpec>).size)
    }
}
