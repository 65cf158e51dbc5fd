// Stand-in (skeleton): app.coroutines.MutableStateFlow
package app.coroutines;

public class MutableStateFlow {
}
