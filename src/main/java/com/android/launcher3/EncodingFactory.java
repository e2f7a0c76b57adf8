/*
 * Builds a Codec for a name and encoding, but only for encodings in the set it was given, passing
 * each Codec the callback and defaults fixed at construction.
 */
package com.android.launcher3;

import java.util.Set;

public final class EncodingFactory implements Factory
{
    public final Defaults defaults;
    public final CallbackTask callback;
    public final Set supportedEncodings;

    public EncodingFactory(Set supportedEncodings, CallbackTask callback, Defaults defaults)
    {
        this.supportedEncodings = supportedEncodings;
        this.callback = callback;
        this.defaults = defaults;
    }

    @Override
    public Codec create(String name, Encoding encoding, Options options)
    {
        // An encoding missing from the set throws IllegalArgumentException, whose message names
        // both that encoding and the whole set, and no Codec is built.
        if(!supportedEncodings.contains(encoding))
        {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[] {
                encoding, supportedEncodings
            }));
        } else
        {
            return new Codec(callback, name, encoding, options, defaults);
        }
    }
}
