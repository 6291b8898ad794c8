/*
 * A Twin built around a new RulesFactory that gets the same kind and input.
 */
package app.core;

public final class RulesTwin extends Twin {
    public RulesTwin(int kind, Object a) { super(new RulesFactory(kind, a)); }
}
