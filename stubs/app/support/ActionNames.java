// Stand-in (skeleton): app.support.ActionNames
package app.support;

public class ActionNames {
}
