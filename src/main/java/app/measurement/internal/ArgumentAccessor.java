/*
 * Checks the argument count against the operator's expected count, then returns the argument at
 * the given index.
 */
package app.measurement.internal;

import java.util.ArrayList;

public final class ArgumentAccessor {
    public static Object getArgument(Operator operator, int expectedCount, ArrayList arguments, int index) {
        ScriptUtils.checkArgumentCount(expectedCount, operator.name(), arguments);
        return arguments.get(index);
    }
}
