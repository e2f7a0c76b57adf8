/*
 * Parses a folder from launcher layout XML. It can redirect to a separate XML resource holding the
 * folder's items, then hands whichever parser it chose to the base folder parsing.
 */
package com.android.launcher3;

import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class FolderXmlParser extends BaseFolderParser {
    public final LayoutParser resources;

    public FolderXmlParser(LayoutParser layoutParser) {
        super(layoutParser, layoutParser.getLayoutId(), 0);
        this.resources = layoutParser;
    }

    @Override // com.android.launcher3.BaseFolderParser
    public final long parseXml(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        // When the attribute resolves to 0, parsing continues on the parser that was passed in.
        int attrResId = XmlUtil.getAttrResId(xmlResourceParser, "folderItems");
        XmlResourceParser xmlResourceParser2 = xmlResourceParser;
        // the folder's items may live in a separate xml resource
        if (attrResId != 0) {
            XmlResourceParser xml = this.resources.res.getXml(attrResId);
            // The referenced resource is checked to open with a folder start tag before the base
            // parser reads it.
            XmlUtil.expectStartTag(xml, "folder");
            xmlResourceParser2 = xml;
        }
        return super.parseXml(xmlResourceParser2);
    }
}
