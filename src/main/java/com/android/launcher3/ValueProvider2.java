/*
 * Packs thirty zero-argument value factories into one Function0 class: each shared constant
 * carries an index, and invoke switches on it. Some branches make fresh random numbers or UUIDs, a
 * frame clock, the main UI dispatcher, or a Handler on a newly started thread. Others return fixed
 * constants, Unit or null. The rest pass a composition local's name to
 * CompositionLocalErrors.noLocalProvidedFor and never return normally.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Choreographer;


import java.util.UUID;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.ui.platform.AndroidUiDispatcher;

/**
 * Each shared instance is one fixed index into invoke(); the arity passed to the base class is
 * always 0.
 */
public final class ValueProvider2 extends Lambda implements Function0 {
  public static final ValueProvider2 randomRequestCode = new ValueProvider2(0, 0);
  public static final ValueProvider2 randomUuidString = new ValueProvider2(0, 1);
  public static final ValueProvider2 mainLooperOrDefault = new ValueProvider2(0, 2);
  public static final ValueProvider2 localConfiguration = new ValueProvider2(0, 3);
  public static final ValueProvider2 localContext = new ValueProvider2(0, 4);
  public static final ValueProvider2 localImageVectorCache = new ValueProvider2(0, 5);
  public static final ValueProvider2 localResourceIdCache = new ValueProvider2(0, 6);
  public static final ValueProvider2 localSavedStateRegistryOwner = new ValueProvider2(0, 7);
  public static final ValueProvider2 localView = new ValueProvider2(0, 8);
  public static final ValueProvider2 randomUuid = new ValueProvider2(0, 9);
  public static final ValueProvider2 handlerThread = new ValueProvider2(0, 10);
  public static final ValueProvider2 defaultTestTag = new ValueProvider2(0, 11);
  public static final ValueProvider2 randomUuidObject = new ValueProvider2(0, 12);
  public static final ValueProvider2 choreographerHandler = new ValueProvider2(0, 13);
  public static final ValueProvider2 passthroughA = new ValueProvider2(0, 14);
  public static final ValueProvider2 passthroughB = new ValueProvider2(0, 15);
  public static final ValueProvider2 passthroughC = new ValueProvider2(0, 16);
  public static final ValueProvider2 nullValue = new ValueProvider2(0, 17);
  public static final ValueProvider2 zeroBits = new ValueProvider2(0, 18);
  public static final ValueProvider2 trueValue = new ValueProvider2(0, 19);
  public static final ValueProvider2 nullA = new ValueProvider2(0, 20);
  public static final ValueProvider2 nullB = new ValueProvider2(0, 21);
  public static final ValueProvider2 localAutofillTree = new ValueProvider2(0, 22);
  public static final ValueProvider2 localClipboardManager = new ValueProvider2(0, 23);
  public static final ValueProvider2 localDensity = new ValueProvider2(0, 24);
  public static final ValueProvider2 localFocusManager = new ValueProvider2(0, 25);
  public static final ValueProvider2 localFontFamilyResolver = new ValueProvider2(0, 26);
  public static final ValueProvider2 localFontLoader = new ValueProvider2(0, 27);
  public static final ValueProvider2 localGraphicsContext = new ValueProvider2(0, 28);
  public static final ValueProvider2 localHapticFeedback = new ValueProvider2(0, 29);

  // selects which value getValue() produces
  public final int index;
  
  /**
   * The index is stored as given; any value outside 0 to 28 reaches the default branch of invoke.
   */
  public ValueProvider2(int arity, int index) {
    super(arity);
    this.index = index;
  }
  
  @Override
  public final Object invoke() {
    // Only indices 14 to 16 return this value.
    Unit unit = Unit.INSTANCE;
    switch(this.index) {
      case 0:
        Random.Default.getClass();
        // nextInt(2147418112) yields 0 to 2147418111; adding 65536 gives 65536 to 2147483647, so
        // the result is never below 65536 and never exceeds Integer.MAX_VALUE.
        return Random.Default.nextInt(2147418112) + 65536;
      case 1:
        // Returns the 36-character text form of a new random UUID, unlike indices 9 and 12, which
        // return the UUID object.
        return UUID.randomUUID().toString();
      case 2:
        // Without a main looper, Compose's fallback clock is used in place of the choreographer
        // frame clock.
        return ActualAndroid_androidKt.getDefaultMonotonicFrameClock();
      // Indices 3 to 8 and 22 onward name the missing local; the throw null after each call runs
      // only if that call returns, and then raises NullPointerException.
      case 3:
        CompositionLocalErrors.noLocalProvidedFor("LocalConfiguration");
        throw null;
      case 4:
        CompositionLocalErrors.noLocalProvidedFor("LocalContext");
        throw null;
      case 5:
        CompositionLocalErrors.noLocalProvidedFor("LocalImageVectorCache");
        throw null;
      case 6:
        CompositionLocalErrors.noLocalProvidedFor("LocalResourceIdCache");
        throw null;
      case 7:
        CompositionLocalErrors.noLocalProvidedFor("LocalSavedStateRegistryOwner");
        throw null;
      case 8:
        CompositionLocalErrors.noLocalProvidedFor("LocalView");
        throw null;
      case 9:
        return UUID.randomUUID();
      case 10:
        // Every call starts another thread with this name.
        HandlerThread thread = new HandlerThread("plumber-android-leaks");
        thread.start();
        // start must come first: getLooper returns null for a thread that is not alive, and
        // otherwise waits until the looper is prepared, so the Handler posts to the new thread.
        Looper looper = thread.getLooper();
        return new Handler(looper);
      case 11:
        return "DEFAULT_TEST_TAG";
      case 12:
        return UUID.randomUUID();
      case 13:
        // The main-thread dispatcher joined with its own frame clock, both from the main
        // choreographer.
        return AndroidUiDispatcher.Companion.getMain();
      // These three indices share the same Unit result.
      case 14:
      case 15:
      case 16:
        return unit;
      case 17:
        return null;
      case 18:
        return ColorPalette.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
      case 19:
        return Boolean.TRUE;
      // Like index 17, these indices produce null.
      case 20:
      case 21:
        return null;
      case 22:
        CompositionLocalErrors.noLocalProvidedFor("LocalAutofillTree");
        throw null;
      case 23:
        CompositionLocalErrors.noLocalProvidedFor("LocalClipboardManager");
        throw null;
      case 24:
        CompositionLocalErrors.noLocalProvidedFor("LocalDensity");
        throw null;
      case 25:
        CompositionLocalErrors.noLocalProvidedFor("LocalFocusManager");
        throw null;
      case 26:
        CompositionLocalErrors.noLocalProvidedFor("LocalFontFamilyResolver");
        throw null;
      case 27:
        CompositionLocalErrors.noLocalProvidedFor("LocalFontLoader");
        throw null;
      case 28:
        CompositionLocalErrors.noLocalProvidedFor("LocalGraphicsContext");
        throw null;
      // Covers index 29 and any index outside 0 to 28, such as a negative one.
      default:
        CompositionLocalErrors.noLocalProvidedFor("LocalHapticFeedback");
        throw null;
    }
  }
}
