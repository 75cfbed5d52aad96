/*
 * Only a title and raw id, with no getters, unlike the library's class.
 */
package com.example.jean.jcplayer;

/** Stand-in for JcPlayer's audio entry (the library is not served): a title and a raw sound. */
public class JcAudio {

    final String title;
    final int rawId;

    private JcAudio(String title, int rawId) {
        this.title = title;
        this.rawId = rawId;
    }

    public static JcAudio createFromRaw(String title, int rawId) {
        return new JcAudio(title, rawId);
    }
}
