/*
 * Effects whose OperationResult value type is kotlin.Unit, such as DismissEffect and
 * MessageEffect.
 */
package pl.pellefen.billing;

public interface UiEffect extends OperationResult<kotlin.Unit> {
}
