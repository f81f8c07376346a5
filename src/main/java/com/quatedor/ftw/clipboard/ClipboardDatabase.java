/*
 * Declares the clipboard history database with its ClipboardDao; getInstance delegates to the
 * Companion helper, and instance is a volatile shared slot.
 */
package com.quatedor.ftw.clipboard;

import work.PersonaPresetParser;

import dao.ClipboardDao;

import z2.E_2;

public abstract class ClipboardDatabase extends E_2 {
    public static final PersonaPresetParser Companion = new PersonaPresetParser(26);
    public static volatile ClipboardDatabase instance;

    public abstract ClipboardDao clipboardDao();

    public static ClipboardDatabase getInstance(android.content.Context context) { return Companion.getClipboardDatabase(context); }
}
