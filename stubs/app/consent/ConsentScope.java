// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name.
package app.consent;

public interface ConsentScope extends y8.u_2 {
}
