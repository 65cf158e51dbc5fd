/*
 * Adds an "IMToken <value>" Authorization header to each request sent through a profile's client.
 * A request whose request.a.j_2 flag is false is refused with SecurityException before any token
 * is read. The current ImToken from the engine's token store is used only if its profileId equals
 * this interceptor's profileId. Otherwise, or when the value is null or empty,
 * MissingTokenException is thrown, so an interceptor for profile 7 given a token for profile 8
 * sends nothing.
 */
package im.session;

import N8.E_2;
import N8.K_2;
import N8.x_2;

import im.token.ImToken;
import im.token.ImTokenEngine;

import kotlin.jvm.internal.Intrinsics;

public final class ImTokenInterceptor implements x_2 {

    public final long profileId;

    public final ImTokenEngine imTokenEngine;

    public ImTokenInterceptor(long profileId, ImTokenEngine imTokenEngine) {
        Intrinsics.checkNotNullParameter(imTokenEngine, "imTokenEngine");
        this.profileId = profileId;
        this.imTokenEngine = imTokenEngine;
    }

    @Override // N8.x_2
    public final K_2 a(S8.f_2 chain) {
        try {
            E_2 request = chain.e;
            if (!request.a.j_2) {
                throw new SecurityException("Sending IMToken over an unencrypted connection is prohibited: " + request.a);
            }
            J3.d_2 requestBuilder = request.a();
            ImToken entity = (ImToken) this.imTokenEngine.tokenStore.state.getValue();
            long tokenProfileId = entity.profileId;
            String str = null;
            if (this.profileId == tokenProfileId) {
                str = entity.value;
            }
            if (str == null || str.length() == 0) {
                throw new MissingTokenException();
            }
            requestBuilder.C("Authorization", "IMToken ".concat(str));
            return chain.b(requestBuilder.s());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. IOException) that the interface method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
