package com.android.launcher3;

import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;
import android.widget.TextView;

import com.android.launcher3.folder.Folder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a given instance performs.
 */
/**
 * ContentCommitHandler's kinds 1, 4, 6, 7, 11, 12, 19, 22 to 25, 27, 28 and the defaults, moved out
 * verbatim: no built code creates them (their creators ContinuationCallback, TaskAwaiter,
 * TransportUploadRunnable and SmartspaceView stay out; LauncherUtils' kind 28 went with WorkManager's
 * own factory), and the names they use stand nowhere (ComponentFactory, ResultCallbackHandler,
 * EventHandler, TaskSource, PageOpener, AsyncCallback, ListenerAdapter, Refresher, BoundsSource,
 * NativeSessionFileProvider, FolderHolder, ActiveSubscription, ...). applyStatus (IapPurchaseController's
 * kind) reads the hidden strings. Only kinds 2 and 17 (BaseWidgetHostView, DragSession) stay in
 * ContentCommitHandler. Stays on the left-out list.
 */
public final class ContentCommitHandlerKinds implements ComponentFactory, ResultCallbackHandler, EventHandler, ResultListener, TaskSource, PageOpener, AsyncCallback, HeaderList, ListenerAdapter, Acceptor, Refresher, PageResolver {
   /**
    * kind picks which branch each interface method takes. target is cast to the type that branch
    * expects.
    */
   public final int kind;
   public final Object target;

   public ContentCommitHandlerKinds(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * This constructor fixes kind 23. Its target is the subscription that refreshPending later
    * removes.
    */
   public ContentCommitHandlerKinds(Subscription subscription) {
      this.kind = 23;
      this.target = (ActiveSubscription)subscription;
   }

   @Override
   public Object create(BoundsSource context) {
      switch (this.kind) {
         // Kind 4 hands back the stored target as is. Every other kind builds a new JobBuilder
         // from the context.
         case 4:
            return this.target;
         default:
            JobBuilder builder = new JobBuilder((Context)context.get(Context.class), ((ReceiverRegistry)context.get(ReceiverRegistry.class)).getReceiver(), context.getProcessor(ProcessorType.class), context.getConfig(ConfigType.class), (Executor)context.get((QualifiedKey)this.target));
            return builder;
      }
   }

   @Override
   public void handle(EventTarget event) {
      ((Launcher)event).workspace.scheduler.setItems((ArrayList)this.target);
   }

   @Override
   public void onProviderAvailable(DeferredProvider provider) {
      NativeSessionFileProvider proxy = (NativeSessionFileProvider)this.target;
      proxy.getClass();
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
      }

      NativeSessionFileProvider component = (NativeSessionFileProvider)provider.get();
      // The native component is published through nativeRef once the deferred provider delivers
      // it.
      proxy.nativeRef.set(component);
   }

   @Override
   public void onTypefaceReady(Typeface typeface) {
      Object holder = this.target;
      switch (this.kind) {
         case 12:
            ((Folder)((FolderHolder)holder).target).titleView.setTypeface(typeface);
            return;
         default:
            int state = SmartspaceView.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(typeface, "typeface");
            // Null slots in the view array are skipped.
            for (TextView view : (TextView[])holder) {
               if (view != null) {
                  view.setTypeface(typeface);
               }
            }
            return;
      }
   }

   // Removes the first occurrence of this subscription from the pending list.
   public void refreshPending() {
      ActiveSubscription subscription = (ActiveSubscription)this.target;
      // The list is rebuilt and the shared reference swapped under TaskScheduler.LOCK. A reader
      // holding the old list keeps a consistent snapshot. Only the first equal entry is dropped,
      // so duplicates stay. An empty list stays empty.
      synchronized(TaskScheduler.LOCK) {
         Iterable pending = (List)TaskScheduler.pending;
         Intrinsics.checkNotNullParameter(pending, "<this>");
         ArrayList remaining = new ArrayList<>(CollectionUtil.newListOfSize(pending, 10));
         boolean removed = false;

         for (Object item : pending) {
            boolean keep = true;
            if (!removed && Intrinsics.areEqual(item, subscription)) {
               removed = true;
               keep = false;
            }

            if (keep) {
               remaining.add(item);
            }
         }

         TaskScheduler.pending = remaining;
      }
   }

   @Override
   public Object apply(Object value) {
      SessionEvent event = (SessionEvent)value;
      ((ProtoWriter)this.target).getClass();
      String encoded = Encoders.sessionEventEncoder.encode(event);
      Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
      Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
      // The encoded event is logged, then returned as UTF-8 bytes.
      byte[] bytes = encoded.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      return bytes;
   }

   public void applyStatus(LogContext logContext) {
      Intrinsics.checkNotNullParameter(logContext, ObfuscatedText.lookup(-2152678020633L));
      if (logContext.getResponseCode() == 0) {
         int status = Integer.parseInt(ObfuscatedText.lookup(-2182742791705L));
         ((IapPurchaseController)this.target).setIapStatus(status);
      }

   }

   @Override
   public Object runTask(AwaitableTask task) {
      switch (this.kind) {
         case 6:
            // Kind 6 returns the task produced by the caller. Kind 7 runs the Runnable and returns
            // an already-completed null result.
            return (AwaitableTask)((AwaitableTaskCaller)this.target).call();
         case 7:
            ((Runnable)this.target).run();
            return TaskUtils.forResult(null);
         case 19:
            ((FirebaseEventSink)this.target).getClass();
            boolean sent;
            // The report file is deleted only after a successful enqueue. A failed delete is
            // logged but still counts as sent.
            if (task.isSuccessful()) {
               QueuedReport report = (QueuedReport)task.getResult();
               TaggedDispatcher logger = TaggedDispatcher.modeTen;
               logger.logDebugMessage("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
               File reportFile = report.reportFile;
               if (reportFile.delete()) {
                  logger.logDebugMessage("Deleted report file: " + reportFile.getPath());
               } else {
                  logger.logWarning("Crashlytics could not delete report file: " + reportFile.getPath(), (Throwable)null);
               }

               sent = true;
            } else {
               // On failure the file is kept and false is returned.
               Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
               sent = false;
            }

            return sent;
         // Every other kind treats the target as a CountDownLatch and releases one waiter.
         default:
            ((CountDownLatch)this.target).countDown();
            int i = 4 << 0;
            return null;
      }
   }

   @Override
   public PageHandle open(OpenHelperConfig cfg) {
      Context context = (Context)this.target;
      OpenHelperCallback callback = (OpenHelperCallback)cfg.callback;
      Intrinsics.checkNotNullParameter(callback, "callback");
      String name = cfg.name;
      // A null or empty name is rejected before the helper is built, because a database in the
      // no-backup directory needs a name.
      if (name == null || name.length() == 0) {
         throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
      }

      return new DatabaseConfig(context, name, callback, true, true);
   }

   public BackendResponse sendRequest(Object input) throws IOException {
      HttpRequest request = (HttpRequest)input;
      TransportBackend backend = (TransportBackend)this.target;
      URL url = request.url;
      String tag = Logging.getTag("CctTransportBackend");
      if (Log.isLoggable(tag, 4)) {
         Log.i(tag, String.format("Making request to: %s", url));
      }

      HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
      // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from the backend.
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(backend.readTimeout);
      connection.setDoOutput(true);
      // Must stay false, or the redirect branch below would never see a 3xx code.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      String apiKey = request.apiKey;
      if (apiKey != null) {
         connection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }

      // Write the request body as gzipped JSON.
      try (OutputStream outputStream = connection.getOutputStream();
           OutputStream stream = new GZIPOutputStream(outputStream)) {
         InputContentRequest encoderHolder = backend.dataEncoder;
         LogRequestBatch body = request.body;
         BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
         JsonEncoderConfig config = (JsonEncoderConfig)encoderHolder.target;
         JsonValueWriter valueWriter = new JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
         valueWriter.writeObject(body);
         valueWriter.finish();
         valueWriter.jsonWriter.flush();
      } catch (ConnectException | UnknownHostException e) {
         // Connection failures map to 500 and encoding failures to 400, so the caller can tell a
         // transient network fault from a bad request. This catch has to stay ahead of the
         // IOException one because both exception types are IOExceptions.
         Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
         return new BackendResponse(500, null, 0L);
      } catch (EncodingException | IOException e) {
         Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
         return new BackendResponse(400, null, 0L);
      }

      int responseCode = connection.getResponseCode();
      String statusTag = Logging.getTag("CctTransportBackend");
      if (Log.isLoggable(statusTag, 4)) {
         Log.i(statusTag, String.format("Status Code: %d", responseCode));
      }

      Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
      Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
      // Redirects are never followed (see setInstanceFollowRedirects(false)); 301, 302 and 307
      // come back with the Location header as a URL so the caller can decide whether to retry
      // there.
      if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
         // Any other non-200 status returns with a wait of 0 and leaves the body unread.
         if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
         }

         // The body is gunzipped only when the server sends Content-Encoding gzip; otherwise the
         // raw stream is parsed for nextRequestWaitMillis.
         try (InputStream inputStream = connection.getInputStream();
              InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
            return new BackendResponse(responseCode, null, waitMillis);
         }
      }

      String location = connection.getHeaderField("Location");
      return new BackendResponse(responseCode, new URL(location), 0L);
   }

   @Override
   public void onAdapted(Object value) {
      ((ValueSink)((StateHolder)this.target).getValue()).invoke(value);
   }

   @Override
   public void onResult(Object result) {
      switch (this.kind) {
         case 11:
            Integer folderColor = (Integer)result;
            Folder folder = (Folder)this.target;
            // The same colour goes to the title text and to the icon tint.
            folder.titleView.setTextColor(folderColor.intValue());
            folder.iconView.setImageTintList(ColorStateList.valueOf(folderColor));
            return;
         default:
            Integer tint = (Integer)result;
            AllAppsButton button = (AllAppsButton)this.target;
            Drawable drawable = button.tintDrawable;
            // With no tint drawable, nothing is tinted or invalidated.
            if (drawable != null) {
               drawable.setTint(tint);
               button.invalidate();
            }

            return;
      }
   }

   @Override
   public void accept(Object result) {
      int state = SmartspaceView.DEFAULT_STATE;
      ((DispatchLambda)this.target).invoke(result);
   }

   public boolean commitContent(InputContentRequest request, int flags, Bundle extras) {
      int sdk = Build.VERSION.SDK_INT;
      boolean handled = false;
      // On API 25+ with bit 1 set, read permission is requested first. If that throws, the content
      // is refused and false is returned.
      if (sdk >= 25 && (flags & 1) != 0) {
         try {
            ((ImeContentInfo)request.target).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return handled;
         }

         Parcelable info = (Parcelable)((ImeContentInfo)request.target).getInfoParcelable();
         if (extras == null) {
            extras = new Bundle();
         } else {
            // The caller's extras are copied, never modified, before the content info is added.
            extras = new Bundle(extras);
         }

         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
      }

      ClipData clip = new ClipData(((ImeContentInfo)request.target).getDescription(), new ClipData.Item(((ImeContentInfo)request.target).getContentUri()));
      ContentBuilder builder;
      // API 31+ uses ProtoWriter. Older versions fill a LegacyContentBuilder with the same clip
      // and flag value.
      if (sdk >= 31) {
         builder = new ProtoWriter(clip, 2);
      } else {
         LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
         builder = legacyBuilder;
         legacyBuilder.data = clip;
         legacyBuilder.flags = 2;
      }

      builder.setLinkUri(((ImeContentInfo)request.target).getLinkUri());
      builder.setExtras(extras);
      ContentResult content = builder.build();
      // true is returned only when resolveProvider yields null for the built content.
      if (ProviderUtils.resolveProvider((ComponentHolder)this.target, content) == null) {
         handled = true;
      }

      return handled;
   }

   @Override
   public Object execute() {
      Object holder = this.target;
      switch (this.kind) {
         case 24:
            EventStore metricsStore = (EventStore)(MetricsSource)holder;
            metricsStore.getClass();
            int defaultValue = TypedEntry.DEFAULT_VALUE;
            ScriptContext metrics = new ScriptContext();
            metrics.first = null;
            metrics.items = new ArrayList<>();
            metrics.last = null;
            metrics.label = "";
            HashMap droppedBySource = new HashMap<>();
            SQLiteDatabase metricsDatabase = metricsStore.openDatabase();
            metricsDatabase.beginTransaction();

            TypedEntry entry;
            try {
               // The read runs inside a transaction and is committed only if readCursor returns.
               // endTransaction runs on every path.
               entry = (TypedEntry)EventStore.readCursor(metricsDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowMapper(metricsStore, droppedBySource, metrics, 7));
               metricsDatabase.setTransactionSuccessful();
            } finally {
               metricsDatabase.endTransaction();
            }

            return entry;
         case 25:
            EventStore eventStore = (EventStore)(ClosableStream)holder;
            // Anything older than maxAgeMs is expired. With now = 1,000,000 and maxAgeMs = 600,000
            // the cutoff is 400,000, and rows with timestamp_ms below it go.
            long cutoff = eventStore.clock.now() - eventStore.settings.maxAgeMs;
            SQLiteDatabase database = eventStore.openDatabase();
            database.beginTransaction();

            int deleted;
            try {
               String[] args = new String[]{String.valueOf(cutoff)};
               // Drops are counted per transport before deleting, inside the same transaction. The
               // recorded MESSAGE_TOO_OLD counts then match exactly the rows the delete removes.
               Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

               try {
                  while(cursor.moveToNext()) {
                     int count = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     eventStore.recordDrop(count, EventReason.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  cursor.close();
               }

               // It reuses the same cutoff argument as the count query, so both statements see the
               // same boundary.
               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return deleted;
         default:
            EventStore store = (EventStore)((TaskHost)holder).store;
            SQLiteDatabase storeDatabase = store.openDatabase();
            storeDatabase.beginTransaction();

            try {
               // Clearing the dropped counts and stamping the upload time share one transaction.
               // Either both happen or neither does.
               storeDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
               storeDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
               storeDatabase.setTransactionSuccessful();
            } finally {
               storeDatabase.endTransaction();
            }

            return null;
      }
   }

   @Override
   public void onTaskComplete(AwaitableTask task) {
      int state = SmartspaceView.DEFAULT_STATE;
      Intrinsics.checkNotNullParameter(task, "task");
      boolean successful = task.isSuccessful();
      SmartspaceView view = (SmartspaceView)this.target;
      // A failed task or a null last location both fall through to a fresh current-location
      // request.
      if (successful) {
         Location location = (Location)task.getResult();
         if (location != null) {
            view.dataProvider.loadWeatherFor(new Coordinate(location.getLatitude(), location.getLongitude()), view.weatherCallback);
            return;
         }
      }

      // No last known location: request the current one and load the weather once it arrives.
      LocationClient locationClient = view.backgroundExecutor;
      ProtoDelegate cancellation = new ProtoDelegate(9);
      locationClient.getClass();
      // The priority is validated before it is used in the request below.
      LocationPriority.validate(102);
      // The request asks for a fix with a 10000 ms interval and an unbounded duration.
      LocationRequestSpec locationRequest = new LocationRequestSpec(10000L, 0, 102, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
      // The cancellation source is created just above, so this check holds here. It must stay
      // before the call is built.
      ArgumentChecks.checkArgument("cancellationToken may not be already canceled", !((AwaitableTask)cancellation.task).isCanceled());
      ApiCallBuilder call = new ApiCallBuilder();
      call.autoResolveMissingFeatures = true;
      call.remoteCall = new LocationCall(locationRequest, cancellation, false);
      call.methodKey = 2415;
      AwaitableTask locationTask = locationClient.runApiCall(0, call.build());
      CompletionSource completion = new CompletionSource(cancellation);
      CompletionForwarder forwarder = new CompletionForwarder(completion);
      locationTask.getClass();
      ListenerExecutor executor = ListenerExecutors.INSTANCE;
      locationTask.addOnCompleteListener(executor, forwarder);
      AwaitableTask currentLocation = completion.task;
      Intrinsics.checkNotNullExpressionValue(currentLocation, "getCurrentLocation(...)");
      DispatchLambda callback = new DispatchLambda(currentLocation, 17, view);
      // Kind 22 routes the location through accept into the DispatchLambda, which carries the
      // view.
      currentLocation.addOnSuccessListener(executor, new ContentCommitHandlerKinds(22, callback));
   }
}
