/*
 * Decides whether a start or end item held by a Completion cache fits into a wrapping line layout,
 * and builds a Candidate for it. Sizes are packed longs whose high 32 bits hold the main-axis
 * extent and whose low 32 bits hold the cross-axis extent. search walks forward line by line,
 * wrapping at most once, and reports whether the walk stops. resolve turns a stopping result into
 * a Candidate and marks it invisible when it does not fit.
 */
package app.layout.compose;

import errors.UnreachableBranch;

import geometry.PackedSize;

import kotlin.jvm.internal.Intrinsics;

import math.IntMath;

import node.Placeable;
import node.Placement;

import search.SearchResult;

import unit.Constraints;

public final class CandidateSearch {
    public final Completion cache;
    public final long constraints;
    public final int firstMargin;
    public final int lastMargin;

    public CandidateSearch(Completion completion, long constraints, int firstMargin, int lastMargin) {
        this.cache = completion;
        this.constraints = constraints;
        this.firstMargin = firstMargin;
        this.lastMargin = lastMargin;
    }

    public final Candidate resolve(SearchResult searchResult, boolean isFirst, int lineIndex, int itemIndex, int mainAxisSpace, int itemsInLine) {
        // A result that does not stop yields no candidate.
        if (!searchResult.stop) {
            return null;
        }
        Completion completion = this.cache;
        completion.getClass();
        // Results 0 and 1 give null, 2 and 3 build a candidate, and anything else throws.
        int classify = IntMath.classify(2);
        if (!(classify == 0 || classify == 1)) {
            boolean visible = true;
            if (classify == 2 || classify == 3) {
                Placeable placeable = null;
                PackedSize size;
                Placement placement;
                if (isFirst) {
                    placeable = completion.startPlaceable;
                    size = completion.startOffset;
                    placement = completion.startPlacement;
                } else {
                    // The end placeable is used only when lineIndex is at least -1 and itemIndex
                    // is non-negative; otherwise no candidate is built.
                    if (lineIndex >= -1 && itemIndex >= 0) {
                        placeable = completion.endPlaceable;
                    }
                    size = completion.endOffset;
                    placement = completion.endPlacement;
                }
                Candidate candidate = null;
                if (placeable != null) {
                    Intrinsics.checkNotNull(size);
                    candidate = new Candidate(placeable, placement, size.value);
                }
                if (candidate != null) {
                    // Hidden when lineIndex is negative, or when the line already has items and
                    // either the offset's main extent exceeds the space or the item count reached
                    // Integer.MAX_VALUE. Example: space 100, offset main 120, 2 items gives
                    // 100-120 < 0, so hidden.
                    if (lineIndex < 0 || (itemsInLine != 0 && (mainAxisSpace - ((int) (candidate.offset >> 32)) < 0 || itemsInLine >= Integer.MAX_VALUE))) {
                        visible = false;
                    }
                    candidate.visible = visible;
                    return candidate;
                }
            } else {
                throw new UnreachableBranch();
            }
        }
        return null;
    }

    public final SearchResult search(boolean isFirst, int itemsInLine, long remaining, PackedSize size, int lineIndex, int crossAxisUsed, int lineCrossSize, boolean afterWrap, boolean skipLookup) {
        int nextCross = crossAxisUsed + lineCrossSize;
        // Without a size the walk stops at once.
        if (size == null) {
            return new SearchResult(true, true);
        }
        Completion completion = this.cache;
        completion.getClass();
        // Stops when the line index is exhausted or the item is taller than the remaining cross
        // space, e.g. remaining cross 50 and item cross 60 gives -10.
        if (lineIndex >= Integer.MAX_VALUE || ((int) (remaining & 4294967295L)) - ((int) (size.value & 4294967295L)) < 0) {
            return new SearchResult(true, true);
        }
        int firstMargin = this.firstMargin;
        int lastMargin = this.lastMargin;
        long constraints = this.constraints;
        // The item fits on the current line when the line is empty or the remaining main extent
        // covers the item's.
        if (itemsInLine == 0 || (itemsInLine < Integer.MAX_VALUE && ((int) (remaining >> 32)) - ((int) (size.value >> 32)) >= 0)) {
            // Cross extent used once this line, now possibly taller because of the item, is
            // counted.
            int max = Math.max(lineCrossSize, (int) (size.value & 4294967295L)) + crossAxisUsed;
            PackedSize indicatorSize;
            if (skipLookup) {
                indicatorSize = null;
            } else {
                indicatorSize = completion.lookup(lineIndex, max, isFirst);
            }
            if (indicatorSize != null) {
                // The indicator does not fit after the item, e.g. remaining 100, item 60,
                // firstMargin 10 and indicator 40 gives -10, so it is tried on the next line.
                if (itemsInLine + 1 >= Integer.MAX_VALUE || (((int) (remaining >> 32)) - ((int) (size.value >> 32))) - firstMargin - ((int) (indicatorSize.value >> 32)) < 0) {
                    if (skipLookup) {
                        return new SearchResult(true, true);
                    }
                    long pack = PackedSize.pack(Constraints.minSize(constraints), (((int) (remaining & 4294967295L)) - lastMargin) - Math.max(lineCrossSize, (int) (size.value & 4294967295L)));
                    // skipLookup true makes the nested call skip the lookup and afterWrap true
                    // makes it stop if the indicator does not fit, so recursion ends one level
                    // down.
                    SearchResult search = search(false, 0, pack, indicatorSize, lineIndex + 1, max, 0, true, true);
                    return new SearchResult(search.stop, search.stop);
                }
            }
            // Item and any indicator fit here, so the walk does not stop.
            return new SearchResult(false, false);
        } else if (afterWrap) {
            // A second wrap is not tried, so the walk stops.
            return new SearchResult(true, true);
        } else {
            long sizeValue = size.value;
            // Next line: main extent from the constraints, cross extent reduced by lastMargin and
            // by this line's cross size.
            long nextRemaining = PackedSize.pack(Constraints.minSize(constraints), (((int) (remaining & 4294967295L)) - lastMargin) - lineCrossSize);
            // On the new line the item's main extent is reduced by firstMargin.
            long nextSize = PackedSize.pack(((int) (sizeValue >> 32)) - firstMargin, (int) (sizeValue & 4294967295L));
            SearchResult search2 = search(isFirst, 0, nextRemaining, new PackedSize(nextSize), lineIndex + 1, nextCross, 0, true, false);
            // First flag true marks the wrap; the second carries the nested result's stop.
            return new SearchResult(true, search2.stop);
        }
    }
}
