/*
 * Supplies the concrete clipboard database. d returns an empty list and l an empty set. e builds
 * an l_2 over two empty maps and the table name clipboard_history. f returns a DatabaseDelegate,
 * and n maps the ClipboardDao class to x_2.i_2. clipboardDao returns the value held by a delegate
 * built at construction from a LazyInitializer.
 */
package com.quatedor.ftw.clipboard;

import initializers.LazyInitializer;

import D1.h_2;

import S4.m_2;

import T1.i;

import T4.x_2;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.db.DatabaseDelegate;

import dao.ClipboardDao;

import z2.l_2;

public final class ClipboardDatabase_Impl extends ClipboardDatabase {
    public final m_2 clipboardDao$delegate = i.i(new LazyInitializer(19, this));

    @Override
    public final List d(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final l_2 e() {
        return new l_2(this, new LinkedHashMap(), new LinkedHashMap(), "clipboard_history");
    }

    @Override
    public final h_2 f() {
        return new DatabaseDelegate(this);
    }

    @Override
    public final Set l() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap n() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ClipboardDao.class), x_2.i_2);
        return linkedHashMap;
    }

    @Override
    public final ClipboardDao clipboardDao() {
        return (ClipboardDao) this.clipboardDao$delegate.getValue();
    }
}
