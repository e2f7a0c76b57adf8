package com.android.launcher3;

import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Interface for parsing a value from an XML resource.
 */
public interface XmlValueParser {

    /**
     * Parses a value from the given parser.
     *
     * @param parser the parser to read from
     * @return the parsed value
     */
    long parseValue(XmlResourceParser parser)
            throws IOException, XmlPullParserException;
}
