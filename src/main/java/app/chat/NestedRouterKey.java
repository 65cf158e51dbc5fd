package app.chat;

/** The traversal key shared by all nested routers. */
public final class NestedRouterKey {
}
