package com.android.launcher3;

/** The identity mapper: maps every int to itself. */
public final class DefaultMapper extends IdentityMapper {
}
