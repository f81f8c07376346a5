// Stand-in for org.commonmark.Extension (the marker of parser extensions) under the scrambled
// name the app's files use.
package R5;

public interface a_2 extends org.commonmark.Extension {
}
