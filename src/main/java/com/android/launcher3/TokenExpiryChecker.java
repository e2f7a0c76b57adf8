/*
 * Decides whether a token entry counts as expired; an empty value always does, and so does one
 * that lapses within the next hour.
 */
package com.android.launcher3;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

 public final class TokenExpiryChecker {
     public static final long EXPIRY_SECONDS = TimeUnit.HOURS.toSeconds(1);
 
     public static TokenExpiryChecker instance;
     public static final Pattern TOKEN_PATTERN =
          Pattern.compile("\\A"
            + "A[\\w-]{38}" + "\\z");
 
     public final LauncherPredictionUtils clock;
 
     public TokenExpiryChecker(LauncherPredictionUtils clock) {
         this.clock = clock;
     }
 
     public final boolean isExpired(TokenEntry id) {
          if(TextUtils.isEmpty(id.value))
               return true;
 
          // Times are compared in seconds. With issuedAt 1000 and lifetime 3600, expiry is 4600;
          // with the clock at 2000 seconds, 2000 + 3600 = 5600 exceeds 4600, so the entry is
          // expired.
          long expiryTime = id.issuedAt + id.lifetime;
          TimeUnit unit = TimeUnit.MILLISECONDS;
          clock.getClass();
          return expiryTime < unit.toSeconds(System.currentTimeMillis()) + EXPIRY_SECONDS;
     }
}
