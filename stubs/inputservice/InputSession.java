// Stand-in for Compose's TextInputSession: the services it was opened on.
package inputservice;

public class InputSession {
    public final InputService service;
    public final PlatformInputService platformService;

    public InputSession(InputService service, PlatformInputService platformService) {
        this.service = service;
        this.platformService = platformService;
    }
}
