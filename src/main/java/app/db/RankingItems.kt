package app.db

/**
 * A drawer result as the ranker sees it. The key is the id the drawer records selections and
 * transitions under ("app:<package>", "contact:<number>", "command:<label>" ...).
 */
sealed class RankingItem(@JvmField val key: String, @JvmField val label: String)

/** An app; inWorkProfile is true for an app of another profile than the user's own. */
class AppRankingItem(label: String, @JvmField val packageName: String, @JvmField val inWorkProfile: Boolean) :
    RankingItem("app:$packageName", label)

/**
 * Keyed by phone number, so two contacts with the same number share one key and one ranking
 * history, whatever their names.
 */
class ContactRankingItem(@JvmField val phoneNumber: String, name: String) : RankingItem("contact:$phoneNumber", name)

/** A command, settings screen or app action offered for the query. */
class ActionRankingItem(@JvmField val type: ResultType, @JvmField val query: String, label: String) :
    RankingItem("${type.name.lowercase()}:$label", label)
