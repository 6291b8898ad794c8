/*
 * Twin over a ConditionCheckerFactory built from the single given input.
 */
package app.core;

public final class ConditionCheckerTwin extends Twin {
    public ConditionCheckerTwin(Object a) { super(new ConditionCheckerFactory(a)); }
}
