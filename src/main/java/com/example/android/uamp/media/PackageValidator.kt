/*
 * Reads the allowed package names once, from an XML resource when the validator is built. Each
 * check then tries the uid first and the name set last.
 */
package com.example.android.uamp.media

import android.content.Context
import android.os.Process
import org.xmlpull.v1.XmlPullParser

/**
 * Known media browser callers: the app itself, the system, and the packages listed as
 * `<caller package=".."/>` in the given XML (the framework has checked that a package owns its uid).
 */
class PackageValidator(context: Context, xmlResId: Int) {
    /**
     * use closes the parser after the whole document is read, so a malformed resource fails
     * construction.
     */
    private val allowedPackages = context.resources.getXml(xmlResId).use { parser ->
        buildSet {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "caller") {
                    // A caller element without a package attribute adds null, which no non-null
                    // package name matches.
                    add(parser.getAttributeValue(null, "package"))
                }
            }
        }
    }

    fun isKnownCaller(callingPackage: String, callingUid: Int): Boolean =
        callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID || callingPackage in allowedPackages
}
