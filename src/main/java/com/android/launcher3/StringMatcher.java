package com.android.launcher3;

import java.text.Collator;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

/**
 * Mode 0 builds a filtered flow for a widget model. Any other mode tests whether the query matches
 * a preference title at a word start.
 */
public final class StringMatcher implements Function1
{
    public final String query;
    public final CollatorHolder collatorHolder;
    public final int mode;

    public StringMatcher(String query, CollatorHolder collatorHolder, int mode)
    {
        this.mode = mode;
        this.query = query;
        this.collatorHolder = collatorHolder;
    }

    @Override
    public final Object invoke(Object p1)
    {
        boolean matched = false;

        switch (this.mode)
        {
            case 0:
                SettingsScreenData it = (SettingsScreenData) p1;
                // The inner StringMatcher runs in mode 1, so each item is filtered by the same
                // query and collator.
                // MergedFlow kind 1 / kind 0 are Kotlin's Sequence.map / flatMap (TransformingSequence /
                // FlatteningSequence merged); CollectionUtils.asFlow is Iterable.asSequence.
                return SequencesKt.map(
                        new FilteredIterable(
                                SequencesKt.flatMap(
                                        new FilteredIterable(
                                                CollectionsKt.asSequence(it.contents),
                                                true,
                                                new WidgetPreviewFactory(0)),
                                        new WidgetPreviewFactory(1)),
                                true,
                                new StringMatcher(this.query, this.collatorHolder, 1)),
                        new LauncherActionLambda(7, it));
            default:
                Pair snapshot = (Pair)p1;
                BasePreferenceItem item = (BasePreferenceItem) snapshot.getSecond();
                String label = item.getTitle();
                int length = this.query.length();
                int length2 = label.length();
                // An empty query, or one longer than the title, never matches. A Boolean is
                // returned here.
                if(length2 < length || length <= 0) {
                    return false;
                }

                // If any code point of the query falls in the script mapped to case 1, the result
                // is a plain substring test on the lowercased title. The query itself is not
                // lowercased.
                for(int i = 0; i<this.query.length();) {
                    int codePoint = Character.codePointAt(this.query, i);
                    i += Character.charCount(codePoint);
                    switch (UnicodeScriptMaps.$SwitchMap$java$lang$Character$UnicodeScript[AndroidApiHelper.getScriptOrdinal(Character.UnicodeScript.of(codePoint))]) {
                        case 1:
                            return label.toLowerCase().contains(this.query);
                    }
                }

                // These are java.lang.Character type codes: 1 upper, 2 lower, 3 titlecase, 9–11
                // numbers, 12–14 separators, 20/24 punctuation, 25/26 symbols.
                int type = Character.getType(Character.codePointAt(label, 0));
                int prevType = 0;
                // Last index where the query still fits. For example, a title of length 8 and a
                // query of length 3 give start positions 0 to 5.
                int lastStart = length2 - length;
                for(int i1 = 0; i1 <= lastStart; ++i1) {
                    int nextType = 0;
                    if(i1<length2-1) {
                        nextType = Character.getType(Character.codePointAt(label, i1+1));
                    }

                    // Decide whether a word starts at this position
                    boolean isBreak;
                    switch (prevType)
                    {
                        // A prevType of 0 only occurs at index 0, so the first position, or any
                        // position after a separator, is always a word start.
                        case 0: // '\0'
                        case 12: // '\f'
                        case 13: // '\r'
                        case 14: // '\016'
                            isBreak = true;
                            break;

                        default:
                            switch (type)
                            {
                                case 1:
                                    // An uppercase letter starts a word unless it follows another
                                    // uppercase letter and is not followed by one. In "WiFi", 'F'
                                    // counts as a start.
                                    isBreak = nextType == 1 || prevType != 1;
                                    break;

                                case 2:
                                    // A lowercase letter starts a word only after a type above 5,
                                    // so never directly after another letter.
                                    isBreak = prevType > 5 || prevType <= 0;
                                    break;

                                case 3:
                                    isBreak = prevType != 1;
                                    break;

                                case 9: // '\t'
                                case 10: // '\n'
                                case 11: // '\013'
                                    // The first character of a run of numbers starts a word, but
                                    // later characters in the same run do not.
                                    isBreak = prevType != 9 && prevType != 10 && prevType != 11;
                                    break;

                                case 20:
                                case 24:
                                case 25:
                                case 26:
                                    isBreak = true;
                                    break;

                                default:
                                    isBreak = false;
                                    break;
                            }
                            break;
                    }

                    if (isBreak)
                    {
                        String prefix = label.substring(i1, i1 + length);
                        Collator collator = this.collatorHolder.collator;
                        int compare = collator.compare(this.query, prefix);
                        // An exact collation tie matches. If the query collates below the prefix
                        // (-1), the prefix still matches when it does not collate above the query
                        // followed by U+FFFF.
                        if (compare != -1 ? compare == 0 :
                                collator.compare(this.query.concat("\uffff"), prefix) > -1)
                        {
                            matched = true;
                            break;
                        }
                    }
                    // Shift the type window one char forward. The types are read per char index,
                    // not per code point.
                    prevType = type;
                    type = nextType;
                }
                break;
        }

        return matched;
    }
}
