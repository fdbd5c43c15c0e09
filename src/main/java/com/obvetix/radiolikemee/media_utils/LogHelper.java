/*
 * Builds log tags from class or plain names, prefixed with uamp_ and at most 23 characters long.
 */
package com.obvetix.radiolikemee.media_utils;

public class LogHelper {
    private static final int PREFIX_LENGTH = 5;

    static public void log(String tag, Object... objs) {
    }

    static public String getTag(Class clazz) {
        return makeLogTag(clazz.getSimpleName());
    }

    static public String makeLogTag(String str) {
      // Names longer than 18 characters are cut to 17. For example, a 30-character name gives a
      // tag of 5 + 17 = 22 characters.
      if (str.length() > 23 - PREFIX_LENGTH) {
          return "uamp_" + str.substring(0, 23 - PREFIX_LENGTH - 1);
      }
      return "uamp_" + str;
    }
}
