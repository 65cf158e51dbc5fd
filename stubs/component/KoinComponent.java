// Stands in for Koin's KoinComponent: the Koin instance of the app's global context.
package component;

public interface KoinComponent {
    default Object getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
