// Stand-in (skeleton): app.support.CallbackLambda
package app.support;

public class CallbackLambda {
}
