/*
 * List-field operations that read and write a message's list field directly by offset through
 * UnsafeAccess.
 */
package app.measurement.internal;

import java.util.List;

public final class ListFieldSchema extends FieldSchema {
    @Override
    public final void makeImmutable(Object message, long offset) {
        ((MessageList) UnsafeAccess.getObject(message, offset)).makeImmutable();
    }

    @Override
    public final void mergeList(Object target, long offset, Object source) {
        // When both lists are non-empty, source items are appended to target, after copying target
        // with room for both if it is not modifiable (target 2 plus source 3 gives 5). When target
        // is empty, the source list object itself is stored, so both messages share it. When
        // source is empty, target is written back unchanged.
        MessageList targetList = (MessageList) UnsafeAccess.getObject(target, offset);
        List sourceList = (MessageList) UnsafeAccess.getObject(source, offset);
        int targetSize = targetList.size();
        int sourceSize = sourceList.size();
        if (targetSize > 0 && sourceSize > 0) {
            if (!targetList.isModifiable()) {
                targetList = targetList.mutableCopyWithCapacity(sourceSize + targetSize);
            }
            targetList.addAll(sourceList);
        }
        if (targetSize > 0) {
            sourceList = targetList;
        }
        UnsafeAccess.putObject(target, offset, sourceList);
    }
}
