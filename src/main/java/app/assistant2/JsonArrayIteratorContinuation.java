/*
 * Resume state for the static ReportGenerator.runHabitsTool. It keeps the repository, the input
 * and output JSON arrays and a live iterator. A loop over habits can therefore suspend on one item
 * and continue with the same habit, item and name after resumption.
 */
package app.assistant2;

import java.util.Iterator;

import app.habits2.HabitDefinition;
import app.habits2.HabitsRepository;
import app.reports.ReportGenerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayIteratorContinuation extends ContinuationImpl {
   public boolean flag;
   public HabitsRepository repository;
   public JSONArray input;
   public JSONArray output;
   /**
    * Holds the loop's position, so resuming goes on from the current element instead of restarting
    * the iteration.
    */
   public Iterator iterator;
   public HabitDefinition habit;
   public JSONObject item;
   public String name;
   public Object result;
   /**
    * Resume point inside runHabitsTool. The top bit marks a resumed call.
    */
   public int label;
   public final ReportGenerator owner;

   public JsonArrayIteratorContinuation(ReportGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return ReportGenerator.runHabitsTool(this.owner, null, this);
   }
}
