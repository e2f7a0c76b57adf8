/*
 * Collects JSON serialization settings and turns them into a GsonContext. The constructor fixes
 * most options to defaults. Callers may add type adapters and exclusion strategies, then call
 * create. create builds the final ordered factory list and passes copies of the collections, so
 * later builder changes do not reach an already built context.
 */
package com.android.launcher3;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

public final class JsonConfigBuilder {

    /**
     * Each addExclusionStrategies call replaces this field with a new excluder instead of adding
     * to the current one's lists.
     */
    public Excluder excluder = Excluder.DEFAULT;
    public final int version;
    public final FieldNamingStrategy fieldNamingPolicy;
    public final HashMap instanceCreators;
    public final ArrayList factories;
    public final ArrayList hierarchyFactories;
    public final int dateStyle;
    public final int timeStyle;
    public final boolean serializeNulls;
    public final boolean htmlSafe;
    public final NumberStrategy objectToNumberStrategy;
    public final NumberStrategy numberToNumberStrategy;
    public final LinkedList reflectionFilters;

    /**
     * Both date and time styles start at 2, the value that makes create skip the date factories.
     */
    public JsonConfigBuilder() {
        this.version = 1;
        this.fieldNamingPolicy = FieldNamingStrategy.IDENTITY;
        this.instanceCreators = new HashMap();
        this.factories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.dateStyle = 2;
        this.timeStyle = 2;
        this.serializeNulls = true;
        this.htmlSafe = true;
        this.objectToNumberStrategy = NumberStrategy.DOUBLE;
        this.numberToNumberStrategy = NumberStrategy.LAZILY_PARSED_NUMBER;
        this.reflectionFilters = new LinkedList();
    }


    /**
     * Each call appends a wrapper bound to the CharSequence type token. For a plain class, getType
     * and getRawType are the same object, so singleTypeFactory is true here.
     */
    public final void registerTypeAdapter(JsonFlagPolicy typeAdapter) {
        final ArrayList factories = this.factories;
        final TypeToken sCharSequence = TypeToken.get((Type) CharSequence.class);
        final boolean singleTypeFactory = sCharSequence.getType() == sCharSequence.getRawType();
        factories.add(new TypeAdapterWrapper(typeAdapter, sCharSequence, singleTypeFactory));
    }

    /**
     * Copy-on-write: for every strategy, the current excluder is cloned and its serialization and
     * deserialization lists are copied before the strategy is appended to both, so the old
     * excluder's lists are never changed. For example, passing A then B leaves both lists ending
     * in A, B. An empty argument array leaves the excluder as it was.
     */
    public final void addExclusionStrategies(ExclusionStrategy... value) {
        for (int i = 0; i < value.length; ++i) {
            ExclusionStrategy strategy = value[i];
            Excluder excluder = this.excluder;
            Excluder newExcluder = excluder.clone();

            ArrayList serializationExclusionStrategies = new ArrayList(excluder.serializationStrategies);
            newExcluder.serializationStrategies = serializationExclusionStrategies;
            serializationExclusionStrategies.add(strategy);

            ArrayList deserializationExclusionStrategies = new ArrayList(excluder.deserializationStrategies);
            newExcluder.deserializationStrategies = deserializationExclusionStrategies;
            deserializationExclusionStrategies.add(strategy);

            this.excluder = newExcluder;
        }
    }

    public final GsonContext create() {
        // Capacity allows for all registered factories plus up to three date entries.
        ArrayList allFactories = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);
        allFactories.addAll(this.factories);
        // Reversing puts later registrations first: adapters registered as A then B end up as [B,
        // A].
        Collections.reverse(allFactories);
        ArrayList hierarchyCopy = new ArrayList(this.hierarchyFactories);
        Collections.reverse(hierarchyCopy);
        // Hierarchy factories follow all plain factories and are also reversed.
        allFactories.addAll(hierarchyCopy);

        boolean sqlTypesSupported = ReflectionSupport.sqlTypesSupported;
        DefaultDateAdapter defaultDateAdapter = DateAdapterBase.identityAdapter;
        // Date entries are added only when neither style is 2. If either style equals 2, no date
        // factories are added.
        if (this.dateStyle != 2 && this.timeStyle != 2) {
            DateTypeAdapterFactory dateTypeAdapter = new DateTypeAdapterFactory(defaultDateAdapter, this.dateStyle, this.timeStyle);
            TypeFactoryEntry registryEntry = TypeFactoryRegistry.defaultEntry;

            TypeFactoryEntry dDateFactory = new TypeFactoryEntry(Date.class, dateTypeAdapter, 0);
            TypeFactoryEntry sqlDateFactory;
            TypeFactoryEntry sqlTimestampFactory;

            // SQL date and timestamp entries exist only when reflection support reports SQL types.
            // Otherwise they stay null and are never added, because the same flag guards the adds
            // below.
            if (sqlTypesSupported) {
                DateAdapterBase sqlDateAdapter = ReflectionSupport.sqlDateAdapter;
                DateTypeAdapterFactory sqlDateTypeAdapter = new DateTypeAdapterFactory(sqlDateAdapter, this.dateStyle, this.timeStyle);
                sqlDateFactory = new TypeFactoryEntry(sqlDateAdapter.dateType, sqlDateTypeAdapter, 0);

                DateAdapterBase sqlTimestampAdapter = ReflectionSupport.sqlTimestampAdapter;
                DateTypeAdapterFactory sqlTimestampTypeAdapter = new DateTypeAdapterFactory(sqlTimestampAdapter, this.dateStyle, this.timeStyle);
                sqlTimestampFactory = new TypeFactoryEntry(sqlTimestampAdapter.dateType, sqlTimestampTypeAdapter, 0);
            } else {
                sqlDateFactory = null;
                sqlTimestampFactory = null;
            }

            // Date entries are appended after every registered and hierarchy factory.
            allFactories.add(dDateFactory);
            if (sqlTypesSupported) {
                allFactories.add(sqlDateFactory);
                allFactories.add(sqlTimestampFactory);
            }
        }

        // The instance-creator map and reflection filters are handed over as copies, so the built
        // context is not tied to the builder's own collections.
        HashMap instanceCreatorsCopy = new HashMap(this.instanceCreators);
        new ArrayList(this.factories);
        new ArrayList(this.hierarchyFactories);
        return new GsonContext(this.excluder, this.fieldNamingPolicy, instanceCreatorsCopy, this.serializeNulls, this.htmlSafe, this.version, allFactories, this.objectToNumberStrategy, this.numberToNumberStrategy, new ArrayList(this.reflectionFilters));
    }

}
