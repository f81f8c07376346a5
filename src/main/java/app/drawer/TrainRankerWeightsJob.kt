/*
 * Stores a selection event with the chosen result and the serialized typedQuery list, then
 * fine-tunes the neural ranker on that choice. The result for queryId is the positive, and every
 * other id in typedQuery that can be featurized is a negative. Four passes of pairwise hinge
 * updates raise the positive above each negative. All weights are then written to the model file.
 */
package app.drawer

import android.util.Log
import androidx.room.util.performSuspending
import app.db.FinanceQuery
import app.db.RankingSession
import app.db.SelectionEvent
import app.storage.InsertQuery
import com.quatedor.ftw.ui.AppDrawerFragment
import org.json.JSONArray
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal suspend fun AppDrawerFragment.trainRankerWeights(
    queryId: String,
    appLabel: String,
    appPackage: String?,
    rank: Int,
    typedQuery: ArrayList<String>,
    kebabLabel: String?,
) {
    // Both the database and the loaded weights are required; if either is missing, nothing is
    // recorded at all.
    val db = rankerDatabase ?: return
    val model = weightsFile ?: return

    val selectionDao = db.selectionEventDao()
    performSuspending(
        selectionDao.database,
        false,
        true,
        InsertQuery(
            selectionDao,
            2,
            SelectionEvent(
                queryId,
                appLabel,
                appPackage,
                rank,
                JSONArray(typedQuery).toString(),
                System.currentTimeMillis(),
            ),
        ),
    )

    if (kebabLabel != null) {
        val aliasDao = db.appAliasDao()
        performSuspending(
            aliasDao.database,
            false,
            true,
            { connection -> FinanceQuery(0, kebabLabel, queryId).invoke(I2.SQLiteConnection.of(connection)) },
        )
        resultScores = loadResultScores(kebabLabel)
    }

    // The ranker receives the highest usage count among drawer items, or 1 when the drawer has no
    // items.
    val maxAppCount = drawerState.items
        .maxOfOrNull { prefs.usageCount(it.appPackage) }
        ?: 1

    val ranker = RankingSession(
        requireContext(),
        prefs,
        mruList.toList(),
        resultScores,
        maxAppCount,
    )

    val item = resolveResult(queryId, appPackage) ?: return
    val featuresPos = ranker.featurize(item, appPackage) ?: return
    val negativeItems = typedQuery.filter { it != queryId }
    val featuresNegs = negativeItems.mapNotNull { negId ->
        val negItem = resolveResult(negId, appPackage)
        negItem?.let { ranker.featurize(it, appPackage) }
    }
    // With no usable negative there is no pair to train on, although the selection event has
    // already been saved.
    if (featuresNegs.isEmpty()) return

    repeat(4) {
        val posCache = model.forwardHidden(featuresPos, true)
        val posAct = posCache.activations

        val posHead = model.forwardHead(posAct, true)
        val posHeadAct = posHead.activations

        // Each score is the bias plus the dot product of the 8 head activations with
        // outputWeights.
        var posScore = model.bias
        for (i in 0 until 8) {
            posScore += model.outputWeights[i] * posHeadAct[i]
        }

        for (featuresNeg in featuresNegs) {
            val negCache = model.forwardHidden(featuresNeg, false)
            val negAct = negCache.activations

            val negHead = model.forwardHead(negAct, false)
            val negHeadAct = negHead.activations

            var negScore = model.bias
            for (i in 0 until 8) {
                negScore = model.outputWeights[i] * negHeadAct[i] + negScore
            }

            // Pairwise hinge loss with margin 1: skip pairs that are already ranked correctly
            if (maxOf(0f, 1 - posScore + negScore) <= 0) continue
            // The positive gets sign -1 and the negative +1. The positive's activations and score
            // are computed once per pass, so every violating negative in that pass reuses them.
            // For example, pos 0.5 and neg 0.2 give a loss of 0.7, so both are trained; pos 1.5
            // and neg 0.3 give 0 and the pair is skipped.
            model.train(
                featuresPos,
                posCache.preActivations,
                posCache.mask,
                posAct,
                posHead.preActivations,
                posHead.mask,
                posHeadAct,
                -1f,
            )
            model.train(
                featuresNeg,
                negCache.preActivations,
                negCache.mask,
                negAct,
                negHead.preActivations,
                negHead.mask,
                negHeadAct,
                1f,
            )
        }
    }

    try {
        val params = model.packWeights()
        // The file layout is the little-endian int model.step followed by every packed float,
        // giving 4 bytes per parameter plus 4. For example, 100 parameters take 404 bytes.
        val buffer = ByteBuffer
            .allocate(params.size * 4 + 4)
            .order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(model.step)
        params.forEach { buffer.putFloat(it) }

        model.modelFile.outputStream().use { it.write(buffer.array()) }
    } catch (error: Exception) {
        // A failed write is logged and not rethrown.
        Log.e("NeuralRanker", "Failed to save weights", error)
    }
}
