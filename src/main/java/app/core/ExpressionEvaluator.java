/*
 * One mutable holder that plays several unrelated roles depending on which constructor built it;
 * the two fields collection and size are reinterpreted by each role. As a long set, collection is
 * a long[] and size counts the used slots. As an arithmetic parser, collection is the expression
 * String and size is the read cursor, which the recursive-descent methods advance in turn. As a
 * dialog builder, collection holds b_2 parameters and size a theme resource id that buildDialog
 * copies into a new f dialog. Each method casts collection to the type its role expects, so
 * calling one role's method on another role's instance throws ClassCastException.
 */
package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import h.AlertController$RecycleListView;
import androidx.health.platform.client.proto.Y_2;

import app.chat.ui.CharUtils;

import bottomsheet.BottomSheetBehavior;

import drive.auth.Holder;

import h.a_2;
import h.b_2;
import h.d_2;
import h.e_2;
import h.f;

import h5.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import l.n_2;

import m3.r_2;

import o1.Token;

import s1.u_2;

public final class ExpressionEvaluator implements u_2 {
    /**
     * Backing object whose type depends on the role: long[], ArrayList, String, b_2, Holder,
     * Token[], or whatever the (int, Object) constructor receives.
     */
    public Object collection;
    /**
     * Used-slot count for the long set, current index for iteration, cursor for parsing, theme
     * resource id for the dialog, and the value passed to B in f.
     */
    public int size;

    public ExpressionEvaluator(int size, Object collection) {
        this.collection = collection;
        this.size = size;
    }

    /**
     * Leaves collection null and size 0 until a caller assigns them.
     */
    public ExpressionEvaluator() {
    }

    // region Long Set

    /**
     * Adds the value unless it is already present, growing the backing
     * {@code long[]} when it is full.
     */
    public void add(long value) {
        if (!contains(value)) {
            int count = this.size;
            long[] values = (long[]) this.collection;
            if (count >= values.length) {
                // Growth doubles the array, or uses count + 1 when the array is empty: a full
                // length-4 array grows to 8, a length-0 array grows to 1.
                long[] grown = Arrays.copyOf(values, Math.max(count + 1, values.length * 2));
                this.collection = grown;
            }
            ((long[]) this.collection)[count] = value;
            // count was read from size just above, so this holds and the new value becomes part of
            // the set.
            if (count >= this.size) {
                count++;
                this.size = count;
            }
        }
    }

    /**
     * Returns {@code true} if the first {@code size} entries of the backing
     * {@code long[]} contain the value.
     */
    public boolean contains(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (((long[]) collection)[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the entry at the given index by shifting the following entries down.
     */
    public void removeAt(int index) {
        int last = this.size;
        // An index at or past size is ignored.
        if (index < last) {
            last--;
            // Example: entries [a, b, c, d] with size 4 and removeAt(1) give [a, c, d, d] with
            // size 3; the stale last slot lies outside size and is not seen by contains.
            for (; index < last; index++) {
                long[] values = (long[]) this.collection;
                values[index] = values[index + 1];
            }
            this.size--;
        }
    }

    // endregion

    // region Iterator

    /**
     * Returns {@code true} while the current index is within the backing list.
     *
     * @return {@code true} if the iteration has more elements
     */
    public boolean hasNext() {
        // size acts as the current index; this check does not advance it.
        return size < ((ArrayList) collection).size();
    }

    // endregion

    // region Math Parsing (Recursive Descent)

    public ExpressionEvaluator(String expr) {
        Intrinsics.e(expr, "expr");
        // size starts at 0 and is the cursor shared by every parse method below.
        this.collection = expr;
    }

    /**
     * Precedence rises through parseAddSub, parseTerm, parsePower, parseUnary and parseFactor,
     * each calling the next for its operands.
     */
    public double parseExpression() {
        double result = parseAddSub();
        skipWhitespace();
        // Leftover input is an error: for "2 3" the parse stops after "2", whitespace is skipped
        // to position 2, and the '3' there triggers this exception.
        if (size < ((String) collection).length()) {
            throw new IllegalArgumentException(Y_2.k("Unexpected character at position ", size));
        }
        return result;
    }

    /**
     * Loops rather than recursing on the right, so operators associate left: "8-3-2" is (8-3)-2 =
     * 3.
     */
    public double parseAddSub() {
        double result = parseTerm();
        while (true) {
            skipWhitespace();
            if (size >= ((String) collection).length()) break;
            char c = ((String) collection).charAt(size);
            if (c == '+') {
                size++;
                result += parseTerm();
            } else if (c == '-') {
                size++;
                result -= parseTerm();
            } else break;
        }
        return result;
    }

    public double parseTerm() {
        double result = parsePower();
        while (true) {
            skipWhitespace();
            if (size >= ((String) collection).length()) break;
            char c = ((String) collection).charAt(size);
            if (c == '*') {
                size++;
                result *= parsePower();
            } else if (c == '/') {
                size++;
                double divisor = parsePower();
                // Only '/' checks for a zero divisor; the check happens after the divisor is
                // parsed.
                if (divisor == 0.0d) {
                    throw new ArithmeticException("Division by zero");
                }
                result /= divisor;
            } else if (c == '%') {
                size++;
                result %= parsePower();
            } else break;
        }
        return result;
    }

    /**
     * Also left-associative, so "2^3^2" is (2^3)^2 = 64; operands come from parseUnary, so "2^-1"
     * gives 0.5.
     */
    public double parsePower() {
        double base = parseUnary();
        while (true) {
            skipWhitespace();
            if (size >= ((String) collection).length()) break;
            char c = ((String) collection).charAt(size);
            if (c == '^') {
                size++;
                double exponent = parseUnary();
                base = Math.pow(base, exponent);
            } else break;
        }
        return base;
    }

    /**
     * Sign binds tighter than '^': "-2^2" yields (-2)^2 = 4. Only one sign is accepted, since
     * "--2" sends the second '-' to parseFactor, which reports an expected number.
     */
    public double parseUnary() {
        skipWhitespace();
        if (size >= ((String) collection).length()) {
            throw new IllegalArgumentException("Unexpected end of expression");
        }
        char c = ((String) collection).charAt(size);
        if (c == '+') {
            size++;
            return parseFactor();
        } else if (c == '-') {
            size++;
            return -parseFactor();
        } else {
            return parseFactor();
        }
    }

    public double parseFactor() {
        skipWhitespace();
        if (size >= ((String) collection).length()) {
            throw new IllegalArgumentException("Unexpected end of expression");
        }
        char c = ((String) collection).charAt(size);

        // Handle parentheses
        if (c == '(') {
            size++;
            // A parenthesised group restarts at the lowest precedence level, so any full
            // expression may appear inside.
            double result = parseAddSub();
            skipWhitespace();
            if (size >= ((String) collection).length() || ((String) collection).charAt(size) != ')') {
                throw new IllegalArgumentException("Missing closing parenthesis");
            }
            size++;
            return result;
        }

        // Handle numbers
        skipWhitespace();
        int start = size;

        // Read numeric literal
        if (size < ((String) collection).length() && (((String) collection).charAt(size) == '.' || Character.isDigit(((String) collection).charAt(size)))) {
            // Handle leading dot
            if (((String) collection).charAt(size) == '.') {
                size++;
                // Leading-dot form such as ".5"; a lone "." ends up as the substring "." and
                // Double.parseDouble throws NumberFormatException.
                while (size < ((String) collection).length() && Character.isDigit(((String) collection).charAt(size))) {
                    size++;
                }
            } else {
                // Normal number with digits
                while (size < ((String) collection).length() && (Character.isDigit(((String) collection).charAt(size)) || ((String) collection).charAt(size) == '.')) {
                    size++;
                }
            }
        }

        // Reached when the character is neither a digit nor a dot, e.g. a letter.
        if (start == size) {
            throw new IllegalArgumentException(Y_2.k("Expected number at position ", size));
        }

        String numStr = ((String) collection).substring(start, size);
        return Double.parseDouble(numStr);
    }

    public void skipWhitespace() {
        while (size < ((String) collection).length() && CharUtils.isWhitespace(((String) collection).charAt(size))) {
            size++;
        }
    }

    // endregion

    // region Dialog Builder Methods

    public ExpressionEvaluator(Context ctx) {
        // f.i is consulted twice: first to get resId, then to pick the theme for the wrapper
        // context; resId is kept in size for the dialog constructor.
        int resId = f.i(ctx, 0);
        ContextThemeWrapper ctxT = new ContextThemeWrapper(ctx, f.i(ctx, resId));

        this.collection = new b_2(ctxT);
        this.size = resId;
    }

    public void setMessage() {
        b_2 params = (b_2) collection;
        // Sets params.i from a string resource; buildDialog turns it into the -2 (negative) button
        // with no click listener.
        params.i = params.a.getText(2131820625);
    }

    /**
     * Builds a fresh dialog on every call.
     */
    public void show2() {
        f dialog = buildDialog();
        dialog.show();
    }

    public f buildDialog() {
        b_2 p = (b_2) collection;
        f dialog = new f(p.a, size);

        e_2 c = dialog.n;
        // When p.e is set it goes into c.w and p.d and p.c are skipped; otherwise each is stored
        // and also pushed to c.u or c.t if those views already exist.
        if (p.e != null) {
            c.w = p.e;
        } else {
            if (p.d != null) {
                c.d = p.d;
                if (c.u != null) c.u.setText(p.d);
            }
            if (p.c != null) {
                c.s = p.c;
                if (c.t != null) {
                    c.t.setVisibility(View.VISIBLE);
                    c.t.setImageDrawable(p.c);
                }
            }
        }
        if (p.f != null) {
            c.e = p.f;
            if (c.v != null) c.v.setText(p.f);
        }

        // -1, -2 and -3 are the standard positive, negative and neutral dialog button ids.
        if (p.g != null) c.c(-1, p.g, p.h);
        if (p.i != null) c.c(-2, p.i, null);
        if (p.j != null) c.c(-3, p.j, p.k);

        // A list is built only when items (p.m) or an adapter (p.n) were supplied; a given adapter
        // wins over building a d_2 from the items.
        if (p.m != null || p.n != null) {
            b_2 obj = p;
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) obj.b.inflate(c.A, null);
            // p.q selects layout c.B and, further down, single-choice mode (choice mode 1).
            int i = obj.q ? c.B : c.C;
            Object listAdapter = obj.n;
            if (listAdapter == null) {
                listAdapter = new d_2(obj.a, i, android.R.id.text1, obj.m);
            }
            c.x = (ListAdapter) listAdapter;
            c.y = obj.r;
            if (obj.o != null) {
                alertController$RecycleListView.setOnItemClickListener(new a_2(obj, c));
            }
            if (obj.q) {
                alertController$RecycleListView.setChoiceMode(1);
            }
            c.f = alertController$RecycleListView;
        }
        LinearLayout linearLayout = p.p;
        if (linearLayout != null) {
            c.g_3 = linearLayout;
            c.h = false;
        }
        // These four settings are fixed here regardless of the builder parameters; only the key
        // listener depends on p.l.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        n_2 keyListener = p.l;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    // endregion


    public ExpressionEvaluator(Holder holder, int aux) {
        r_2.d(holder);
        this.collection = holder;
        this.size = aux;
    }

    public ExpressionEvaluator(int capacity, Token[] tokens) {
        this.size = capacity;
        this.collection = tokens;
    }

    /**
     * Only valid when collection holds a BottomSheetBehavior; passes size to its B method and
     * always reports the event as handled.
     */
    @Override
    public boolean f(View v) {
        ((BottomSheetBehavior) this.collection).B(this.size);
        return true;
    }
}
