package app.components;

/** The component provider (app.component.ComponentProvider) under the name UserAgent uses. */
public interface ComponentProvider extends app.component.ComponentProvider {
}
