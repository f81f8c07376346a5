/*
 * Concrete HabitsDatabase with a single check-in DAO. The DAO sits in a holder created from
 * ClickLambda variant 22 and is read through getValue. Its hooks supply a DatabaseDelegate, the
 * table name habit_check_ins with two empty maps, and one CheckInDao entry in the n map. They
 * return empty collections elsewhere, including for the autoMigrationSpecs hook.
 */
package com.quatedor.ftw.habits;

import app.lambdas.ClickLambda;

import D1.h_2;

import S4.m_2;

import T1.i;

import T4.x_2;

import app.db.DatabaseDelegate;
import app.habits2.CheckInDao;

import h5.u_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import z2.l_2;

public final class HabitsDatabase_Impl extends HabitsDatabase {
   public final m_2 checkInDao;

   public HabitsDatabase_Impl() {
      this.checkInDao = i.i(new ClickLambda(22, this));
   }

   @Override
   public final h_2 f() {
      return new DatabaseDelegate(this);
   }

   @Override
   public final l_2 e() {
      LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      return new l_2(this, shadowTablesMap, viewTables, "habit_check_ins");
   }

   @Override
   public final Set l() {
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap n() {
      LinkedHashMap map = new LinkedHashMap<>();
      map.put(u_2.a(CheckInDao.class), x_2.i_2);
      return map;
   }

   @Override
   public final List d(LinkedHashMap autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final CheckInDao checkInDao() {
      return (CheckInDao)this.checkInDao.getValue();
   }
}
