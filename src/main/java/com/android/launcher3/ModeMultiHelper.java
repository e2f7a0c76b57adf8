/*
 * Method helper whose behavior is switched by mode. Mode 1 describes parameters by their reflected
 * name. Mode 0 guards default-method calls by API level. Every mode treats default methods as
 * skippable.
 */
package com.android.launcher3;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ModeMultiHelper extends MultiModeHelper {
  public final int mode;

  public ModeMultiHelper(int type) {
    super(23);
    this.mode = type;
  }

  @Override
  public String describeParameter(Method method, int position) {
    switch (this.mode) {
      case 1:
        // Use parameter names.
        Parameter p = CompatUtils.getMethodParameters(method)[position];
        // Falls back to the superclass description when the compiled method keeps no parameter
        // name.
        if (CompatUtils.isParameterNamePresent(p)) {
          return "parameter '" + CompatUtils.getParameterName(p) + "'";
        }
        return super.describeParameter(method, position);
      default:
        return super.describeParameter(method, position);
    }
  }

  @Override
  public final Object invokeUnsupported(Method method, Class declaringClass, Object proxy, Object[] args)
      throws Throwable {
    switch (this.mode) {
      case 0:
        // In mode 0, default methods run only on API 26 and up, and lower levels throw; other
        // modes call the invoker without this check.
        if (Build.VERSION.SDK_INT >= 26) {
          return DefaultMethodInvoker.invoke(method, declaringClass, proxy, args);
        }
        throw new UnsupportedOperationException(
            "Calling default methods on API 24 and 25 is not supported");
      default:
        return DefaultMethodInvoker.invoke(method, declaringClass, proxy, args);
    }
  }

  @Override
  public final boolean isSkippable(Method method) {
    switch (mode) {
      case 0:
        return AndroidApiHelper.isDefaultMethod(method);
      default:
        return AndroidApiHelper.isDefaultMethod(method);
    }
  }
}
