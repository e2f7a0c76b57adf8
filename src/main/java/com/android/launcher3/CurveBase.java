package com.android.launcher3;

import java.util.Map;

/**
 * Abstract base that only requires subclasses to supply five maps; it holds no state or logic.
 */
public abstract class CurveBase
{
    public abstract Map getAliases();
    
    public abstract Map getDefaults();
    
    public abstract Map getOverrides();
    
    public abstract Map getSettings();
    
    public abstract Map getValues();
}
