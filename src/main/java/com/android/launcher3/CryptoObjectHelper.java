/*
 * Static bridges between BiometricPrompt.CryptoObject and an identity-credential
 * PresentationSession, either wrapping a session in a new CryptoObject or reading it back.
 */
package com.android.launcher3;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.PresentationSession;

public abstract class CryptoObjectHelper {
   public static PresentationSession getPresentationSession(BiometricPrompt.CryptoObject cryptoObject) {
      return cryptoObject.getPresentationSession();
   }

   public static BiometricPrompt.CryptoObject createCryptoObject(PresentationSession session) {
      return new BiometricPrompt.CryptoObject(session);
   }
}
