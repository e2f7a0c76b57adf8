/*
 * Calls one field content function chosen by a fixed opcode. Each constructor stores two Function0
 * values, a field name, flags and the opcode. invoke casts its first argument to a Composer and
 * requires the second to be an Integer. It then passes flags with bit 0 set, the Composer, both
 * functions and the name to the chosen function, and returns EmptyResult.INSTANCE.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that forwards to one of several field content
 * functions, chosen by its opcode.
 */
public final class ReflectiveFieldAction 
                      implements Function2
{
    public final Function0            targetField;
    public final String            fieldName;
    public final Function0      valueField;
    public final int               flags;
    /**
     * Picks the function in invoke: 0 aside, 1 quote, 2 block, 3 print, any other value inset.
     */
    public final int               opcode;

            
    /**
     * Creates the callback with opcode 1.
     */
    public ReflectiveFieldAction(Function0       targetField,
                            String       fieldName,
                            Function0 valueField,
                            int                   effectFlags) {
        this.opcode = 1;
        this.targetField = targetField;
        this.fieldName      = fieldName;
        this.valueField    = valueField;
        this.flags            = effectFlags;
    }

    /**
     * Unlike the four-argument constructor, takes the name first and an explicit opcode; for
     * example, opcode 2 sends invoke to FieldContents.blockField.
     */
    public ReflectiveFieldAction(String fieldName, Function0 first, Function0 second, int flags, int opcode) {
        this.opcode = opcode;
        this.fieldName = fieldName;
        targetField = first;
        valueField = second;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object source, Object effectArguments) {
        int effectResult = opcode;

        // A non-Composer first argument throws ClassCastException here, before the second argument
        // is checked.
        Composer composer     = (Composer) source;

        // The second argument must be an Integer; its value is not used.
        ((Integer) effectArguments).intValue();

        // Every case passes flags | 1, so bit 0 is always set before applyFlags; for example,
        // flags 4 is passed as 5.
        switch (effectResult) {
            case 0:
            AsideFieldContent.assideField(ContinuationIntercepter.applyFlags(flags | 1),
                    composer, targetField,valueField,fieldName);
            return EmptyResult.INSTANCE;
            case 1:
            QuoteFieldContent.quoteField(ContinuationIntercepter.applyFlags(flags | 1),
                    composer, targetField,valueField,fieldName);
            return EmptyResult.INSTANCE;
            case 2:
            FieldContents.blockField(ContinuationIntercepter.applyFlags(flags | 1),
                    composer, targetField,valueField,fieldName);
            return EmptyResult.INSTANCE;
            case 3:
            FieldContents.printField(ContinuationIntercepter.applyFlags(flags | 1),
                    composer, targetField,valueField,fieldName);
            return EmptyResult.INSTANCE;
            default:
            FieldContents.insetField(ContinuationIntercepter.applyFlags(flags | 1),
                    composer, targetField,valueField,fieldName);
            return EmptyResult.INSTANCE;
        }
    }
}
