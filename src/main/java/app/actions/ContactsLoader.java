/*
 * Reads every phone-number row from the device contacts provider and turns it into a list of
 * Contact values, keeping one entry per distinct number once formatting characters are stripped.
 * It runs as a coroutine body: invoke builds a fresh instance through a and runs invokeSuspend,
 * which has no suspension points and returns the list directly. A non-empty result also replaces
 * the shared DeviceHelper.items, and an empty one leaves that field as it was.
 */
package app.actions;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import kotlinx.coroutines.CoroutineScope;
import continuations.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.Contact;
import app.chat.ui.AppUtils;
import app.chat.ui.CloseUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class ContactsLoader extends SuspendLambda implements Function2 {
    public final Context $context;

    public ContactsLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // Creates the per-run instance that invoke then executes; only the context is carried
        // over, and the scope argument is not stored.
        return new ContactsLoader(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ContactsLoader) a((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List arrayList;
        Cursor cursor;
        Set linkedHashSet;
        List list;
        AppUtils.throwIfFailure(obj);
        arrayList = new ArrayList();
        ContentResolver contentResolver = this.$context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String[] strArr = {"contact_id", "display_name", "data1", ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
        // The provider filters out rows lacking a number or a name and sorts the rest by name, so
        // when two contacts share a number the one whose name sorts first is kept.
        cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, strArr, "data1 IS NOT NULL AND display_name IS NOT NULL", null, "display_name ASC");
        if (cursor != null) {
            Cursor cursor3 = cursor;
            try {
                Cursor cursor4 = cursor;
                int columnIndex = cursor4.getColumnIndex("display_name");
                int columnIndex2 = cursor4.getColumnIndex("data1");
                int columnIndex3 = cursor4.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);
                // Normalized numbers already added, so each number is listed once
                linkedHashSet = (Set) new LinkedHashSet();
                while (cursor4.moveToNext()) {
                    String string = cursor4.getString(columnIndex);
                    if (string != null) {
                        String string2 = cursor4.getString(columnIndex2);
                        if (string2 != null) {
                            // The photo URI may be null and is passed to Contact unchanged.
                            String string3 = cursor4.getString(columnIndex3);
                            // Strips everything but digits and plus signs, so "+1 (555) 123-4567"
                            // becomes "+15551234567" for the duplicate check, while the Contact
                            // keeps the number as originally written.
                            Pattern compile = Pattern.compile("[^0-9+]");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            String replaceAll = compile.matcher(string2).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                            if (!linkedHashSet.contains(replaceAll)) {
                                linkedHashSet.add(replaceAll);
                                arrayList.add(new Contact(string, string2, string3));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // On any error the cursor is closed through CloseUtils before the error is
                // rethrown; the normal path closes it after the loop instead.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseUtils.closeAndSuppress(cursor3, th);
                    throw th2;
                }
            }
            cursor.close();
        }
        list = arrayList;
        // A null cursor or no usable rows give an empty list, which is returned but not cached.
        if (!list.isEmpty()) {
            DeviceHelper.items = list;
        }
        return list;
    }
}
