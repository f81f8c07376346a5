/*
 * Calls the currency converter, the phone number parser and the time zone parser directly with a
 * Robolectric application context. It checks what each returns for typed queries, including null
 * for text none of them understands.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.model.Currency2;
import app.model.TimezoneItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer search's result sources, called as the search engine calls them. */
@RunWith(RobolectricTestRunner.class)
public class SearchSourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void currencyUsesStoredRatesThenBuiltInOnes() {
        // Stored rates are relative to the dollar, so 100 USD at 0.5 gives 50 EUR. The commit
        // writes synchronously, before the parse reads the rates.
        context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE).edit()
                .putString("EXCHANGE_RATES_JSON", "{\"USD\":1,\"EUR\":0.5}").commit();
        Currency2 stored = CurrencyConverter.parseConversion(context, "100 usd to eur");
        assertEquals("100 USD = 50.0000 EUR", stored.getLabel());
        // GBP is not in the stored rates: the built-in table (0.79 per dollar) answers.
        assertEquals("79.0000", CurrencyConverter.parseConversion(context, "100 dollars in pounds").result);
        assertNull(CurrencyConverter.parseConversion(context, "hello world"));
    }

    @Test
    public void phoneNumbersAndTimeZones() {
        ParsedPhoneNumber number = PhoneNumbers.parseNumber(context, "+44 7911 123456");
        assertEquals("+447911123456", number.e164);
        // Five digits with no country code are not taken as a phone number.
        assertNull(PhoneNumbers.parseNumber(context, "12345"));

        TimezoneItem zone = ZoneParser.parseTimeRange("9", "PST", "EST", false);
        // Nine o'clock on the Pacific side is three hours behind Eastern, so the answer is noon.
        assertEquals("12:00 PM", zone.result);
    }
}
