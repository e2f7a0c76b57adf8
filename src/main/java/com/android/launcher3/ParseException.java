/*
 * An IOException subclass that adds no members of its own.
 */
package com.android.launcher3;

import java.io.IOException;

public final class ParseException extends IOException {}
