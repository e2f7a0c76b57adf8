/*
 * Keeps a TextView's transformation method and input filters in line with one flag. When the flag
 * is on, the current method is wrapped in VisibilityTransformation and this controller's
 * PasswordInputFilter is appended. When it is off, the wrapper is removed and every
 * PasswordInputFilter is stripped out. setTransformationEnabled applies both steps, while the
 * boolean isTransformationEnabled overload only rewraps.
 */
package com.android.launcher3;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordVisibilityController extends PackageWaitKt {
    public final PasswordInputFilter inputFilter;
    public final TextView textView;
    public boolean transformationEnabled;

    public PasswordVisibilityController(TextView textView) {
        super(0);
        this.textView = textView;
        this.transformationEnabled = true;
        this.inputFilter = new PasswordInputFilter(textView);
    }

    @Override
    public final void isTransformationEnabled(boolean z) {
        // Only a true argument acts, by rewrapping the current method according to the stored
        // flag. A false argument changes nothing.
        if (z) {
            this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
        }
    }

    @Override
    public final boolean isTransformationEnabled() {
        return this.transformationEnabled;
    }

    @Override
    public final void setTransformationEnabled(boolean z) {
        // The flag is stored first because both helpers read it.
        this.transformationEnabled = z;
        this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
        this.textView.setFilters(updateFilters(this.textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.transformationEnabled) {
            // Avoids double wrapping and leaves a PasswordTransformationMethod as it is.
            return ((transformationMethod instanceof VisibilityTransformation) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new VisibilityTransformation(transformationMethod);
        }
        // Unwrapping returns the method held by the wrapper, and any other method passes through
        // unchanged.
        return transformationMethod instanceof VisibilityTransformation ? ((VisibilityTransformation) transformationMethod).original : transformationMethod;
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] inputFilterArr) {
        int i = 0;
        if (this.transformationEnabled) {
            int length = inputFilterArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                // This is an identity check, so only this controller's own filter instance stops
                // the append. Another PasswordInputFilter does not.
                if (inputFilterArr[i2] == this.inputFilter) {
                    return inputFilterArr;
                }
            }
            // The filter goes at the end, so [A, B] becomes [A, B, filter].
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length);
            inputFilterArr2[length] = this.inputFilter;
            return inputFilterArr2;
        }
        // The disabled branch removes every PasswordInputFilter, not just this instance, and
        // records the indices to drop.
        SparseArray sparseArray = new SparseArray(1);
        for (int i3 = 0; i3 < inputFilterArr.length; i3++) {
            InputFilter inputFilter = inputFilterArr[i3];
            if (inputFilter instanceof PasswordInputFilter) {
                sparseArray.put(i3, inputFilter);
            }
        }
        if (sparseArray.size() == 0) {
            // With nothing to remove, the same array is returned unchanged.
            return inputFilterArr;
        }
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray.size()];
        int length3 = inputFilterArr.length;
        int i4 = 0;
        // The copy skips the recorded indices, so [A, P, B] with P at index 1 becomes [A, B].
        while (i < length3) {
            if (sparseArray.indexOfKey(i) < 0) {
                inputFilterArr3[i4] = inputFilterArr[i];
                i4++;
            }
            i++;
        }
        return inputFilterArr3;
    }
}
