/*
 * Shares one java.util.logging Logger under a fixed name for static use.
 */
package com.android.launcher3;

import java.util.logging.Logger;

public abstract class LoggerHolder {

  public static final Logger logger = Logger.getLogger("okio.Okio");

}
