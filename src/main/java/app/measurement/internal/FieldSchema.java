/*
 * Operations on a message field located by offset: freezing it and merging list fields. The shared
 * primitive and list implementations are held as constants.
 */
package app.measurement.internal;

public abstract class FieldSchema {
    public static final PrimitiveFieldSchema primitiveSchema = new PrimitiveFieldSchema();
    public static final ListFieldSchema listSchema = new ListFieldSchema();

    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeList(Object target, long offset, Object source);
}
