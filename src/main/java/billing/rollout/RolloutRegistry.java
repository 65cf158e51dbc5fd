/*
 * Base type for rollout values. Its class initializer registers RolloutSerializer.INSTANCE for
 * both the base class and RolloutAssignment with a fresh RegistryBuilder.
 */
package billing.rollout;

import app.encoding.RegistryBuilder;

public abstract class RolloutRegistry {
    public static final int DEFAULT_VERSION = 0;

    static {
        RegistryBuilder builder = new RegistryBuilder();
        RolloutSerializer serializer = RolloutSerializer.INSTANCE;
        builder.register(RolloutRegistry.class, serializer);
        builder.register(RolloutAssignment.class, serializer);
    }
}
