/*
 * Converts a typed phrase such as an amount, a source currency and a target currency into a
 * formatted converted amount, using exchange rates cached in SharedPreferences or a built-in
 * table. parseConversion drops digit-grouping commas and rewrites currency symbols next to
 * amounts, then tries three phrase patterns in order. For a pattern that matches, it reads the
 * amount (with k/m/b suffixes or simple arithmetic) and resolves both currency words through
 * normalizeCurrencyCode. convertWithRates then does the arithmetic against whichever rate map is
 * available. When no cached rates exist, each conversion also enqueues an ExchangeRatesWorker
 * request.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatedor.ftw.helper.ExchangeRatesWorker;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.core.ExpressionEvaluator;
import app.habit.QuickLogQuery;
import app.model.Currency2;

/**
 * Holds only static tables and static methods, and is never instantiated.
 */
public abstract class CurrencyConverter {
    /**
     * Cast to Map where used: each key is a currency symbol and each value is the three-letter
     * code it stands for. Filled in the static block below.
     */
    public static final Object currencySymbols;
    /**
     * Cast to Map where used: each key is a three-letter code and each value is its English name.
     * normalizeCurrencyCode compares these names in lower case.
     */
    public static final Object currencyNames;
    /**
     * Cast to Map where used: units of each currency per one USD, since USD is 1.0. Its key set is
     * also the list of codes that normalizeCurrencyCode accepts directly, and it is the fallback
     * whenever cached rates cannot serve a conversion.
     */
    public static final Object exchangeRates = T4.C_2.A(new S4.h_2[]{new S4.h_2("USD", Double.valueOf(1.0d)), new S4.h_2("EUR", Double.valueOf(0.92d)), new S4.h_2("GBP", Double.valueOf(0.79d)), new S4.h_2("INR", Double.valueOf(83.12d)), new S4.h_2("JPY", Double.valueOf(149.5d)), new S4.h_2("CNY", Double.valueOf(7.24d)), new S4.h_2("AUD", Double.valueOf(1.53d)), new S4.h_2("CAD", Double.valueOf(1.36d)), new S4.h_2("CHF", Double.valueOf(0.88d)), new S4.h_2("SGD", Double.valueOf(1.34d)), new S4.h_2("AED", Double.valueOf(3.67d)), new S4.h_2("SAR", Double.valueOf(3.75d)), new S4.h_2("KRW", Double.valueOf(1320.0d)), new S4.h_2("MXN", Double.valueOf(17.15d)), new S4.h_2("BRL", Double.valueOf(4.97d)), new S4.h_2("RUB", Double.valueOf(89.5d)), new S4.h_2("ZAR", Double.valueOf(18.65d)), new S4.h_2("THB", Double.valueOf(35.5d)), new S4.h_2("NZD", Double.valueOf(1.64d)), new S4.h_2("HKD", Double.valueOf(7.82d)), new S4.h_2("SEK", Double.valueOf(10.45d)), new S4.h_2("NOK", Double.valueOf(10.65d)), new S4.h_2("DKK", Double.valueOf(6.87d)), new S4.h_2("PLN", Double.valueOf(3.98d)), new S4.h_2("TRY", Double.valueOf(32.15d)), new S4.h_2("IDR", Double.valueOf(15650.0d)), new S4.h_2("MYR", Double.valueOf(4.72d)), new S4.h_2("PHP", Double.valueOf(55.8d)), new S4.h_2("VND", Double.valueOf(24350.0d)), new S4.h_2("PKR", Double.valueOf(281.5d)), new S4.h_2("BDT", Double.valueOf(109.5d)), new S4.h_2("EGP", Double.valueOf(30.9d)), new S4.h_2("NGN", Double.valueOf(770.0d)), new S4.h_2("GHS", Double.valueOf(12.35d)), new S4.h_2("KES", Double.valueOf(153.5d)), new S4.h_2("TZS", Double.valueOf(2510.0d)), new S4.h_2("UGX", Double.valueOf(3780.0d)), new S4.h_2("LKR", Double.valueOf(325.0d)), new S4.h_2("NPR", Double.valueOf(133.0d)), new S4.h_2("MMK", Double.valueOf(2100.0d)), new S4.h_2("KHR", Double.valueOf(4100.0d)), new S4.h_2("LAK", Double.valueOf(20750.0d)), new S4.h_2("BND", Double.valueOf(1.34d)), new S4.h_2("FJD", Double.valueOf(2.23d)), new S4.h_2("PGK", Double.valueOf(3.75d)), new S4.h_2("SBD", Double.valueOf(8.4d)), new S4.h_2("TOP", Double.valueOf(2.35d)), new S4.h_2("VUV", Double.valueOf(119.0d)), new S4.h_2("WST", Double.valueOf(2.73d)), new S4.h_2("XPF", Double.valueOf(110.0d)), new S4.h_2("IQD", Double.valueOf(1310.0d)), new S4.h_2("IRR", Double.valueOf(42000.0d)), new S4.h_2("SYP", Double.valueOf(13000.0d)), new S4.h_2("YER", Double.valueOf(250.0d)), new S4.h_2("MAD", Double.valueOf(10.05d)), new S4.h_2("TND", Double.valueOf(3.12d)), new S4.h_2("DZD", Double.valueOf(134.5d)), new S4.h_2("CZK", Double.valueOf(22.75d)), new S4.h_2("HUF", Double.valueOf(355.0d)), new S4.h_2("RON", Double.valueOf(4.58d)), new S4.h_2("BGN", Double.valueOf(1.8d)), new S4.h_2("HRK", Double.valueOf(6.95d)), new S4.h_2("RSD", Double.valueOf(108.0d)), new S4.h_2("MKD", Double.valueOf(56.75d)), new S4.h_2("BAM", Double.valueOf(1.8d)), new S4.h_2("UAH", Double.valueOf(37.5d)), new S4.h_2("KZT", Double.valueOf(450.0d)), new S4.h_2("GEL", Double.valueOf(2.68d)), new S4.h_2("AMD", Double.valueOf(405.0d)), new S4.h_2("AZN", Double.valueOf(1.7d)), new S4.h_2("BYN", Double.valueOf(3.27d)), new S4.h_2("UZS", Double.valueOf(12350.0d)), new S4.h_2("KGS", Double.valueOf(89.5d)), new S4.h_2("TJS", Double.valueOf(10.95d)), new S4.h_2("TMT", Double.valueOf(3.5d)), new S4.h_2("MNT", Double.valueOf(3420.0d)), new S4.h_2("AFN", Double.valueOf(73.5d)), new S4.h_2("ILS", Double.valueOf(3.69d))});
    /**
     * Cast to Map where used: each key is a lowercase word and each value is the code it maps to.
     * Keys must stay lowercase because lookups use the input lowered with Locale.ROOT.
     */
    public static final Object currencyAliases = T4.C_2.A(new S4.h_2[]{new S4.h_2("dollar", "USD"), new S4.h_2("dollars", "USD"), new S4.h_2("buck", "USD"), new S4.h_2("bucks", "USD"), new S4.h_2("usd", "USD"), new S4.h_2("us dollar", "USD"), new S4.h_2("us dollars", "USD"), new S4.h_2("euro", "EUR"), new S4.h_2("euros", "EUR"), new S4.h_2("pound", "GBP"), new S4.h_2("pounds", "GBP"), new S4.h_2("sterling", "GBP"), new S4.h_2("rupee", "INR"), new S4.h_2("rupees", "INR"), new S4.h_2("rs", "INR"), new S4.h_2("inr", "INR"), new S4.h_2("yen", "JPY"), new S4.h_2("yuan", "CNY"), new S4.h_2("renminbi", "CNY"), new S4.h_2("rmb", "CNY"), new S4.h_2("won", "KRW"), new S4.h_2("ruble", "RUB"), new S4.h_2("rubles", "RUB"), new S4.h_2("rouble", "RUB"), new S4.h_2("roubles", "RUB"), new S4.h_2("real", "BRL"), new S4.h_2("reais", "BRL"), new S4.h_2("peso", "MXN"), new S4.h_2("pesos", "MXN"), new S4.h_2("franc", "CHF"), new S4.h_2("francs", "CHF"), new S4.h_2("dirham", "AED"), new S4.h_2("dirhams", "AED"), new S4.h_2("riyal", "SAR"), new S4.h_2("riyals", "SAR"), new S4.h_2("lira", "TRY"), new S4.h_2("rupiah", "IDR"), new S4.h_2("ringgit", "MYR"), new S4.h_2("baht", "THB"), new S4.h_2("rand", "ZAR"), new S4.h_2("krona", "SEK"), new S4.h_2("kronor", "SEK"), new S4.h_2("krone", "NOK"), new S4.h_2("kroner", "NOK"), new S4.h_2("zloty", "PLN"), new S4.h_2("forint", "HUF"), new S4.h_2("shekel", "ILS"), new S4.h_2("shekels", "ILS"), new S4.h_2("aud", "AUD"), new S4.h_2("cad", "CAD"), new S4.h_2("nzd", "NZD"), new S4.h_2("sgd", "SGD"), new S4.h_2("hkd", "HKD")});

    static {
        S4.h_2[] pairArr = {new S4.h_2("USD", "US Dollar"), new S4.h_2("EUR", "Euro"), new S4.h_2("GBP", "British Pound"), new S4.h_2("INR", "Indian Rupee"), new S4.h_2("JPY", "Japanese Yen"), new S4.h_2("CNY", "Chinese Yuan"), new S4.h_2("AUD", "Australian Dollar"), new S4.h_2("CAD", "Canadian Dollar"), new S4.h_2("CHF", "Swiss Franc"), new S4.h_2("SGD", "Singapore Dollar"), new S4.h_2("AED", "UAE Dirham"), new S4.h_2("SAR", "Saudi Riyal"), new S4.h_2("KRW", "South Korean Won"), new S4.h_2("MXN", "Mexican Peso"), new S4.h_2("BRL", "Brazilian Real"), new S4.h_2("RUB", "Russian Ruble"), new S4.h_2("ZAR", "South African Rand"), new S4.h_2("THB", "Thai Baht"), new S4.h_2("NZD", "New Zealand Dollar"), new S4.h_2("HKD", "Hong Kong Dollar"), new S4.h_2("SEK", "Swedish Krona"), new S4.h_2("NOK", "Norwegian Krone"), new S4.h_2("DKK", "Danish Krone"), new S4.h_2("PLN", "Polish Zloty"), new S4.h_2("TRY", "Turkish Lira"), new S4.h_2("IDR", "Indonesian Rupiah"), new S4.h_2("MYR", "Malaysian Ringgit"), new S4.h_2("PHP", "Philippine Peso"), new S4.h_2("VND", "Vietnamese Dong"), new S4.h_2("PKR", "Pakistani Rupee"), new S4.h_2("BDT", "Bangladeshi Taka"), new S4.h_2("EGP", "Egyptian Pound"), new S4.h_2("NGN", "Nigerian Naira"), new S4.h_2("GHS", "Ghanaian Cedi"), new S4.h_2("KES", "Kenyan Shilling"), new S4.h_2("TZS", "Tanzanian Shilling"), new S4.h_2("UGX", "Ugandan Shilling"), new S4.h_2("LKR", "Sri Lankan Rupee"), new S4.h_2("NPR", "Nepalese Rupee"), new S4.h_2("MMK", "Myanmar Kyat"), new S4.h_2("KHR", "Cambodian Riel"), new S4.h_2("LAK", "Lao Kip"), new S4.h_2("BND", "Brunei Dollar"), new S4.h_2("FJD", "Fijian Dollar"), new S4.h_2("PGK", "Papua New Guinean Kina"), new S4.h_2("SBD", "Solomon Islands Dollar"), new S4.h_2("TOP", "Tongan Paanga"), new S4.h_2("VUV", "Vanuatu Vatu"), new S4.h_2("WST", "Samoan Tala"), new S4.h_2("XPF", "CFP Franc"), new S4.h_2("IQD", "Iraqi Dinar"), new S4.h_2("IRR", "Iranian Rial"), new S4.h_2("SYP", "Syrian Pound"), new S4.h_2("YER", "Yemeni Rial"), new S4.h_2("MAD", "Moroccan Dirham"), new S4.h_2("TND", "Tunisian Dinar"), new S4.h_2("DZD", "Algerian Dinar"), new S4.h_2("CZK", "Czech Koruna"), new S4.h_2("HUF", "Hungarian Forint"), new S4.h_2("RON", "Romanian Leu"), new S4.h_2("BGN", "Bulgarian Lev"), new S4.h_2("HRK", "Croatian Kuna"), new S4.h_2("RSD", "Serbian Dinar"), new S4.h_2("MKD", "Macedonian Denar"), new S4.h_2("BAM", "Bosnia Mark"), new S4.h_2("UAH", "Ukrainian Hryvnia"), new S4.h_2("KZT", "Kazakhstani Tenge"), new S4.h_2("GEL", "Georgian Lari"), new S4.h_2("AMD", "Armenian Dram"), new S4.h_2("AZN", "Azerbaijani Manat"), new S4.h_2("BYN", "Belarusian Ruble"), new S4.h_2("UZS", "Uzbek Som"), new S4.h_2("KGS", "Kyrgystani Som"), new S4.h_2("TJS", "Tajik Somoni"), new S4.h_2("TMT", "Turkmenistani Manat"), new S4.h_2("MNT", "Mongolian Tugrik"), new S4.h_2("AFN", "Afghan Afghani")};
        currencyNames = T4.C_2.A(pairArr);
        currencySymbols = T4.C_2.A(new S4.h_2[]{new S4.h_2("$", "USD"), new S4.h_2("€", "EUR"), new S4.h_2("£", "GBP"), new S4.h_2("¥", "JPY"), new S4.h_2("₹", "INR"), new S4.h_2("₩", "KRW"), new S4.h_2("₽", "RUB"), new S4.h_2("฿", "THB"), new S4.h_2("₺", "TRY"), new S4.h_2("₦", "NGN"), new S4.h_2("₨", "PKR"), new S4.h_2("₫", "VND"), new S4.h_2("৳", "BDT"), new S4.h_2("₪", "ILS")});
    }

    /**
     * Both rates are read as units per the same base, so the amount is divided by the source rate
     * and multiplied by the target rate. For example, 100 EUR to INR gives 100 / 0.92 * 83.12,
     * about 9034.78. Returns null if either code is missing from the map.
     */
    public static Double convertWithRates(double d, String str, String str2, Map map) {
        Double dValue;
        Double dValue2 = (Double) map.get(str);
        if (dValue2 != null && (dValue = (Double) map.get(str2)) != null) {
            double dDoubleValue = dValue2.doubleValue();
            // A zero source rate would divide to infinity, so it yields null instead.
            if (dDoubleValue != 0.0d) {
                return Double.valueOf((d / dDoubleValue) * dValue.doubleValue());
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null for input that does not resolve to a conversion. Otherwise it returns the first
     * conversion found by trying the phrase patterns in order.
     */
    public static Currency2 parseConversion(Context context, String str) {
        String str2;
        double dDoubleValue;
        double dDoubleValue2;
        Double dValueOf;
        double dDoubleValue3;
        Object dValueOf2;
        if (p5.j.i0(str)) {
            return null;
        }
        String string = p5.j.D0(str).toString();
        // Drop thousands separators between digits
        String strReplaceAll = Pattern.compile("(\\d),(?=\\d{3}(?:\\D|$))").matcher(string).replaceAll("$1");
        Iterator it = ((Map) currencySymbols).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str3 = (String) entry.getKey();
            String str4 = (String) entry.getValue();
            String strQuote = Pattern.quote(str3);
            // Replace a currency symbol written before or after an amount
            String strPrefixReplaced = new p5.h_2(strQuote.concat("(\\d+(?:\\.\\d+)?[kmbKMB]?)")).e(strReplaceAll, new QuickLogQuery(str4, 12));
            strReplaceAll = new p5.h_2("(\\d+(?:\\.\\d+)?[kmbKMB]?)".concat(strQuote)).e(strPrefixReplaced, new QuickLogQuery(str4, 13));
        }
        // Lowercasing with Locale.ROOT makes the patterns, the word "convert" and the k/m/b suffix
        // matching case-insensitive, independent of the device locale.
        String lowerCase = strReplaceAll.toLowerCase(Locale.ROOT);
        // Order matters. The first pattern also matches "convert 100 usd to eur", but its amount
        // would be "convert 100". That amount neither parses nor passes the arithmetic check, so
        // the loop falls through to the second pattern. The third pattern accepts "100 usd eur"
        // with no joining word. Currency words are letters only.
        Iterator it2 = ((List) T4.p_2.L(new p5.h_2[]{new p5.h_2("^(.+?)\\s+([\\p{L}]+)\\s+(?:to|in|->|=>)\\s+([\\p{L}]+)$"), new p5.h_2("^convert\\s+(.+?)\\s+([\\p{L}]+)\\s+(?:to|in)\\s+([\\p{L}]+)$"), new p5.h_2("^(.+?)\\s+([\\p{L}]+)\\s+([\\p{L}]+)$")})).iterator();
        while (it2.hasNext()) {
            p5.f matchResultFind = ((p5.h_2) it2.next()).a(lowerCase);
            if (matchResultFind == null) {
                continue;
            }
            // Group 1 is the amount text, group 2 the source currency word and group 3 the target
            // currency word, each run through p5.j.D0 before use.
            String string2 = p5.j.D0((String) ((T4.E_2) matchResultFind.a()).get(1)).toString();
            String string3 = p5.j.D0((String) ((T4.E_2) matchResultFind.a()).get(2)).toString();
            String string4 = p5.j.D0((String) ((T4.E_2) matchResultFind.a()).get(3)).toString();
            dValueOf = null;
            if (!p5.j.i0(string2)) {
                // Splits a trailing k, m or b from the amount. For example, "2.5k" gives "2.5" and
                // "k".
                Matcher matcher = Pattern.compile("^(.+?)([kmb])$", T2.a_2.h(2)).matcher(string2);
                p5.f matchResultMatchEntire = matcher.matches() ? new p5.f(matcher, string2) : null;
                if (matchResultMatchEntire != null) {
                    String str5 = (String) ((T4.E_2) matchResultMatchEntire.a()).get(1);
                    String lowerCase2 = ((String) ((T4.E_2) matchResultMatchEntire.a()).get(2)).toLowerCase(Locale.ROOT);
                    // Switching on hashCode with an equals check inside: 98, 107 and 109 are the
                    // hash codes of "b", "k" and "m". Each maps to 1e9, 1e3 or 1e6, so "2.5k"
                    // becomes 2.5 * 1000 = 2500.
                    switch (lowerCase2.hashCode()) {
                        case 98:
                            if (lowerCase2.equals("b")) {
                                dDoubleValue = 1.0E9d;
                                break;
                            }
                            dDoubleValue = 1.0d;
                            break;
                        case 107:
                            if (lowerCase2.equals("k")) {
                                dDoubleValue = 1000.0d;
                                break;
                            }
                            dDoubleValue = 1.0d;
                            break;
                        case 109:
                            if (lowerCase2.equals("m")) {
                                dDoubleValue = 1000000.0d;
                                break;
                            }
                            dDoubleValue = 1.0d;
                            break;
                        default:
                            dDoubleValue = 1.0d;
                            break;
                    }
                    dDoubleValue2 = dDoubleValue;
                    str2 = str5;
                } else {
                    str2 = string2;
                    dDoubleValue2 = 1.0d;
                }
                // A non-null result from p5.p_2.M is taken as the parsed number, and the
                // multiplier is applied to it.
                Number number = p5.p_2.M(p5.j.D0(str2).toString());
                if (number != null) {
                    dValueOf = Double.valueOf(number.doubleValue() * dDoubleValue2);
                } else {
                    // Not a plain number: evaluate it as an arithmetic expression
                    Pattern pattern = Pattern.compile("^[\\d\\s\\+\\-\\*/().%^]+$");
                    // Only digits, whitespace, + - * / ( ) . % and ^ are allowed here. Any letter
                    // leaves the amount null, so this pattern is skipped.
                    if (pattern.matcher(str2).matches()) {
                        try {
                            p5.h_2 expressionRegex = ArithmeticRegex.MATH_PATTERN;
                            dValueOf2 = new ExpressionEvaluator(str2).parseExpression();
                        } catch (Throwable th) {
                            dValueOf2 = T1.j.g(th);
                        }
                        // A result of type S4.j, rather than a Double, is treated as no amount.
                        Double d = dValueOf2 instanceof S4.j ? null : (Double) dValueOf2;
                        // Rejects infinite results. NaN is rejected too, because any comparison
                        // with NaN is false.
                        if (d != null && Math.abs(d.doubleValue()) <= Double.MAX_VALUE) {
                            dValueOf = Double.valueOf(d.doubleValue() * dDoubleValue2);
                        }
                    }
                }
            }
            Double dValue = dValueOf;
            // Any failure in this iteration (amount, either currency or the rate lookup) moves on
            // to the next pattern instead of returning.
            if (dValue == null) {
                continue;
            }
            dDoubleValue3 = dValue.doubleValue();
            String str6 = normalizeCurrencyCode(string3);
            if (str6 == null) {
                continue;
            }
            String str7 = normalizeCurrencyCode(string4);
            // Converting a currency to itself is rejected, so "100 usd to usd" produces no result
            // from this pattern.
            if (str7 == null || str6.equals(str7)) {
                continue;
            }
            Map map = (Map) exchangeRates;
            T4.p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.ftw", 0);
            Double dConvertWithRates;
            // A missing or empty EXCHANGE_RATES_JSON value means the cache has not been written.
            // While it stays empty, every conversion that reaches this point enqueues a new worker
            // request.
            if (String.valueOf(sharedPreferences.getString("EXCHANGE_RATES_JSON", "")).length() == 0) {
                // No cached rates yet: schedule a download and use the built-in rates
                try {
                    S2.I_2 workManager = T2.u_2.f(context);
                    Object networkCompat = c3.e_2.b;
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    c3.e_2 networkRequest = new c3.e_2(null);
                    Set triggerSet = T4.o_2.D0(linkedHashSet);
                    S2.d_2 constraints = new S2.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
                    S2.J_2 requestBuilder = new S2.y_2(ExchangeRatesWorker.class);
                    requestBuilder.c.j_2 = constraints;
                    workManager.a((S2.z_2) requestBuilder.a());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dConvertWithRates = convertWithRates(dDoubleValue3, str6, str7, map);
            } else {
                try {
                    // Each key of the stored JSON object is taken as a currency code and its value
                    // as a rate. getDouble throws on a non-numeric value, which discards the whole
                    // cache for this call.
                    String ratesJson = String.valueOf(sharedPreferences.getString("EXCHANGE_RATES_JSON", ""));
                    JSONObject jsonObject = new JSONObject(ratesJson);
                    Map cachedRates = new LinkedHashMap();
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        cachedRates.put(key, Double.valueOf(jsonObject.getDouble(key)));
                    }
                    dConvertWithRates = convertWithRates(dDoubleValue3, str6, str7, cachedRates);
                    // A cache that lacks either code, or has a zero source rate, falls back to the
                    // built-in table, so a partial cache still works.
                    if (dConvertWithRates == null) {
                        dConvertWithRates = convertWithRates(dDoubleValue3, str6, str7, map);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dConvertWithRates = convertWithRates(dDoubleValue3, str6, str7, map);
                }
            }
            if (dConvertWithRates != null) {
                double dDoubleValue5 = dConvertWithRates.doubleValue();
                // Results of 100 or more get two decimals, and smaller ones get four. For example,
                // 9034.7826 becomes "9,034.78" and 0.92 becomes "0.9200". The value passed along
                // is the parsed amount, not the converted one.
                return new Currency2(dDoubleValue3, str6, str7, (dDoubleValue5 >= 100.0d ? new DecimalFormat("#,##0.00") : new DecimalFormat("#,##0.0000")).format(dDoubleValue5));
            }
        }
        // Reached when the input does not resolve to a conversion through any pattern.
        return null;
    }

    /**
     * Returns a three-letter code or null. The first check that succeeds wins: exact code, then
     * alias, then full name, then code prefix for short input.
     */
    public static String normalizeCurrencyCode(String str) {
        if (p5.j.i0(str)) {
            return null;
        }
        String upperCase = str.toUpperCase(Locale.ROOT);
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Object obj2 = exchangeRates;
        // Exact code match in any letter case, for example "eur" gives "EUR".
        if (((Map) obj2).containsKey(upperCase)) {
            return upperCase;
        }
        // Alias lookup, for example "bucks" gives "USD" and "kroner" gives "NOK".
        String str2 = (String) ((Map) currencyAliases).get(lowerCase);
        if (str2 != null) {
            return str2;
        }
        Iterator it = ((Map) currencyNames).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str3 = (String) entry.getKey();
            String str4 = (String) entry.getValue();
            String lowerCase2 = str4.toLowerCase(Locale.ROOT);
            // An input equal to a full name, ignoring case, returns that name's code. For example,
            // "swiss franc" gives "CHF".
            if (lowerCase2.equals(lowerCase)) {
                return str3;
            }
            String lowerCase3 = str4.toLowerCase(Locale.ROOT);
            // The second name test from p5.j.Y applies only to inputs of at least four characters.
            // Shorter inputs can reach only the code-prefix step below.
            if (p5.j.Y(lowerCase3, lowerCase, false) && lowerCase.length() >= 4) {
                return str3;
            }
        }
        int length = str.length();
        // Only two- or three-character inputs go on to the prefix step. Anything else that is
        // still unresolved returns null.
        if (!(2 <= length && length < 4)) {
            return null;
        }
        // Short input: match it as the start of a known currency code
        Iterator it2 = ((LinkedHashSet) T4.H_2.E(T4.z_2.i_2, (Iterable) ((Map) obj2).keySet())).iterator();
        while (it2.hasNext()) {
            String str5 = (String) it2.next();
            String lowerCase4 = str5.toLowerCase(Locale.ROOT);
            // The first code in the iteration order of this set whose lowercase form passes
            // p5.q_2.U with the input is returned.
            if (p5.q_2.U(lowerCase4, lowerCase, false)) {
                return str5;
            }
        }
        return null;
    }
}
