package com.android.launcher3;

/**
 * A component key: the type asked for and the qualifier annotation that picks one of several
 * components of that type (for example the blocking or the default executor).
 */
public final class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey other = (QualifiedKey) o;
        return type.equals(other.type) && qualifier.equals(other.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + qualifier.hashCode();
    }

    @Override
    public String toString() {
        if (qualifier == Unqualified.class) {
            return type.getName();
        }
        return "@" + qualifier.getName() + " " + type.getName();
    }

    /** The qualifier of a key that names a type alone. */
    public @interface Unqualified {}
}
