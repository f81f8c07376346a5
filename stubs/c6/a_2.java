// Stand-in for org.commonmark.parser.block.BlockParser under the scrambled name the app's files
// use: b is its block (getBlock()), i(inlineParser) is parseInlines. The blocks W5.g_2 hands out
// come from commonmark's real parser with their inline content parsed already, so i has nothing
// left to parse.
package c6;

public class a_2 {
    public Z5.a_2 b;

    public void i(W5.m_2 inlineParser) {
    }
}
