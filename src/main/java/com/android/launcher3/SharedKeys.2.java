package com.android.launcher3;

public abstract class SharedKeys {
    /**
     * One static Pool, shared by every user of tagKey.
     */
    public static final Pool tagKey = new Pool(7);
}
