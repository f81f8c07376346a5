/*
 * Holds a fixed catalogue of currencies, each with an ISO-style code, a display symbol and an
 * English name, and builds a code-keyed lookup from it when the class is first loaded. The static
 * initializer walks ALL in order to fill BY_CODE, then takes DEFAULT from that map under "INR", so
 * DEFAULT is the same instance as the first list entry. Instances are immutable values whose
 * equality and hashing use all three fields.
 */
package app.currency;

import app.chat.stream.HashUtil;

import app.util.ArrayUtils;
import app.util.CollectionSizeKt;
import app.util.MapUtils;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppCurrency {

    /**
     * The order here is the order BY_CODE iterates in. Symbols are not unique ("$" serves USD and
     * MXN, "kr" serves SEK, NOK and DKK), so currencies must be identified by code. A repeated
     * code would make the later entry replace the earlier one in BY_CODE.
     */
    public static final List ALL = ArrayUtils.asList(new AppCurrency[]{new AppCurrency("INR", "₹", "Indian Rupee"), new AppCurrency("USD", "$", "US Dollar"), new AppCurrency("EUR", "€", "Euro"), new AppCurrency("GBP", "£", "British Pound"), new AppCurrency("JPY", "¥", "Japanese Yen"), new AppCurrency("CNY", "¥", "Chinese Yuan"), new AppCurrency("AUD", "A$", "Australian Dollar"), new AppCurrency("CAD", "C$", "Canadian Dollar"), new AppCurrency("CHF", "Fr", "Swiss Franc"), new AppCurrency("SGD", "S$", "Singapore Dollar"), new AppCurrency("AED", "د.إ", "UAE Dirham"), new AppCurrency("SAR", "﷼", "Saudi Riyal"), new AppCurrency("KRW", "₩", "South Korean Won"), new AppCurrency("MXN", "$", "Mexican Peso"), new AppCurrency("BRL", "R$", "Brazilian Real"), new AppCurrency("RUB", "₽", "Russian Ruble"), new AppCurrency("ZAR", "R", "South African Rand"), new AppCurrency("THB", "฿", "Thai Baht"), new AppCurrency("NZD", "NZ$", "New Zealand Dollar"), new AppCurrency("HKD", "HK$", "Hong Kong Dollar"), new AppCurrency("SEK", "kr", "Swedish Krona"), new AppCurrency("NOK", "kr", "Norwegian Krone"), new AppCurrency("DKK", "kr", "Danish Krone"), new AppCurrency("PLN", "zł", "Polish Zloty"), new AppCurrency("TRY", "₺", "Turkish Lira"), new AppCurrency("IDR", "Rp", "Indonesian Rupiah"), new AppCurrency("MYR", "RM", "Malaysian Ringgit"), new AppCurrency("PHP", "₱", "Philippine Peso"), new AppCurrency("VND", "₫", "Vietnamese Dong"), new AppCurrency("PKR", "₨", "Pakistani Rupee"), new AppCurrency("BDT", "৳", "Bangladeshi Taka"), new AppCurrency("EGP", "E£", "Egyptian Pound"), new AppCurrency("NGN", "₦", "Nigerian Naira"), new AppCurrency("GHS", "₵", "Ghanaian Cedi"), new AppCurrency("KES", "KSh", "Kenyan Shilling"), new AppCurrency("TZS", "TSh", "Tanzanian Shilling"), new AppCurrency("UGX", "USh", "Ugandan Shilling"), new AppCurrency("LKR", "₨", "Sri Lankan Rupee"), new AppCurrency("NPR", "₨", "Nepalese Rupee"), new AppCurrency("MMK", "K", "Myanmar Kyat"), new AppCurrency("ILS", "₪", "Israeli Shekel"), new AppCurrency("CZK", "Kč", "Czech Koruna"), new AppCurrency("HUF", "Ft", "Hungarian Forint"), new AppCurrency("RON", "lei", "Romanian Leu"), new AppCurrency("UAH", "₴", "Ukrainian Hryvnia"), new AppCurrency("KZT", "₸", "Kazakhstani Tenge"), new AppCurrency("MAD", "د.م.", "Moroccan Dirham"), new AppCurrency("IQD", "ع.د", "Iraqi Dinar"), new AppCurrency("IRR", "﷼", "Iranian Rial")});

    /**
     * Insertion-ordered map from code to its entry in ALL; it is filled only by the static block
     * below.
     */
    public static final LinkedHashMap BY_CODE;
    /**
     * Used wherever no stored currency can be parsed, as in CurrencyFormat.currentCurrency.
     */
    public static final AppCurrency DEFAULT;

    public final String code;

    public final String symbol;

    public final String displayName;

    /**
     * The constructor has no null checks, yet hashCode calls hashCode on code and displayName
     * directly, so those must be non-null for any instance that gets hashed.
     */
    public AppCurrency(final String code, final String symbol, final String displayName) {
        this.code = code;
        this.symbol = symbol;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof AppCurrency)) return false;
        final AppCurrency appCurrency = (AppCurrency) o;
        // Intrinsics.areEqual accepts null on either side, so equals itself does not fail on null
        // fields.
        if (!Intrinsics.areEqual(this.code, appCurrency.code)) return false;
        if (!Intrinsics.areEqual(this.symbol, appCurrency.symbol)) return false;
        if (!Intrinsics.areEqual(this.displayName, appCurrency.displayName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes code's hash times 31 with symbol through HashUtil.combine, then adds displayName's
        // hash, so every field that equals compares takes part.
        return this.displayName.hashCode() + HashUtil.combine(this.code.hashCode() * 31, 31, this.symbol);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppCurrency(code=");
        sb.append(this.code);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", displayName=");
        return Y_2.p(sb, this.displayName, ")");
    }

    static {
        // The capacity comes from the size of ALL through MapUtils.mapCapacity and is raised to at
        // least 16.
        int capacity = MapUtils.mapCapacity(CollectionSizeKt.collectionSizeOrDefault(ALL, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        final LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // ALL is already built here because static initializers run in source order and its
        // declaration comes first. Each entry is put under its code, keeping list order.
        for (final Iterator iterator = ALL.iterator(); iterator.hasNext(); ) {
            final Object next = iterator.next();
            linkedHashMap.put(((AppCurrency) next).code, next);
        }
        BY_CODE = linkedHashMap;
        DEFAULT = (AppCurrency) MapUtils.getValue(linkedHashMap, "INR");
    }
}
