package app.actions

import android.content.Context
import com.quatedor.ftw.helper.ExchangeRatesWorker
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** The setting that holds the exchange-rate service's address. */
const val EXCHANGE_RATES_URL_KEY = "EXCHANGE_RATES_URL"
const val DEFAULT_EXCHANGE_RATES_URL = "https://open.er-api.com/v6/latest/USD"

/**
 * Reads the rates (per US dollar) from the service at the address in the EXCHANGE_RATES_URL
 * setting and returns them as a JSON object of code to rate, or "" when the answer holds none.
 * The service answers either that object or one that holds it under "rates".
 */
fun ExchangeRatesWorker.fetchRates(): String {
    val prefs = applicationContext.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
    // An absent setting falls back to the default address. A stored value is used as it stands.
    val url = prefs.getString(EXCHANGE_RATES_URL_KEY, null) ?: DEFAULT_EXCHANGE_RATES_URL
    // use closes the response even when a check below throws.
    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("exchange rates: HTTP " + response.code)
        val json = JSONObject(response.body.string())
        // When "rates" is missing or is not an object, the whole answer is read as the
        // code-to-rate object.
        val rates = json.optJSONObject("rates") ?: json
        return if (rates.length() == 0) "" else rates.toString()
    }
}
