/*
 * Turns a ParserOptions into a parser configuration. It combines the user's block, inline,
 * delimiter and post-processing pieces with built-in ones, and always puts the user's pieces
 * first. It also works out two character sets. The first holds the characters marked special. The
 * second adds the characters that delimiters and inline parsers react to, plus brackets, '!' and
 * newline.
 */
package app.markdown2;

import W5.g_2;
import W5.m_2;

import X5.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ParserSetup {

    public final ArrayList blockParserFactories;

    public final D5.a_2 parseCache;

    public final ArrayList attributeProviders;

    public final ArrayList inlineParserFactories;

    public final ArrayList delimiterProcessors;

    public final ArrayList postProcessors;

    public final HashSet specialCharacters;

    public final int minimumBlockDepth;

    public final int maxDepth;

    public ParserSetup(ParserOptions options) {

        // Copies the list so that appending built-in factories leaves options.blockParsers
        // unchanged.
        ArrayList factories = new ArrayList(options.blockParsers);
        Set enabledTypes = options.enabledNodeTypes;
        LinkedHashSet coreTypes = g_2.v;
        Iterator it = ((LinkedHashSet) enabledTypes).iterator();

        // Built-in factories follow the user's factories, in the insertion order of the enabled
        // set because it is a LinkedHashSet.
        while (it.hasNext()) {
            factories.add((V5.a_2) g_2.w.get(it.next()));
        }

        this.blockParserFactories = factories;
        this.parseCache = new D5.a_2(12);
        // These fields share the option objects rather than copying them, so later changes to the
        // options show up here.
        this.attributeProviders = options.attributeProviders;
        this.inlineParserFactories = options.inlineParsers;
        this.delimiterProcessors = options.delimiterProcessors;
        this.postProcessors = options.postProcessors;
        this.specialCharacters = options.specialCharacters;
        this.minimumBlockDepth = options.minimumBlockDepth;
        this.maxDepth = options.maxDepth;
        new HashMap();

        // The user's inline factories come first, then the five built-in ones, created with
        // arguments 1, 2, 3, 0 and 4 in that order.
        ArrayList customInlineParserFactories = new ArrayList<>(this.inlineParserFactories);
        customInlineParserFactories.add(new X5.b_2(1));
        customInlineParserFactories.add(new X5.b_2(2));
        customInlineParserFactories.add(new X5.b_2(3));
        customInlineParserFactories.add(new X5.b_2(0));
        customInlineParserFactories.add(new X5.b_2(4));
        HashMap delimiterProcessorMap = new HashMap();

        /*
          establish default delimiter processors
         */
        List<X5.a_2> wsd = Arrays.asList(new X5.a_2('*'), new X5.a_2('_'));
        Iterator<X5.a_2> iterator = wsd.iterator();
        ArrayList defaultDelimiters = new ArrayList(wsd.size());

        while (iterator.hasNext()) {
            X5.a_2 processor = (X5.a_2) iterator.next();
            Objects.requireNonNull(processor);
            defaultDelimiters.add(processor);
        }

        // The default '*' and '_' processors are registered before the user's processors, so m_2.b
        // sees them first when both use the same character.
        m_2.b(Collections.unmodifiableList(defaultDelimiters), delimiterProcessorMap);
        m_2.b(this.delimiterProcessors, delimiterProcessorMap);

        /*
          establish default post processors
         */
        ArrayList customPostProcessors = new ArrayList(this.postProcessors);
        // The built-in post processor f runs after every post processor the user supplies.
        customPostProcessors.add(new f());

        BitSet specialChars = new BitSet();
        Iterator specialIterator = this.specialCharacters.iterator();

        /*
          collect the special characters
         */
        while (specialIterator.hasNext()) {
            Character character = (Character) specialIterator.next();
            // Each configured character sets the bit for its char code, so '$' sets bit 36.
            specialChars.set(character.charValue());
        }

        specialChars.set(33); // '!' is always special

        // Cloned so the escaped set starts from the special characters without changing
        // specialChars.
        BitSet escapedCharacters = (BitSet) specialChars.clone();
        Iterator delimiterChars = delimiterProcessorMap.keySet().iterator();

        /*
          add the delimiter characters
         */
        while (delimiterChars.hasNext()) {
            Character delimiterChar = (Character) delimiterChars.next();
            // Adds each delimiter character from the map keys, so the defaults set bits 42 for '*'
            // and 95 for '_'.
            escapedCharacters.set(delimiterChar.charValue());
        }

        Iterator factoryIterator = customInlineParserFactories.iterator();

        while (factoryIterator.hasNext()) {
            // Every trigger character of every inline factory, built-in or user, is added to the
            // escaped set.
            Set trigger = (Set) ((X5.b_2) factoryIterator.next()).a(); // trigger characters of each inline parser

            Iterator triggerIterator = trigger.iterator();

            while (triggerIterator.hasNext()) {
                Character triggerChar = (Character) triggerIterator.next();
                escapedCharacters.set(triggerChar.charValue());
            }
        }

        /*
          adds '[', ']', '!' and newline
         */
        escapedCharacters.set(91);
        escapedCharacters.set(93);
        escapedCharacters.set(33);
        escapedCharacters.set(10);
    }
}
