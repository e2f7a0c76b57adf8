/*
 * A ClassCastException whose no-argument form reports a null cast to Application.
 */
package com.android.launcher3

class ApplicationCastException : ClassCastException {
    constructor() : super("null cannot be cast to non-null type android.app.Application")
    constructor(s: String) : super(s)
}
