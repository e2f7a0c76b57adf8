/*
 * Runs as a coroutine body that computes a file's MD5 as 32 lowercase hex characters and publishes
 * it to resultState. The file is streamed through the digest in 8 KB chunks. If no MD5 digest is
 * available or the file cannot be opened, the error is logged and null is published instead. An
 * IOException while reading is rethrown wrapped in a RuntimeException, and then nothing is
 * published. The stream is closed in every path once it has been opened, and a failure to close is
 * only logged. invoke builds a fresh task through create, sharing the same state and file, and
 * runs its body directly with Unit.
 */
package com.android.launcher3;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class FileMd5Task extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableValue resultState;
    public final File file;

    public FileMd5Task(MutableValue state, File file, Continuation completion) {
        super(2, completion);
        this.resultState = state;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        File file = this.file;
        // Starts as null, so both early exits publish null.
        String string = null;
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.e("MD5", "Exception while getting digest", e);
            resultState.setValue(string);
            return Unit.INSTANCE;
        }
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e2) {
            Log.e("MD5", "Exception while getting FileInputStream", e2);
            resultState.setValue(string);
            return Unit.INSTANCE;
        }
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of file; a non-empty buffer never yields 0, so this ends
                // only at EOF.
                if (read <= 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
            // Using BigInteger with signum 1 keeps the digest positive, but toString(16) drops
            // leading zeros. For example, a digest starting with byte 0x0a gives 31 hex digits,
            // and %32s left-pads it with one space.
            String formatted = String.format("%32s", Arrays.copyOf(new Object[]{new BigInteger(1, digest.digest()).toString(16)}, 1));
            // The padding spaces become zeros, so the first example byte reads "0a".
            string = formatted.replace(' ', '0');
            Intrinsics.checkNotNullExpressionValue(string, "replace(...)");
        } catch (IOException e3) {
            // resultState is not set on this path; the exception propagates to the caller.
            throw new RuntimeException("Unable to process file for MD5", e3);
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException e4) {
                Log.e("MD5", "Exception on closing MD5 input stream", e4);
            }
        }
        // Reached only after a complete read, so the value is the full hex digest.
        resultState.setValue(string);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        FileMd5Task task = (FileMd5Task) this.create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Runs the new task's body synchronously and always returns Unit, whatever the body
        // produced.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileMd5Task(this.resultState, this.file, completion);
    }
}
