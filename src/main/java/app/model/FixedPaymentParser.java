/*
 * Turns a JSON array string into BudgetItem objects, filling in defaults for missing fields. It
 * also holds a fixed array of clock app package names.
 */
package app.model;

import app.regex.StringUtils;

import h5.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FixedPaymentParser {

	public static final String[] clockPackages = {
			"com.google.android.deskclock",
			"com.sec.android.app.clockpackage",
			"com.oneplus.deskclock",
			"com.miui.clock",
	};

	public static ArrayList parsePayments(String json) {
		ArrayList arrayList = new ArrayList();
		// When StringUtils.isBlank reports the input blank, an empty list is returned before any
		// parsing.
		if (StringUtils.isBlank(json)) {
			return arrayList;
		}
		try {
			JSONArray array = new JSONArray(json);
			int length = array.length();
			for (int i = 0; i < length; i++) {
				JSONObject item = array.getJSONObject(i);
				// A missing id defaults to the current time plus the index, so entries without ids
				// in one pass get distinct ids; at time T, entries 0 and 2 get T and T+2.
				long id = item.optLong("id", System.currentTimeMillis() + i);
				String label = item.optString("label", "");
				Intrinsics.d(label, "optString(...)");
				// A missing label becomes an empty string and a missing amount becomes 0.0.
				arrayList.add(new BudgetItem(id, label, item.optDouble("amount", 0.0d)));
			}
			return arrayList;
		} catch (Exception unused) {
			return new ArrayList();
		}
	}
}
