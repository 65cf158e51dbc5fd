// Stand-in for Compose's ImeOptions.
package inputservice;

public class ImeSettings {
}
