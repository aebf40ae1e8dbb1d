/*
 * Implements the script bitwise operators as an OperatorHandler. The constructor registers the
 * seven operators it accepts. apply maps the operator name to a case, evaluates the argument
 * expressions through the Evaluator, combines them as integers and wraps the result in a
 * NumberValue.
 */
package app.measurement.internal;

import java.util.ArrayList;

public final class BitwiseOperators extends OperatorHandler {
    public BitwiseOperators() {
        this.supportedOperators.add(Operator.BITWISE_AND);
        this.supportedOperators.add(Operator.BITWISE_LEFT_SHIFT);
        this.supportedOperators.add(Operator.BITWISE_NOT);
        this.supportedOperators.add(Operator.BITWISE_OR);
        this.supportedOperators.add(Operator.BITWISE_RIGHT_SHIFT);
        this.supportedOperators.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.supportedOperators.add(Operator.BITWISE_XOR);
    }

    @Override
    public final ScriptValue apply(String name, Evaluator evaluator, ArrayList arguments) {
        Operator defaultOperator = Operator.ADD;
        // Operands are converted to 32-bit integers; shift counts use only their low five bits.
        switch (ScriptUtils.toOperator(name).ordinal()) {
            // Each case fetches its first operand through ArgumentAccessor, so the argument count
            // is checked before anything is evaluated. The second operand is then read directly
            // and evaluated after the first. Example: 6 AND 3 gives 2.
            case 4: {
                double result = ScriptUtils.toInt32(evaluator.evaluate((ScriptValue) ArgumentAccessor.getArgument(Operator.BITWISE_AND, 2, arguments, 0)).getNumber())
                        & ScriptUtils.toInt32(evaluator.evaluate((ScriptValue) arguments.get(1)).getNumber());
                return new NumberValue(result);
            }
            // Example: a count of 33 keeps only 33 & 0x1f = 1, so 5 shifted left by 33 yields 10.
            case 5: {
                double result = ScriptUtils.toInt32(evaluator.evaluate((ScriptValue) ArgumentAccessor.getArgument(Operator.BITWISE_LEFT_SHIFT, 2, arguments, 0)).getNumber())
                        << (int) (ScriptUtils.toUint32(evaluator.evaluate((ScriptValue) arguments.get(1)).getNumber()) & 0x1fL);
                return new NumberValue(result);
            }
            // Unary case that expects exactly one argument, so 5 becomes ~5 = -6.
            case 6: {
                double result = ~ScriptUtils.toInt32(evaluator.evaluate((ScriptValue) ArgumentAccessor.getArgument(Operator.BITWISE_NOT, 1, arguments, 0)).getNumber());
                return new NumberValue(result);
            }
            case 7: {
                double result = ScriptUtils.toInt32(evaluator.evaluate((ScriptValue) ArgumentAccessor.getArgument(Operator.BITWISE_OR, 2, arguments, 0)).getNumber())
                        | ScriptUtils.toInt32(evaluator.evaluate((ScriptValue) arguments.get(1)).getNumber());
                return new NumberValue(result);
            }
            case 8: {
                double result = ScriptUtils.toInt32(evaluator.evaluate((ScriptValue) ArgumentAccessor.getArgument(Operator.BITWISE_RIGHT_SHIFT, 2, arguments, 0)).getNumber())
                        >> (int) (ScriptUtils.toUint32(evaluator.evaluate((ScriptValue) arguments.get(1)).getNumber()) & 0x1fL);
                return new NumberValue(result);
            }
            // Unlike the signed shift, the left operand is converted with toUint32, and >>> fills
            // the vacated high bits with zeros.
            case 9: {
                double result = ScriptUtils.toUint32(evaluator.evaluate((ScriptValue) ArgumentAccessor.getArgument(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, arguments, 0)).getNumber())
                        >>> (int) (ScriptUtils.toUint32(evaluator.evaluate((ScriptValue) arguments.get(1)).getNumber()) & 0x1fL);
                return new NumberValue(result);
            }
            case 10: {
                double result = ScriptUtils.toInt32(evaluator.evaluate((ScriptValue) ArgumentAccessor.getArgument(Operator.BITWISE_XOR, 2, arguments, 0)).getNumber())
                        ^ ScriptUtils.toInt32(evaluator.evaluate((ScriptValue) arguments.get(1)).getNumber());
                return new NumberValue(result);
            }
            // Names outside the handled cases are passed to throwUnsupported.
            default:
                throwUnsupported(name);
                throw null;
        }
    }
}
