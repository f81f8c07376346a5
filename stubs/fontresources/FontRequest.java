// Stand-in for androidx.core's FontResourcesParserCompat.FamilyResourceEntry (a font family read
// from resources) under a made-up name the app's files use.
package fontresources;

public interface FontRequest extends androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry {
}
