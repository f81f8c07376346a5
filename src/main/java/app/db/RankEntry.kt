package app.db

/** One row of app_aliases: a package and one deep link id (alias) ranked for it. */
data class RankEntry(
    @JvmField val packageName: String,
    @JvmField val deepLinkId: String,
)
