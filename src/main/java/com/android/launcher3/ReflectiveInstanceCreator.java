/*
 * Creates instances by invoking a static method with the requested class and a stored int tag,
 * after TypeChecker screens the type.
 */
package com.android.launcher3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstanceCreator extends InstanceCreator2 {
  public ReflectiveInstanceCreator(Method method, int i) {
    this.method = method;
    this.tag = i;
  }

  @Override
  public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
    String checked = TypeChecker.findInstantiationError(cls);
    // A null result from the check means the type may be instantiated, otherwise the returned
    // message goes into the AssertionError.
    if (checked == null) {
      return this.method.invoke(null, new Object[]{cls, this.tag});
    }
    throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(checked));
  }

  public final Method method;
  public final int tag;
}
