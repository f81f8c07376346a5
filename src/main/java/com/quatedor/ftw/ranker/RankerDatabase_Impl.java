/*
 * Concrete RankerDatabase that serves each of its three DAOs from a holder field built around a
 * RankerDaoProvider. It also fills the overridden hooks: e names the tables selection_events,
 * transitions and app_aliases, f returns a DatabaseDelegate, and n maps each DAO class to an empty
 * value. d and l return a new empty list and set on every call.
 */
package com.quatedor.ftw.ranker;

import D1.h_2;

import app.db.DatabaseDelegate;
import app.db.DatabaseHolder;
import app.db.DatabaseHolder2;
import app.db.RankerDao;
import app.db.RankerDaoProvider;

import S4.m_2;

import T1.i;

import T4.x_2;

import h5.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import z2.l_2;

public final class RankerDatabase_Impl extends RankerDatabase {
    /**
     * The provider index is tied to its field: the getters below cast holder 0 to DatabaseHolder,
     * 1 to DatabaseHolder2 and 2 to RankerDao, so swapping an index breaks the cast.
     */
    public final m_2 selectionEventDaoHolder = i.i(new RankerDaoProvider(this, 0));
    public final m_2 appAliasDaoHolder = i.i(new RankerDaoProvider(this, 1));
    public final m_2 transitionDaoHolder = i.i(new RankerDaoProvider(this, 2));

    @Override
    public final DatabaseHolder2 appAliasDao() {
        return (DatabaseHolder2) this.appAliasDaoHolder.getValue();
    }

    @Override
    public final List d(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final l_2 e() {
        return new l_2(this, new LinkedHashMap(), new LinkedHashMap(), "selection_events", "transitions", "app_aliases");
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
        x_2 emptyList = x_2.i_2;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // All three DAO classes are mapped to the same value, x_2.i_2.
        linkedHashMap.put(Reflection.a(DatabaseHolder.class), emptyList);
        linkedHashMap.put(Reflection.a(DatabaseHolder2.class), emptyList);
        linkedHashMap.put(Reflection.a(RankerDao.class), emptyList);
        return linkedHashMap;
    }

    @Override
    public final RankerDao transitionDao() {
        return (RankerDao) this.transitionDaoHolder.getValue();
    }

    @Override
    public final DatabaseHolder selectionEventDao() {
        return (DatabaseHolder) this.selectionEventDaoHolder.getValue();
    }
}
