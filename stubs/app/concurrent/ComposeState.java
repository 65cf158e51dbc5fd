// Stand-in (skeleton): app.concurrent.ComposeState
package app.concurrent;

public class ComposeState {
}
