/*
 * Concrete SpentsDatabase that wires its two DAOs and describes its schema to the base class. The
 * constructor wraps a DaoProvider for each DAO in a holder: variant 1 for transactions and variant
 * 0 for file state. The accessors read those holders through getValue. The overridden hooks supply
 * a DatabaseDelegate, the table names spents_transactions and spents_file_state together with two
 * empty maps, and empty sets and lists elsewhere.
 */
package com.quatedor.ftw.finance.spents;

import D1.h_2;

import S4.m_2;

import T1.i;

import T4.x_2;

import app.backup3.DaoProvider;
import app.backup3.Repository;
import app.backup3.TransactionStore;

import app.db.DatabaseDelegate;

import h5.d_2;
import h5.u_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import z2.l_2;

public final class SpentsDatabase_Impl extends SpentsDatabase {
   public final m_2 transactionDao;
   public final m_2 fileStateDao;

   public SpentsDatabase_Impl() {
      this.transactionDao = i.i(new DaoProvider(this, 1));
      this.fileStateDao = i.i(new DaoProvider(this, 0));
   }

   @Override
   public final h_2 f() {
      return new DatabaseDelegate(this);
   }

   @Override
   public final l_2 e() {
      LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      return new l_2(this, shadowTablesMap, viewTables, "spents_transactions", "spents_file_state");
   }

   @Override
   public final Set l() {
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap n() {
      // Repository and TransactionStore are both registered against the same shared x_2.i_2 value.
      LinkedHashMap map = new LinkedHashMap<>();
      d_2 repositoryClass = u_2.a(Repository.class);
      x_2 emptyList = x_2.i_2;
      map.put(repositoryClass, emptyList);
      map.put(u_2.a(TransactionStore.class), emptyList);
      return map;
   }

   @Override
   public final List d(LinkedHashMap autoMigrationSpecs) {
      // The autoMigrationSpecs argument is ignored, and a fresh empty list is returned on every
      // call.
      return new ArrayList<>();
   }

   @Override
   public final TransactionStore transactionDao() {
      return (TransactionStore)this.transactionDao.getValue();
   }

   @Override
   public final Repository fileStateDao() {
      return (Repository)this.fileStateDao.getValue();
   }
}
