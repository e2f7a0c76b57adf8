package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The produceState block FileSaveCoroutine starts FileMd5Task on the IO dispatcher, which publishes
 * the file's MD5 as 32 lowercase hex digits into the state (or null when the file cannot be read).
 */
@RunWith(RobolectricTestRunner.class)
public class FileMd5TaskTest {
    private static final String UNSET = "unset";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Object md5Of(File file) throws Exception {
        MutableState state = SnapshotStateKt.mutableStateOf(UNSET, SnapshotStateKt.structuralEqualityPolicy());
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        MutableValue produceScope = new MutableValue(state, scope.getCoroutineContext());

        new FileSaveCoroutine(scope, file, null).invoke(produceScope, null);

        for (int i = 0; i < 500 && UNSET.equals(state.getValue()); i++) {
            Thread.sleep(10);
        }
        return state.getValue();
    }

    private File write(String name, String content) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void publishesTheFilesMd5AsHexKeepingLeadingZeros() throws Exception {
        // md5("backup138") starts with two zero digits, which BigInteger.toString(16) drops.
        assertEquals("0046fd3fa9b0a815c228bba23e12f190", md5Of(write("b.zip", "backup138")));
    }

    @Test
    public void missingFilePublishesNull() throws Exception {
        assertNull(md5Of(new File(folder.getRoot(), "absent.zip")));
    }
}
