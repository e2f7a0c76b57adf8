package com.android.launcher3;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import projekt.launcher.appprediction.AppDatabase;

/**
 * Initializer of App's lazies that need the app itself; kind 0 opens the app database
 * (App.lazyHandler, read through LauncherHelper.getAppDatabase()).
 */
public final class DeferredInit implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredInit(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return AppDatabase.create((Context) this.target);
        }
    }
}
