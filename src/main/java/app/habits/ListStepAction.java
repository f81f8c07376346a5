/*
 * Packs several two-argument callbacks into one class, chosen by mode. Mode 0 derives a list key
 * from a search item. Modes 1 to 6 each render one fixed composable, with the composer as the
 * first argument. Mode 7 is a fold step that joins coroutine context elements into text. Any other
 * mode is a fold step that adds an element to a coroutine context. Both fold steps return the new
 * accumulator, so repeated calls feed each result back in as the first argument.
 */
package app.habits;

import app.chat.ui.CloseUtils;
import app.launcher.search.SearchScreenKt;
import app.model.SearchItem;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListStepAction implements Function2 {
   public final int mode;

   public ListStepAction(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.mode) {
         case 0: {
            // Only the second argument is used in this mode; the first is ignored.
            SearchItem item = (SearchItem)second;
            Intrinsics.checkNotNullParameter(item, "item");
            return SearchScreenKt.itemKey(item);
         }
         case 1: {
            M.p_2 composer = (M.p_2)first;
            // Each composable branch passes M.d_2.Y(1) alongside the composer and returns Unit.
            HistoryScreens.Legend(M.d_2.Y(1), composer);
            return Unit.INSTANCE;
         }
         case 2: {
            M.p_2 composer = (M.p_2)first;
            HistoryScreens.WeekdayRow(M.d_2.Y(1), composer);
            return Unit.INSTANCE;
         }
         case 3: {
            M.p_2 composer = (M.p_2)first;
            HabitScreensKt.DotsIcon(M.d_2.Y(1), composer);
            return Unit.INSTANCE;
         }
         case 4: {
            M.p_2 composer = (M.p_2)first;
            SetupScreenKt.Placeholder(M.d_2.Y(1), composer);
            return Unit.INSTANCE;
         }
         case 5: {
            M.p_2 composer = (M.p_2)first;
            CloseUtils.InsetDivider(M.d_2.Y(1), composer);
            return Unit.INSTANCE;
         }
         case 6: {
            M.p_2 composer = (M.p_2)first;
            CloseUtils.Divider(M.d_2.Y(1), composer);
            return Unit.INSTANCE;
         }
         case 7: {
            String acc = (String)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(element, "element");
            // Example: starting from an empty string with elements A and then B gives "A", then
            // "A, B".
            return acc.length() == 0 ? element.toString() : acc + ", " + element;
         }
         default: {
            CoroutineContext acc = (CoroutineContext)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            CoroutineContext result = element;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(result, "element");
            // replace any element with the same key and keep the interceptor outermost
            CoroutineContext removed = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            if (removed != empty) {
               ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
               ContinuationInterceptor interceptor = (ContinuationInterceptor)removed.get(interceptorKey);
               if (interceptor == null) {
                  // With no interceptor present, the element is appended after what remains.
                  result = new CombinedContext(removed, element);
               } else {
                  CoroutineContext left = removed.minusKey(interceptorKey);
                  if (left == empty) {
                     result = new CombinedContext(result, interceptor);
                  } else {
                     result = new CombinedContext(new CombinedContext(left, element), interceptor);
                  }
               }
            }

            return result;
         }
      }
   }

   /**
    * Selects the branch from the second argument.
    */
   public ListStepAction(int ignored, int mode) {
      this.mode = mode;
   }
}
