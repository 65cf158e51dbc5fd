// Stand-in for Compose's TextInputService: the platform service and the session now open.
package inputservice;

import java.util.concurrent.atomic.AtomicReference;

public class InputService {
    public final PlatformInputService platformService;
    public final AtomicReference<InputSession> currentSession = new AtomicReference<>();

    public InputService(PlatformInputService platformService) {
        this.platformService = platformService;
    }
}
