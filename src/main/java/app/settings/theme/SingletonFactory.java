/*
 * Zero-argument factory whose kind picks one of 30 branches. The results include Boolean states,
 * fixed shared objects, a serial descriptor named kotlin.Unit, a disk cache sized from the
 * volume's capacity, a Y3.b_2 wrapping a new N8.C_2, a random UUID string, null, or an exception.
 * Kind values 29 and above all fall into the default branch.
 */
package app.settings.theme;

import K3.m_2;
import K3.r_2;

import K8.n_2;

import P.t_2;

import T7.Unit;

import a0.J_2;
import a0.d0;

import android.os.StatFs;

import b9.o_2;
import b9.v_2;
import b9.z_2;

import java.io.File;
import java.util.UUID;

import l0.C_2;
import l0.Z0_2;

import y8.H_2;

import app.functions.Function0;

import J8.SerialDescriptor;

import app.motion.OffsetScaleState;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SingletonFactory implements Function0 {

    public final int kind;

    public SingletonFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The serializer argument is not kept; this constructor only fixes kind 6.
     */
    public SingletonFactory(n_2 serializer) {
        this.kind = 6;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kinds 0, 13, 14 and 15 call l0.b_2.u(Boolean.FALSE) on every invoke, and kind 2
                // does the same with TRUE.
                return l0.b_2.u(Boolean.FALSE);
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return l0.b_2.u(Boolean.TRUE);
            }
            case 3: {
                return new J.y_2(0, 0);
            }
            case 4: {
                Z0_2 local = r_2.a;
                return K3.a_2.a;
            }
            case 5: {
                return m_2.a;
            }
            case 6:{
                // Builds a new descriptor on every call, with the name "kotlin.Unit", kind
                // J8.h_2.h, no element descriptors and an element count taken from a fresh J8.a_2
                // builder.
                J8.h_2 kind = J8.h_2.h;
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                String name = "kotlin.Unit";

                    // A blank name or the J8.h_2.e kind is rejected with IllegalArgumentException
                    // before anything is built.
                    if (StringsKt.isBlank(name)) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }

                    if (kind.equals(J8.h_2.e)) {
                        throw new IllegalArgumentException(
                            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
                        );
                    }

                    J8.a_2 builder = new J8.a_2(name);
                    J8.f_2 serialDescriptor = new J8.f_2(name, kind, builder.b.size(), U7.j.u0(descriptors), builder);
                    return serialDescriptor;
            }
            case 7: {
                return new L.u_2(new int[]{0}, new int[]{0});
            }
            case 8: {
                return L8.u_2.b;
            }
            case 9: {
                return L8.m_2.b;
            }
            case 10: {
                return L8.k_2.a;
            }
            case 11: {
                return L8.r_2.b;
            }
            case 12: {
                return L8.d_2.b;
            }
            case 13: {
                return l0.b_2.u(Boolean.FALSE);
            }
            case 14: {
                return l0.b_2.u(Boolean.FALSE);
            }
            case 15: {
                return l0.b_2.u(Boolean.FALSE);
            }
            case 16: {
                return new OffsetScaleState(1.0F, 1.0F, 3.0F, 0L);
            }
            case 17: {
                v_2 fileSystem = o_2.a;
                z_2 diskCacheDir = o_2.b.e("coil3_disk_cache");
                long diskCacheSize;
                // 2% of the volume, kept between 10 MB and 250 MB
                try {
                    File dir = diskCacheDir.toFile();
                    // The return value of mkdir is ignored; StatFs then measures the volume that
                    // holds this path.
                    dir.mkdir();
                    StatFs statFs = new StatFs(dir.getAbsolutePath());
                    long blocks = statFs.getBlockCountLong();
                    long size = statFs.getBlockSizeLong();
                    // Example: 16,000,000 blocks of 4096 bytes make 65,536,000,000 bytes, and 2%
                    // is 1,310,720,000, which is clamped down to 262,144,000; 100,000 such blocks
                    // give 8,192,000, which is raised to 10,485,760.
                    diskCacheSize = RangesKt.coerceIn((long) (0.02d * (size * blocks)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // Any exception while creating or measuring the directory falls back to the
                    // 10,485,760-byte minimum.
                    diskCacheSize = 10485760L;
                }
                return new N3.h_2(diskCacheSize, fileSystem, diskCacheDir);
            }
            case 18: {
                Z0_2 local = t_2.a;
                // Kinds 18, 23, 26 and any value above 28 return null.
                return null;
            }
            case 19: {
                return new t1.j(0L);
            }
            case 20: {
                return new t1.j(0L);
            }
            case 21: {
                // Kind 21 always throws IllegalStateException instead of returning a value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 22: {
                return V3.c_2.a;
            }
            case 23: {
                C_2 local = W.g_2.a;
                return null;
            }
            case 24: {
                N8.C_2 httpClient = new N8.C_2();
                // Each call builds a new N8.C_2 and wraps it in a new Y3.b_2.
                return new Y3.b_2(httpClient);
            }
            case 25: {
                F8.e_2 dispatcher = H_2.a;
                return F8.d_2.c;
            }
            case 26: {
                C_2 local = J_2.a;
                return null;
            }
            case 27: {
                return d0.b;
            }
            case 28: {
                // Kind 28 returns a new random UUID string on each call.
                return UUID.randomUUID().toString();
            }
            default: {
                C_2 local = d.f_2.a;
                return null;
            }
        }
    }
}
