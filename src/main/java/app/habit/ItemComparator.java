/*
 * A single Comparator class serves many sort orders. The variant fixed at construction picks the
 * cast and the key that compare reads from its two operands. Cases 0 to 2 and 13 to 24 pass the
 * right operand's key first, which inverts the order given by the cases that pass the left operand
 * first. Casts follow the variant, so an element of the wrong type throws ClassCastException
 * during sorting.
 */
package app.habit;

import T4.o_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.history.ChatHistoryMeta;
import app.chat.history.FileEntry;
import app.config.HomeApp;
import app.memory.MemoryEntry;
import app.memory.ScoredMemory;
import app.taskplanner.TaskItem;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

import app.ui.views.F_2;
import app.ui.views.Q_2;

import app.list.m_2;

public final class ItemComparator implements Comparator {
   /**
    * Chooses the branch in compare; any value not matched by cases 0 to 26 falls through to the
    * default task ordering.
    */
   public final int variant;

   public ItemComparator(int variant) {
      this.variant = variant;
   }

   @Override
   public final int compare(Object p0, Object p1) {
      switch (this.variant) {
         case 0 -> {
            // Null names are replaced by the empty string before comparing, and the right
            // operand's name is passed first.
            String name = ((C1.a_2)p1).g();
            String rightName = name == null ? "" : name;
            String leftName = ((C1.a_2)p0).g();
            return s3.a_2.e(rightName, leftName != null ? leftName : "");
         }
         case 1 -> {
            return s3.a_2.e(((QuickLogReadEntry)p1).at, ((QuickLogReadEntry)p0).at);
         }
         case 2 -> {
            // Compares the results of o_2.j0 on each operand's j list, with the right operand
            // passed first.
            return s3.a_2.e((String)o_2.j0((List)((S4.h_2)p1).j), (String)o_2.j0((List)((S4.h_2)p0).j));
         }
         case 3 -> {
            return s3.a_2.e((Integer)((Map.Entry)p0).getKey(), (Integer)((Map.Entry)p1).getKey());
         }
         case 4 -> {
            return s3.a_2.e((Integer)((Map.Entry)p0).getKey(), (Integer)((Map.Entry)p1).getKey());
         }
         case 5 -> {
            return s3.a_2.e(((F2.f)p0).a, ((F2.f)p1).a);
         }
         case 6 -> {
            return s3.a_2.e(((F2.h_2)p0).a, ((F2.h_2)p1).a);
         }
         case 7 -> {
            return s3.a_2.e(((TaskItem)p0).order, ((TaskItem)p1).order);
         }
         case 8 -> {
            return s3.a_2.e(((TaskItem)p0).order, ((TaskItem)p1).order);
         }
         case 9 -> {
            return s3.a_2.e(((TaskItem)p0).order, ((TaskItem)p1).order);
         }
         case 10 -> {
            View view = (View)p0;
            View otherView = (View)p1;
            // Subtracting the top offsets is negative when the first view sits higher; for
            // example, tops of 10 and 40 give -30.
            return view.getTop() - otherView.getTop();
         }
         case 11 -> {
            Y0.i first = (Y0.i)p0;
            Y0.i second = (Y0.i)p1;
            return first.b - second.b;
         }
         case 12 -> {
            View view = (View)p0;
            View otherView = (View)p1;
            WeakHashMap viewMap = Q_2.a;
            float value = F_2.m(view);
            float otherValue = F_2.m(otherView);
            // Higher values sort first
            int order = -1;
            // When neither test holds, as with equal values or a NaN on either side, the result is
            // 0. For example, 4.0 against 2.5 gives -1, and 2.5 against 4.0 gives 1.
            if (!(value > otherValue)) {
               if (value < otherValue) {
                  order = 1;
               } else {
                  order = 0;
               }
            }

            return order;
         }
         case 13 -> {
            return s3.a_2.e((Integer)((S4.h_2)p1).j, (Integer)((S4.h_2)p0).j);
         }
         case 14 -> {
            return s3.a_2.e((Integer)((S4.h_2)p1).j, (Integer)((S4.h_2)p0).j);
         }
         case 15 -> {
            return s3.a_2.e(((ChatHistoryMeta)p1).updatedAt, ((ChatHistoryMeta)p0).updatedAt);
         }
         case 16 -> {
            return s3.a_2.e(((FileEntry)p1).lastModified, ((FileEntry)p0).lastModified);
         }
         case 17 -> {
            return s3.a_2.e(((FileEntry)p1).lastModified, ((FileEntry)p0).lastModified);
         }
         case 18 -> {
            return s3.a_2.e(((ChatHistoryMeta)p1).updatedAt, ((ChatHistoryMeta)p0).updatedAt);
         }
         case 19 -> {
            return s3.a_2.e(((MemoryEntry)p1).updatedAt, ((MemoryEntry)p0).updatedAt);
         }
         case 20 -> {
            return s3.a_2.e(((MemoryEntry)p1).updatedAt, ((MemoryEntry)p0).updatedAt);
         }
         case 21 -> {
            return s3.a_2.e(((MemoryEntry)p1).updatedAt, ((MemoryEntry)p0).updatedAt);
         }
         case 22 -> {
            return s3.a_2.e(((ScoredMemory)p1).score, ((ScoredMemory)p0).score);
         }
         case 23 -> {
            return s3.a_2.e(((MemoryEntry)p1).updatedAt, ((MemoryEntry)p0).updatedAt);
         }
         case 24 -> {
            return s3.a_2.e(((MemoryEntry)p1).updatedAt, ((MemoryEntry)p0).updatedAt);
         }
         case 25 -> {
            // A missing or unparseable priority reads as Integer.MAX_VALUE, so such objects get
            // the largest possible key.
            return s3.a_2.e(((JSONObject)p0).optInt("priority", Integer.MAX_VALUE),
               ((JSONObject)p1).optInt("priority", Integer.MAX_VALUE));
         }
         case 26 -> {
            return s3.a_2.e(((HomeApp)p0).slot, ((HomeApp)p1).slot);
         }
         default -> {
            m_2 task = (m_2)p0;
            m_2 otherTask = (m_2)p1;
            RecyclerView view = task.d;
            // Tasks with a view come first
            if ((view == null ? 1 : 0) != (otherTask.d == null ? 1 : 0)) {
               // Only one of the two tasks has a view here. Returning -1 when it is the left task,
               // and falling through to 1 otherwise, puts the task with the view first.
               if (view != null) {
                  return -1;
               }
            } else {
               // When both tasks have a view or neither does, a task whose flag a is true sorts
               // ahead of one where a is false.
               boolean immediate = task.a;
               if (immediate == otherTask.a) {
                  // Ties on a are broken by b descending, then by c ascending. For example, b of 5
                  // against 3 gives 3 - 5 = -2, which places the left task first.
                  int difference = otherTask.b - task.b;
                  if (difference != 0) {
                     return difference;
                  }
                  difference = task.c - otherTask.c;
                  if (difference != 0) {
                     return difference;
                  }
                  return 0;
               }
               if (immediate) {
                  return -1;
               }
            }
            return 1;
         }
      }
   }
}
