/*
 * One class serves two roles chosen by constructor, and both share its three fields. As a reader,
 * buffer holds a byte array, size is its length and position is the cursor, and the unsigned
 * readers build big-endian values from readByte. As a DurationAnimation, size and position are the
 * duration and delay in milliseconds, and value and velocity queries go to a ScriptContext in
 * buffer. Methods that use buffer cast it to their role's type, so they work only on an instance
 * built for that role.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.EOFException;
import java.util.ArrayList;

public final class BinaryReader implements DurationAnimation {
    public Object buffer; // byte[], reader array, list or animation delegate
    public int size; // file size, or duration
    public int position; // current read offset, or delay

    public BinaryReader() {
        // Starts with 256 empty slots and an empty range, so readByte throws EOFException while
        // size stays 0.
        buffer = new BinaryReader[256];
        size = 0;
        position = 0;
    }

    public BinaryReader(int fileSize, int bufferSizeParam, EasingCurve helper) {
        size = fileSize;
        position = bufferSizeParam; 

        ScriptContext delegate = new ScriptContext(new TweenCurve(fileSize, bufferSizeParam, helper));
        buffer = delegate;
    }

    // Reads the styled attributes of a state entry and, for a layout reference, copies its constraints
    public BinaryReader(Context context, XmlResourceParser parser) {
        buffer = new ArrayList<>();
        position = -1;

        TypedArray arr = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.STATE);
        int count = arr.getIndexCount();
        for(int i = 0; i < count; ++i) {
            int idx = arr.getIndex(i);
            if (idx == 0) {
                size = arr.getResourceId(idx, size);
            } else if (idx == 1) { 
               int layoutResId = arr.getResourceId(idx, position);
               position = layoutResId;
               
               String typeName = context.getResources().getResourceTypeName(layoutResId);
               context.getResources().getResourceName(layoutResId);
               if ("layout".equals(typeName)) {
                  ConstraintLayout rootView = (ConstraintLayout) LayoutInflater.from(context).inflate(layoutResId, null);
                  new LayoutConstraints().copyFrom(rootView);
               }
            }
        }
        arr.recycle();

    }

    @Override
    public ValueRef velocityAtNanos(long offset, ValueRef def, ValueRef other, ValueRef nur) {
        return ((ScriptContext) buffer).velocityFromNanos(offset, def, other, nur);
    }

    @Override
    public int durationMillis() {
       return size;
    }

    // Reads a signed byte and converts to unsigned int
    public int readUnsignedByte() throws EOFException {
        int val = readByte();
        // Maps a negative signed byte back into 0..255, e.g. -1 becomes 255 and -128 becomes 128.
        return val < 0 ? val + 256 : val;
    }

    // Reads an unsigned 32-bit int from the file
    public long readUnsignedInt() throws EOFException {
        long b0 = readUnsignedByte();
        long b1 = readUnsignedByte();
        long b2 = readUnsignedByte();
        long b3 = readUnsignedByte();

        // Because + binds tighter than <<, each partial sum is shifted before the next byte is
        // added; bytes 00 00 01 02 give ((0*256+0)*256+1)*256+2 = 258.
        return ((((b0 << 8) + b1) << 8) + b2 << 8) + b3; 
    }

    @Override
    public long durationNanos(ValueRef def, ValueRef other, ValueRef nur) {
        // Duration plus delay in milliseconds, scaled to nanoseconds: 300 ms with a 50 ms delay
        // gives 350,000,000.
        return (long) (durationMillis() + delayMillis()) * 1000000L;
    }

    // Reads an unsigned 16-bit short (big endian)
    public int readUnsignedShort() throws EOFException {
        long b1 = readUnsignedByte() << 8;
        int b2 = readUnsignedByte();

        return (int) (b1 + b2);
    }

    @Override
    public ValueRef valueAtNanos(long offset, ValueRef def, ValueRef other, ValueRef nur) {
        return ((ScriptContext) buffer).valueFromNanos(offset, def, other, nur);
    }

    @Override
    public ValueRef endVelocity(ValueRef def, ValueRef other, ValueRef nur) {
        // The end velocity is the velocity sampled at the total time, delay included.
        long offset = durationNanos(def, other, nur);
        return ((ScriptContext) buffer).velocityFromNanos(offset, def, other, nur);  
    }

    // Seeks to the given offset in the buffer, throws EOFException if out of bounds
    public void seek(long offset) throws EOFException {
        // An offset equal to size is accepted, which leaves the cursor at the end so the next
        // readByte throws.
        if (offset > size || offset < 0) {
           throw new EOFException("Reached EOF, file size=" + size + " offset=" + offset);
        }
        position = (int) offset;
    }

    @Override
    public int delayMillis() {
       return position;
    }

    @Override
    public boolean isInfinite() {
      return false;
    }

    // Reads a single byte from the buffer, throws EOFException if at end
    public byte readByte() throws EOFException {
        if (position >= size) {
            throw new EOFException("Reached EOF, file size=" + size);
        }
        // Post-increment reads the current byte and then advances; buffer must hold a byte[] here.
        byte result = ((byte[]) buffer)[this.position++];
        return result;
    }

    /**
     * Leaves buffer null and size and position 0, so readByte throws EOFException at once.
     */
    public BinaryReader(int value) {}
}
